/*
 * Creates one event channel and exposes it twice: writable as channel, and read-only as flow,
 * which wraps that same channel.
 */
package channels;

import app.flow3.EventChannel;
import flows.FlowFactory;
import app.flow3.ReadOnlySharedFlow;

public final class EventChannelHolder {
    public final EventChannel channel;
    public final ReadOnlySharedFlow flow;

    public EventChannelHolder() {
        EventChannel eventChannel = FlowFactory.create(0, 7, null);
        this.channel = eventChannel;
        this.flow = new ReadOnlySharedFlow(eventChannel);
    }
}
