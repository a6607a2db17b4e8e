package app.p2p.screen;

/**
 * The flow navigation target
 */
public interface FlowTarget {
}
