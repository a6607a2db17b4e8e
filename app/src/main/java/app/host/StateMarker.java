/*
 * Declares a memberless interface; implementing classes need supply nothing.
 */
package app.host;

public interface StateMarker {

}
