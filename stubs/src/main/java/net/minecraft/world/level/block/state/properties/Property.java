// Stand-in for the game's Property, with the value a block starts at.
package net.minecraft.world.level.block.state.properties;

public record Property<T>(String name, T initial) {
}
