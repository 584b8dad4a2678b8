/*
 * Creates three wood types when the class is first initialised, each pairing a name with an
 * existing BlockSetType, passing each through WoodType.m_61844_ and keeping the result in a public
 * static field.
 */
package net.ixdenia.variousworld.block.signs;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * The mod's wood types.
 */
public class ModWoodType {
    public static WoodType CRYSTALIC_OAK = WoodType.m_61844_(new WoodType("crystalic_oak", BlockSetType.f_271198_));
    public static WoodType MAGNOLIA = WoodType.m_61844_(new WoodType("magnolia", BlockSetType.f_271512_));
    public static WoodType SCULK = WoodType.m_61844_(new WoodType("sculk", BlockSetType.f_271100_));
}
