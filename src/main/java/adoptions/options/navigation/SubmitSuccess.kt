/*
 * Navigation event that carries the payment data of a submitted ad.
 */
package adoptions.options.navigation

import app.listener.PaymentData

data class SubmitSuccess(val adOptionsSubmittedAd: PaymentData) : NavigationEvent2()
