/*
 * Options submitted for an identified ad, with a shipping type list that may be null.
 */
package ads.submission

import ad.options2.AdIdentifiers

data class SubmittedAdOptionsParams(
    val adIdentifiers: AdIdentifiers,
    val options: List<Option>,
    val shippingType: List<ShippingType>?
)
