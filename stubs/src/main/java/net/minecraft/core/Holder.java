// Stand-in for Minecraft 1.20.1 and Forge 47 (no registry serves them).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T m_203334_();

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> m_205785_() {
            return key;
        }

        /**
         * Gives back the stored value even when null, whereas Minecraft's Reference throws while
         * unbound.
         */
        @Override
        public T m_203334_() {
            return value;
        }
    }
}
