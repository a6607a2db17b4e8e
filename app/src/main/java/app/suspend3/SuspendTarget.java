/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package app.suspend3;

public interface SuspendTarget {
}
