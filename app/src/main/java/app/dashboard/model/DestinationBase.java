/*
 * Abstract base whose subclasses must supply their destination as a string.
 */
package app.dashboard.model;

public abstract class DestinationBase {
    public abstract String getDestination();
}
