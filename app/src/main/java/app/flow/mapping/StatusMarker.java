/*
 * Abstract memberless base type that holds no state.
 */
package app.flow.mapping;

public abstract class StatusMarker {
}
