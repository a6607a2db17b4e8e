/*
 * Abstract base with no members, extended by StateSingletons.
 */
package state2;

public abstract class SealedState {
}
