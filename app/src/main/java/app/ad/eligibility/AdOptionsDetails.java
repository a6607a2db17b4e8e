package app.ad.eligibility;

/**
 * The details of an ad's options eligibility (e.g. {@link EligibilityGapAction}).
 */
public interface AdOptionsDetails {
}
