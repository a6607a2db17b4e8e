/*
 * Holds a buyer's pseudo and picture URL; the BillingAddress2 may be null.
 */
package app.order3

import app.address.BillingAddress2

data class Buyer(val pseudo: String, val profilePictureUrl: String, val billingAddress: BillingAddress2?)
