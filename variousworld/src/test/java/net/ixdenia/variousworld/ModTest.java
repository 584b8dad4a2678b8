package net.ixdenia.variousworld;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import stubhost.Host;

/** Boots the mod through the host example once, as the game would, and gives each test a fresh overworld. */
public abstract class ModTest {
    @BeforeAll
    static void bootMod() {
        Host.boot(VariousWorld.class.getName());
    }

    protected static ServerLevel overworld() {
        return new ServerLevel(Level.f_46428_);
    }
}
