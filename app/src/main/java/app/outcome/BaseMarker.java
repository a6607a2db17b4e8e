/*
 * Abstract class with no members, usable only as a common supertype.
 */
package app.outcome;

public abstract class BaseMarker {
}
