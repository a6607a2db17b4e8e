/*
 * Acts as an activation method that carries a price both excluding and including tax.
 */
package ad.options2

import app.photo.quota.ActivationMethod
import fr.ixvator.core.Price

data class AdOptionsPaymentProvider(val priceCentsTaxExcluded: Price, val priceCentsTaxIncluded: Price) :
    ActivationMethod
