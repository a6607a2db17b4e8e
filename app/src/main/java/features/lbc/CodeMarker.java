package features.lbc;

/** Marker interface without members. */
public interface CodeMarker {}
