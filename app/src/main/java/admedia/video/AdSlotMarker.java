/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package admedia.video;

public interface AdSlotMarker {
}
