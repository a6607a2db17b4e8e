/*
 * A marker interface with no methods, adding no behaviour to implementers.
 */
package app.results;

public interface ResultMarker {
}
