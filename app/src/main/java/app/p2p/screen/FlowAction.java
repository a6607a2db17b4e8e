/*
 * Empty marker interface with no members, used as a common type.
 */
package app.p2p.screen;

public interface FlowAction {
}
