// Forge 47 stand-in (see README).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** An object's non-static, or a Class's static, @SubscribeEvent methods become listeners. */
    void register(Object target);

    /** The listener's event type is the consumer's type argument. */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** Calls each listener whose type matches until one cancels; returns whether it was cancelled. */
    boolean post(Event event);
}
