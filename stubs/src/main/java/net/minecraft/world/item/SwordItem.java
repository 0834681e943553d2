package net.minecraft.world.item;

import net.minecraft.world.item.component.ItemAttributeModifiers;

// Stand-in for Minecraft's SwordItem.
public class SwordItem extends Item {
    private final Tier tier;
    public SwordItem(Tier tier, Properties properties) {
        // Sets no tool component, unlike Minecraft.
        super(properties.durability(tier.getUses()));
        this.tier = tier;
    }
    public static ItemAttributeModifiers createAttributes(Tier tier, int attackDamage, float attackSpeed) {
        return new ItemAttributeModifiers(attackDamage + tier.getAttackDamageBonus(), attackSpeed);
    }
    public int getEnchantmentValue() { return tier.getEnchantmentValue(); }
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) { return tier.getRepairIngredient().test(repairCandidate); }
}
