/*
 * Declares four quota states; None has ordinal 0 and OutOfSubscription ordinal 3.
 */
package adoptions2;

public enum QuotaStatus {
    None,
    IncludedQuota,
    OutOfBundle,
    OutOfSubscription;
}
