/*
 * Empty interface with no members, serving only as a type.
 */
package app.jalnodor;

public interface ElevationSpec {
}
