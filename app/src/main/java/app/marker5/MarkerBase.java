/*
 * Abstract memberless base type that carries no state.
 */
package app.marker5;

public abstract class MarkerBase {
}
