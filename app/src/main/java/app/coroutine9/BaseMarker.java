/*
 * Empty abstract type used as a common supertype; NoOpContinuation extends it.
 */
package app.coroutine9;

public abstract class BaseMarker {
}
