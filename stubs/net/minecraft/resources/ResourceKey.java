package net.minecraft.resources;

/**
 * Stand-in for the game's ResourceKey: the id of an entry of a given kind, such as a dimension.
 */
public record ResourceKey<T>(ResourceLocation location) {
}
