package sysalin;

/**
 * Marker type with no members; it only tags implementers.
 */
public interface TrackingMarker {
}
