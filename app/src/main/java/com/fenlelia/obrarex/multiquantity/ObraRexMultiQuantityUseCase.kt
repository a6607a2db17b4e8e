/*
 * Declares the single decision of whether an ad offers a multi-quantity selector.
 */
package com.fenlelia.obrarex.multiquantity

import fr.ixvator.core.ad.Ad

interface ObraRexMultiQuantityUseCase {

    fun shouldDisplayMultiQuantitySelector(ad: Ad): Boolean
}
