/*
 * Wraps another Throwable, passing it to Exception as the cause.
 */
package fr.ixvator.repositories.adoptions.pricing.v4

public class GetAdOptionsPricingException(e: Throwable) : Exception(e)
