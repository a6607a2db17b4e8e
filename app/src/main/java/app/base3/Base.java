/*
 * Abstract class with no members, so it declares no state or behavior.
 */
package app.base3;

public abstract class Base {
}
