/*
 * Wraps one ContainerState in a final field set at construction.
 */
package app.search2;

public final class EventHolder {
    public final ContainerState state;

    public EventHolder(ContainerState state) {
        this.state = state;
    }
}
