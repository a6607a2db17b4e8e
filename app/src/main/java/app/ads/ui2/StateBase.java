/*
 * Empty abstract base type, extended here by BooleanPairState.
 */
package app.ads.ui2;

public abstract class StateBase {
}
