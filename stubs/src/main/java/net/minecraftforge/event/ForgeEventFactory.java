// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraftforge.event;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;

/**
 * Unlike Forge, posts no event and never reports cancellation.
 */
public class ForgeEventFactory {
    public static boolean onProjectileImpact(Projectile projectile, HitResult hitResult) {
        return false;
    }

    public static boolean onAnimalTame(Animal animal, Player tamer) {
        return false;
    }
}
