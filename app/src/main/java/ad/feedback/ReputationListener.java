package ad.feedback;

/**
 * Empty interface with no members; it serves only as a type marker.
 */
public interface ReputationListener {}
