package net.minecraft.core;

/**
 * Stand-in for the game's Holder: a direct holder of one value.
 */
public record Holder<T>(T value) {
}
