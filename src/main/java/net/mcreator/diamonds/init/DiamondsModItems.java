/*
 * Registers the mod's one item, a shield, under the "diamonds" namespace; the shield tests rely on
 * this 336, since a 500-point hit worn at 70% (350) goes past it.
 */
package net.mcreator.diamonds.init;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DiamondsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "diamonds");
	public static final RegistryObject<Item> MIGHTY_DIAMOND_SHIELD = REGISTRY.register("mighty_diamond_shield", () -> new ShieldItem(new Item.Properties().m_41503_(336)));
}
