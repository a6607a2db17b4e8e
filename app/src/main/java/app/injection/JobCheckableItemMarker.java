package app.injection;

// Marker interface.
public interface JobCheckableItemMarker {}
