/*
 * Checks how MightyDiamondShieldProcedureProcedure wears the mighty shield when its holder blocks
 * a hit: it takes 70% of the hit, rounded down, the main hand wins over the off hand, a shield
 * pushed past its limit is used up, and nothing wears unless the entity is blocking.
 */
package net.mcreator.diamonds;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.diamonds.init.DiamondsModItems;
import net.mcreator.diamonds.procedures.MightyDiamondShieldProcedureProcedure;
import net.minecraft.server.Main;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

class MightyDiamondShieldProcedureProcedureTest {
	@BeforeAll
	static void load() throws Exception {
		Main.loadMods();
	}

	private static ItemStack mightyShield() {
		return new ItemStack(DiamondsModItems.MIGHTY_DIAMOND_SHIELD.get());
	}

	/**
	 * using is set apart from the hands because blocking depends only on it being a non-empty
	 * shield; null means not blocking.
	 */
	private static LivingEntity entity(ItemStack mainHand, ItemStack offHand, ItemStack using) {
		LivingEntity entity = new LivingEntity();
		entity.mainHand = mainHand;
		entity.offHand = offHand;
		entity.using = using;
		return entity;
	}

	/**
	 * Posts on the game bus instead of calling the procedure, so each test also checks that the
	 * procedure is subscribed there.
	 */
	private static void hit(LivingEntity entity, float amount) {
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(entity, amount));
	}

	@Test
	void aBlockedHitWearsTheMainHandShieldBySeventyPercentRoundedDown() {
		ItemStack shield = mightyShield();
		LivingEntity entity = entity(shield, ItemStack.f_41583_, shield);
		// 5 × 0.7 = 3.5, rounded down to 3; then 1 × 0.7 = 0.7 rounds to 0, so the damage stays at
		// 3.
		hit(entity, 5);
		assertEquals(3, shield.getDamage());
		hit(entity, 1);
		assertEquals(3, shield.getDamage());
	}

	@Test
	void theOffHandShieldWearsWhenTheMainHandHoldsSomethingElse() {
		ItemStack other = new ItemStack(new ShieldItem(new Item.Properties().m_41503_(336))), shield = mightyShield();
		// The entity blocks with other, a plain shield, yet only the mighty shield in the off hand
		// wears: 10 × 0.7 = 7.
		hit(entity(other, shield, other), 10);
		assertEquals(7, shield.getDamage());
		assertEquals(0, other.getDamage());
	}

	@Test
	void withShieldsInBothHandsOnlyTheMainOneWears() {
		ItemStack main = mightyShield(), off = mightyShield();
		hit(entity(main, off, main), 10);
		assertEquals(7, main.getDamage());
		assertEquals(0, off.getDamage());
	}

	@Test
	void aWornOutShieldIsConsumed() {
		ItemStack shield = mightyShield();
		// Calls execute directly: 500 × 0.7 = 350 passes the 336 given to the shield, so the
		// stack's count drops to 0 and its damage is reset.
		MightyDiamondShieldProcedureProcedure.execute(entity(shield, ItemStack.f_41583_, shield), 500);
		assertEquals(0, shield.getCount());
		assertEquals(0, shield.getDamage());
	}

	@Test
	void anEntityThatIsNotBlockingKeepsItsShieldWhole() {
		ItemStack shield = mightyShield();
		hit(entity(shield, ItemStack.f_41583_, null), 100);
		assertEquals(0, shield.getDamage());
	}
}
