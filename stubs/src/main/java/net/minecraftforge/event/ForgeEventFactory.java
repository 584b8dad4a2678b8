// Stand-in for Minecraft 1.20.1 and Forge 47 (not served by any registry): plain version of what the mod calls.
package net.minecraftforge.event;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;

public class ForgeEventFactory {
    public static boolean onProjectileImpact(Projectile projectile, HitResult hitResult) {
        return false;
    }

    public static boolean onAnimalTame(Animal animal, Player tamer) {
        return false;
    }
}
