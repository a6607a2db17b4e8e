/*
 * Abstract class declaring no members; it cannot be instantiated directly.
 */
package app.enummap;

public abstract class SwitchMapHolder {
}
