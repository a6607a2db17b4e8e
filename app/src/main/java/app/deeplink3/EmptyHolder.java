/*
 * Abstract class with no members, usable only as a base type.
 */
package app.deeplink3;

public abstract class EmptyHolder {
}
