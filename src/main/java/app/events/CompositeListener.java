package app.events;

import app.listeners.ListenerSet;

import java.util.Iterator;

import app.messages.MessageListener;

/**
 * Composite listener that delegates to multiple MessageListener instances.
 * Forwards onMessage to all listeners in the set.
 */
public final class CompositeListener implements MessageListener {

    public final ListenerSet listeners;

    public CompositeListener(ListenerSet listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onMessage(String event) {
        // Notifies listeners in the set's iteration order. An exception from one listener stops
        // the rest from being notified.
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            MessageListener listener = (MessageListener) iterator.next();
            listener.onMessage(event);
        }
    }
}
