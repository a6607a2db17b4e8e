/*
 * Chooses which call-to-action, if any, an ad's detail screen offers.
 */
package com.fenlelia.libraries.cgaddetailrules.cta

import com.fenlelia.libraries.cgaddetailrules.cta.model.CgAdDetailCta
import fr.ixvator.core.ad.Ad

interface GetCgAdDetailCta {

    operator fun invoke(ad: Ad): CgAdDetailCta
}
