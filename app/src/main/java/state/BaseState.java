/*
 * Abstract base class with no members, extended by ObjectState.
 */
package state;

public abstract class BaseState {
}
