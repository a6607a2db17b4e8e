/*
 * Abstract class with no members; it can be subclassed but never instantiated directly.
 */
package app.base4;

public abstract class BaseHolder {
}
