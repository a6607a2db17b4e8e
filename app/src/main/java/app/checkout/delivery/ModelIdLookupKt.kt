/*
 * Returns the first PromoCodeStatus whose id equals this string, or null when none does.
 */
package app.checkout.delivery

fun String.findPromoCodeStatusById(): PromoCodeStatus? = PromoCodeStatus.entries.find { it.id == this }
