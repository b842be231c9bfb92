/*
 * Wears a mighty diamond shield harder whenever the entity holding it is attacked while blocking.
 * The Forge attack event passes the attacked entity and the raw damage amount into execute. The
 * public two-argument overload runs the same logic without an event.
 */
package net.mcreator.diamonds.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.diamonds.init.DiamondsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MightyDiamondShieldProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getAmount());
		}
	}

	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, double amount) {
		if (entity == null)
			return;
		// A blocked hit wears the mighty shield by 70% of the damage; a broken shield is consumed
		if (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21254_() : false) {
			// Only the first matching hand is worn. The m_21205_ stack is checked before the
			// m_21206_ one, so with a mighty shield in both hands only one of them loses
			// durability.
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == DiamondsModItems.MIGHTY_DIAMOND_SHIELD.get()) {
				ItemStack _itemStack = entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_;
				// The int cast truncates: 10 damage wears 7 points, and any hit below about 1.43
				// wears nothing. When the call returns true, the stack is shrunk by one and its
				// damage value reset to 0.
				if (_itemStack.m_41629_((int) (amount * 0.7), new Random(), null)) {
					_itemStack.m_41774_(1);
					_itemStack.m_41721_(0);
				}
			} else if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21206_() : ItemStack.f_41583_)
					.m_41720_() == DiamondsModItems.MIGHTY_DIAMOND_SHIELD.get()) {
				// This branch applies the same wear rule to the other hand's stack.
				ItemStack _itemStack = entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21206_() : ItemStack.f_41583_;
				if (_itemStack.m_41629_((int) (amount * 0.7), new Random(), null)) {
					_itemStack.m_41774_(1);
					_itemStack.m_41721_(0);
				}
			}
		}
	}
}
