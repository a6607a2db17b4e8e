/*
 * A final class with no members, so it carries no state or behavior.
 */
package app.marker6;

public final class EmptyMarker {
}
