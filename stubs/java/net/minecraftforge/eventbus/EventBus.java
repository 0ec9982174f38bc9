// Stand-in for Forge 47 (not the real loader): the event bus, dispatching by event type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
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
            if (!m.isAnnotationPresent(SubscribeEvent.class)) continue;
            if (Modifier.isStatic(m.getModifiers()) != isClass)
                throw new IllegalArgumentException(m + (isClass ? " is not static, but a class was registered" : " is static, but an object was registered"));
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException(m + " must take exactly one Event");
            m.setAccessible(true);
            Object receiver = isClass ? null : target;
            listeners.add(new Listener(params[0], e -> invoke(m, receiver, e)));
        }
    }

    private static void invoke(Method m, Object receiver, Event e) {
        try {
            m.invoke(receiver, e);
        } catch (InvocationTargetException x) {
            if (x.getCause() instanceof RuntimeException r) throw r;
            if (x.getCause() instanceof Error r) throw r;
            throw new IllegalStateException(x.getCause());
        } catch (IllegalAccessException x) {
            throw new IllegalStateException(x);
        }
    }

    /**
     * A lambda does not tell its event type. A ClassCastException whose top shown frame is this bus
     * comes from the lambda's own (hidden) entry cast: the listener does not take that event class.
     */
    @Override
    public <E extends Event> void addListener(Consumer<E> listener) {
        Set<Class<?>> refused = ConcurrentHashMap.newKeySet();
        listeners.add(new Listener(Event.class, e -> {
            if (refused.contains(e.getClass())) return;
            try {
                deliver(listener, e);
            } catch (ClassCastException x) {
                String top = x.getStackTrace()[0].getClassName();
                if (!top.equals(EventBus.class.getName()) && !top.contains("$$Lambda")) throw x;
                refused.add(e.getClass());
            }
        }));
    }

    @SuppressWarnings("unchecked")
    private static void deliver(Consumer<? extends Event> listener, Event e) {
        ((Consumer<Event>) listener).accept(e);
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners)
            if (!event.isCanceled() && l.type().isInstance(event)) l.call().accept(event);
        return event.isCanceled();
    }
}
