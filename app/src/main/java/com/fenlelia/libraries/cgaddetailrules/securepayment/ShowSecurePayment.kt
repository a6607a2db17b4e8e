/*
 * Contract deciding per ad whether secure payment is shown.
 */
package com.fenlelia.libraries.cgaddetailrules.securepayment

import fr.ixvator.core.ad.Ad

interface ShowSecurePayment {
    operator fun invoke(ad: Ad): Boolean
}
