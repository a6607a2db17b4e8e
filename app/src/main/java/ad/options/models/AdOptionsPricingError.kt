/*
 * Wraps a pricing failure, defaulting to a generic Throwable when none is given.
 */
package ad.options.models

data class AdOptionsPricingError(val cause: Throwable = Throwable("Generic Error"))
