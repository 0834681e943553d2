/*
 * On each LivingHurtEvent, the static handler finds a living attacker whose m_21205_ stack carries
 * this enchantment and, on a 15% roll, raises the hurt amount by the level times the original and
 * plays a sound at the attacker. The enchantment methods set the per-level values, the level cap,
 * the excluded enchantments and the sword-or-axe rule.
 */
package com.ixvavan.kaleidoscope_end.enchantment;

import com.ixvavan.kaleidoscope_end.init.KEEnchantments;

import java.util.Random;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = "kaleidoscope_end")
public class VoidAssaultEnchantment extends Enchantment {
    /**
     * One static generator is shared by every hurt event.
     */
    private static final Random RANDOM = new Random();



    // 附魔开关
    private static final boolean ENABLED = true;

    // 附魔配置
    private static final int MAX_LEVEL = 3;           // 最高等级
    /**
     * The roll succeeds when nextDouble is below 0.15, and the level does not change this chance.
     */
    private static final double BASE_CHANCE = 0.15;   // 基础触发概率
    private static final double BASE_DAMAGE_MULTIPLIER = 1.0; // 基础伤害倍率
    /**
     * With base and step both 1.0 the multiplier equals the level, so level 3 adds three times the
     * original damage.
     */
    private static final double DAMAGE_MULTIPLIER_PER_LEVEL = 1.0; // 每级伤害倍率

    public VoidAssaultEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);

    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 15, level 2 gives 24, level 3 gives 33.
        return 15 + (level - 1) * 9;
    }

    /**
     * Builds on the superclass's m_6183_, not the override above, so the 15 plus 9 per level
     * values do not feed into this result.
     */
    @Override
    public int m_6175_(int level) {
        // 最大附魔花费
        return super.m_6183_(level) + 50;
    }

    @Override
    public int m_6586_() {
        // 最大附魔等级
        return MAX_LEVEL;
    }

    /**
     * Also keeps every exclusion the superclass applies, on top of the three listed enchantments.
     */
    public boolean m_5975_(@NotNull Enchantment enchantment) {
        // 不能与锋利、亡灵杀手、节肢杀手共存
        return super.m_5975_(enchantment)
                && (enchantment != Enchantments.f_44977_
                && enchantment != Enchantments.f_44978_
                && enchantment != Enchantments.f_44979_);
    }

    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        // 只能附魔在剑和斧上
        return stack.canApplyAtEnchantingTable(this)
                && (stack.m_41720_() instanceof SwordItem
                || stack.m_41720_() instanceof AxeItem);
    }

    /**
     * Delegates to m_6081_ so both checks share the sword-or-axe rule.
     */
    @Override
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack) {
        return m_6081_(stack);
    }

    @Override
    public boolean isAllowedOnBooks() {
        // 可以添加到附魔书
        return super.isAllowedOnBooks();
    }

    @Override
    public boolean m_6592_() {
        // 不可在宝箱生成
        return false;
    }

    @Override
    public boolean m_6594_() {
        // 不可交易
        return false;
    }

    @Override
    public boolean m_6591_() {
        // 是宝藏附魔
        return true;
    }

    // 攻击时触发
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // 检查伤害来源
        DamageSource source = event.getSource();
        Entity attacker = source.m_7639_();

        // A null or non-living source entity fails the pattern test, and the event is left
        // unchanged.
        if (!(attacker instanceof LivingEntity livingAttacker)) return;

        // 检查攻击者是否持有武器
        ItemStack weapon = livingAttacker.m_21205_();
        if (weapon.m_41619_()) return;

        // 检查等级
        int level = weapon.getEnchantmentLevel(KEEnchantments.VOID_ASSAULT.get());
        if (level <= 0) return;

        // 概率判定
        if (RANDOM.nextDouble() >= BASE_CHANCE) return;

        // 伤害倍率
        float damageMultiplier = (float)(BASE_DAMAGE_MULTIPLIER + DAMAGE_MULTIPLIER_PER_LEVEL * (level - 1));

        // 增加伤害
        float extraDamage = event.getAmount() * damageMultiplier;
        // The extra damage is computed from the amount before it changes, so 4 damage at level 2
        // adds 8 and the event amount becomes 12.
        event.setAmount(event.getAmount() + extraDamage);

        // 音效
        livingAttacker.m_9236_().m_6263_(null,
                livingAttacker.m_20185_(),
                livingAttacker.m_20186_(),
                livingAttacker.m_20189_(),
                SoundEvents.f_11852_,
                livingAttacker.m_5720_(),
                1.0F, 1.0F);
    }


}
