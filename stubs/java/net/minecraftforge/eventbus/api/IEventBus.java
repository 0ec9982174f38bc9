// Stand-in for Forge 47 (not the real loader).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** True when the event ends canceled. */
    boolean post(Event event);
}
