/*
 * Singleton navigation event whose target is a fixed instance. Any instance of the class counts as
 * equal, and the hash is constant to match that equality.
 */
package app.p2p.screen;

public final class CloseFlowEvent implements FlowEvent {
    public static final CloseFlowEvent INSTANCE = new CloseFlowEvent();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CloseFlowEvent);
    }

    @Override
    public final int hashCode() {
        return -679384586;
    }

    @Override
    public final String toString() {
        return "CloseFlowEvent";
    }

    @Override
    public final FlowTarget target() {
        return LeadFormViewModel.INSTANCE;
    }
}
