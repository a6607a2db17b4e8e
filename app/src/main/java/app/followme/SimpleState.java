/*
 * Abstract base with no members; StateSingletons is its subclass here.
 */
package app.followme;

public abstract class SimpleState {
}
