/*
 * An empty abstract base type with no members; subclasses supply all of the state.
 */
package app.state3;

public abstract class ChartState {
}
