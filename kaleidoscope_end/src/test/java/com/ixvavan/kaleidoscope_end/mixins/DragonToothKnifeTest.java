/*
 * Checks, with a fresh EnderDragon for each test, how hits from a player holding the dragon tooth
 * knife change body damage, crystal healing and sitting-phase length. Hits from a player holding
 * stone and from a source with no entity serve for comparison. It also reads the knife's tier
 * values and checks that the food builder skips missing effects.
 */
package com.ixvavan.kaleidoscope_end.mixins;

import static net.minecraft.world.entity.boss.enderdragon.phases.EnderDragonPhase.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ixvavan.kaleidoscope_end.init.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.boss.enderdragon.*;
import net.minecraft.world.entity.boss.enderdragon.phases.EnderDragonPhase;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.*;

// The knife on the dragon, its tier and the food builder guard, as the agent's mixins change them.
class DragonToothKnifeTest {
    private final EnderDragon dragon = new EnderDragon(null);
    private final DamageSource knife = attacker(KEItem.DRAGON_TOOTH_KNIFE.get());
    private final DamageSource stone = attacker(Items.STONE);

    @BeforeAll
    static void start() throws Exception {
        ModLoader.load();
    }

    /**
     * Each source wraps a new player holding one weapon in the main hand, so knife and stone
     * sources differ only in the held item.
     */
    private static DamageSource attacker(Item weapon) {
        Player player = new Player(null);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(weapon));
        return new DamageSource(player);
    }

    /**
     * Gives the dragon a new crystal, runs aiStep for the given ticks and returns the health
     * gained; the tests expect 1 over 10 ticks when healing is allowed and 0 when it is blocked.
     */
    private float healingAfter(int ticks) {
        dragon.nearestCrystal = new EndCrystal();
        float health = dragon.getHealth();
        for (int i = 0; i < ticks; i++) {
            dragon.aiStep();
        }
        return dragon.getHealth() - health;
    }

    // Ticks until the phase moves on, with a head hit once hitAt ticks have passed.
    private int phaseLength(EnderDragonPhase phase, int hitAt, DamageSource source) {
        dragon.getPhaseManager().setPhase(phase);
        int ticks = 0;
        for (; dragon.getPhaseManager().getCurrentPhase().getPhase() == phase; ticks++) {
            if (ticks == hitAt) {
                dragon.hurt(dragon.head, source, 0);
            }
            dragon.aiStep();
        }
        return ticks;
    }

    @Test
    void knifeBodyHitsAreNotCutDown() {
        // Knife hits do their full 20 on body and head, taking the dragon from 200 to 160; the
        // next 32 lost is 6 for each non-knife body hit plus 20 for the head, because Minecraft
        // cuts body damage to a quarter plus one.
        dragon.hurt(dragon.body, knife, 20);
        dragon.hurt(dragon.head, knife, 20);
        assertEquals(160, dragon.getHealth());
        dragon.hurt(dragon.body, stone, 20);
        dragon.hurt(dragon.body, new DamageSource(null), 20);
        dragon.hurt(dragon.head, stone, 20);
        assertEquals(128, dragon.getHealth());
    }

    @Test
    void knifeBlocksCrystalHealingFor200TicksUnlessDying() {
        assertEquals(1, healingAfter(10));
        dragon.hurt(dragon.head, knife, 0);
        // A knife hit restarts the block: the second hit, after 150 ticks, would otherwise run out
        // 50 ticks later, yet 199 ticks pass with no healing.
        assertEquals(0, healingAfter(150));
        dragon.hurt(dragon.head, knife, 0);
        assertEquals(0, healingAfter(199));
        dragon.hurt(dragon.head, stone, 0);
        // The stone and entity-less hits do not restart the block, which has one tick left, so
        // healing returns within the next 10 ticks.
        dragon.hurt(dragon.head, new DamageSource(null), 0);
        assertEquals(1, healingAfter(10));
        dragon.getPhaseManager().setPhase(DYING);
        dragon.hurt(dragon.head, knife, 0);
        assertEquals(1, healingAfter(10));
        // 200 is the length of a sitting phase with no hit, so the hit made while dying leaves no
        // hold behind.
        assertEquals(200, phaseLength(SITTING_FLAMING, -1, knife));
    }

    @Test
    void knifeHoldsTheSittingPhasesBack() {
        assertEquals(200, phaseLength(SITTING_FLAMING, -1, knife));
        assertEquals(300, phaseLength(SITTING_FLAMING, 50, knife));
        assertEquals(200, phaseLength(SITTING_FLAMING, 50, stone));
        assertEquals(200, phaseLength(SITTING_SCANNING, 30, knife));
        // Compared with 300 for a hit at tick 50, a hit at tick 0 adds only 89 ticks.
        assertEquals(289, phaseLength(SITTING_FLAMING, 0, knife)); // not held back up to the mark of 10
        dragon.getPhaseManager().setPhase(TAKEOFF);
        dragon.hurt(dragon.head, knife, 0);
        assertEquals(200, phaseLength(SITTING_FLAMING, -1, knife));
    }

    @Test
    void knifeTakesItsTier() {
        SwordItem sword = (SwordItem) KEItem.DRAGON_TOOTH_KNIFE.get();
        ItemStack stack = new ItemStack(sword);
        assertEquals(3542, stack.get(DataComponents.MAX_DAMAGE));
        assertTrue(sword.isValidRepairItem(stack, new ItemStack(KEItem.DRAGON_TOOTH.get())));
        assertFalse(sword.isValidRepairItem(stack, new ItemStack(Items.STONE)));
        assertEquals(15, sword.getEnchantmentValue());
        // 3 is the bonus KEItem passes to createAttributes; the 8 is expected from the tier.
        assertEquals(3 + 8, stack.get(DataComponents.ATTRIBUTE_MODIFIERS).attackDamage());
    }

    @Test
    void foodBuilderSkipsMissingEffects() {
        FoodProperties.Builder builder = new FoodProperties.Builder();
        // The null instance and the null effect both hit FoodPropertiesBuilderMixin's guards and
        // return the builder unchanged, so the built list holds only the erosion entry.
        assertSame(builder, builder.effect(null, 1).effect(new MobEffectInstance(null, 20, 0, false, true, true), 1));
        builder.effect(new MobEffectInstance(KEEffects.VOID_EROSION, 20, 0, false, true, true), 1);
        assertSame(KEEffects.VOID_EROSION, builder.build().effects().get(0).effect().getEffect());
        assertEquals(1, builder.build().effects().size());
    }
}
