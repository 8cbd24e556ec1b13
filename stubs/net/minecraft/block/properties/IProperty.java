// Stand-in for the game's type of the same name: a plain replacement so the mod can run, not Minecraft.
package net.minecraft.block.properties;

/**
 * A block property, such as a log's variant; each instance is its own key in a block state.
 */
public interface IProperty<T>
{
}
