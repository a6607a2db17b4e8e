/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.continuation13;

public interface SuspendMarker {
}
