package net.minecraft.world.food;

import java.util.*;
import net.minecraft.world.effect.MobEffectInstance;

// Stand-in for Minecraft's FoodProperties.
public record FoodProperties(int nutrition, float saturation, List<PossibleEffect> effects) {
    public record PossibleEffect(MobEffectInstance effect, float probability) {}
    public static class Builder {
        private final List<PossibleEffect> effects = new ArrayList<>();
        public Builder effect(MobEffectInstance effect, float probability) {
            effects.add(new PossibleEffect(Objects.requireNonNull(effect), probability));
            return this;
        }
        /**
         * Nutrition and saturation stay zero; this builder cannot set them.
         */
        public FoodProperties build() { return new FoodProperties(0, 0.0F, List.copyOf(effects)); }
    }
}
