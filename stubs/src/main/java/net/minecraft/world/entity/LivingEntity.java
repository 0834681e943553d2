package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's LivingEntity.
public class LivingEntity extends Entity {
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
    private ItemStack useItem = ItemStack.EMPTY;
    private float health = 20.0F;
    public LivingEntity(Level level) { super(level); }
    public float getHealth() { return health; }
    /**
     * Unclamped here; Minecraft keeps it within zero and max health.
     */
    public void setHealth(float health) { this.health = health; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public void startUsingItem(InteractionHand hand) { useItem = getItemInHand(hand); }
    public ItemStack getUseItem() { return useItem; }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }
    /**
     * Replaces an active instance outright; Minecraft merges with it.
     */
    public boolean addEffect(MobEffectInstance effect) { return activeEffects.put(effect.getEffect(), effect) != effect; }
}
