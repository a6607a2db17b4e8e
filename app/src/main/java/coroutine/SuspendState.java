/*
 * Empty abstract class with no members for subclasses to extend.
 */
package coroutine;

public abstract class SuspendState {
}
