/*
 * Throwable that only wraps another throwable and passes it on as its cause.
 */
package fr.ixvator.domains.adoptions.pricing.entity

public class AdOptionsPricingException(reason: Throwable) : Throwable(reason)
