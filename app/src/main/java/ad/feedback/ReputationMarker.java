package ad.feedback;

/**
 * Empty interface; FeedbacksContent casts the UI state to this type.
 */
public interface ReputationMarker {}
