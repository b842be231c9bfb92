package net.minecraft.resources;

/**
 * Stand-in for the game's ResourceLocation: a namespaced id such as "diamonds:ancient_ore"; the
 * namespace is "minecraft" when the id names none.
 */
public record ResourceLocation(String namespace, String path) {
	/**
	 * Invalid characters pass here; the game's throws.
	 */
	public ResourceLocation(String id) {
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
