/*
 * Sealed error type for pricing that always carries the throwable behind it; GenericError wraps
 * any cause.
 */
package fr.ixvator.domains.adoptions.pricing.entity

public sealed class AdOptionsPricingError(public val cause: Throwable) {
    public class GenericError(cause: Throwable) : AdOptionsPricingError(cause)
}
