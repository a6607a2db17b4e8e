/*
 * Empty marker interface with no members, so implementing it adds nothing.
 */
package adview.awareness;

public interface AwarenessState {
}
