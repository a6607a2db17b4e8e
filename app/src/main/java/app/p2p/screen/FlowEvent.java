package app.p2p.screen;

/**
 * The flow navigation event and its related target
 */
public interface FlowEvent {
    /**
     * Get the navigation event target
     */
    FlowTarget target();
}
