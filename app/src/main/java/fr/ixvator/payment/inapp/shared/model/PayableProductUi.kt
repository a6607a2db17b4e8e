/*
 * Immutable pairing of a description text with its Price, compared and copied as a data class.
 */
package fr.ixvator.payment.inapp.shared.model

import fr.ixvator.core.Price

data class PayableProductUi(val description: String, val price: Price)
