/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package app.coroutine.base;

public abstract class ContinuationBase {
}
