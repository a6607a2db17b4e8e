/*
 * Empty interface declaring no methods, so any class can implement it.
 */
package jobapplication;

public interface ValueMarker {
}
