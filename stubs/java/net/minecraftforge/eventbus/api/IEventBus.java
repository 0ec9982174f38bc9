// Stand-in for Forge 47 (not the real loader): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    <E extends Event> void addListener(Consumer<E> listener);

    /** Calls each listener whose event type the event is, in order; true when the event ends canceled. */
    boolean post(Event event);
}
