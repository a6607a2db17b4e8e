package app.timeline;

/**
 * Defines the strategy used to calculate the spacing between steps within a timeline.
 */
public interface TimelineSpacing {}
