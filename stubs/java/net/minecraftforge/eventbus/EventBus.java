// Stand-in for Forge 47 (not the real loader).
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Event> call) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> owner = isClass ? (Class<?>) target : target.getClass();
        for (Method m : owner.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            m.setAccessible(true);
            Object receiver = isClass ? null : target;
            listeners.add(new Listener(m.getParameterTypes()[0], e -> invoke(m, receiver, e)));
        }
    }

    private static void invoke(Method m, Object receiver, Event e) {
        try {
            m.invoke(receiver, e);
        } catch (ReflectiveOperationException x) {
            if (x.getCause() instanceof RuntimeException r) throw r;
            throw new IllegalStateException(x);
        }
    }

    @Override
    public boolean post(Event event) {
        // Listeners run in registration order and none runs once the event is canceled; Forge
        // sorts them by @SubscribeEvent priority and still calls receiveCanceled listeners.
        for (Listener l : listeners)
            if (!event.isCanceled() && l.type().isInstance(event)) l.call().accept(event);
        return event.isCanceled();
    }
}
