package app.config4;

/**
 * The four kinds of consent basis.
 */
public enum ConsentType {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST
}
