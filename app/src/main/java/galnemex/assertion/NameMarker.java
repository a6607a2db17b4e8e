/*
 * Declares an empty marker interface with no members to implement.
 */
package galnemex.assertion;

public interface NameMarker {
}
