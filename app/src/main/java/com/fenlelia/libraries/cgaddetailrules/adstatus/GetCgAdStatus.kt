/*
 * Derives an ad's status from the ad and a message-sent flag.
 */
package com.fenlelia.libraries.cgaddetailrules.adstatus

import com.fenlelia.libraries.cgaddetailrules.adstatus.model.CgAdStatus
import fr.ixvator.core.ad.Ad

interface GetCgAdStatus {

    operator fun invoke(ad: Ad, messageSent: Boolean): CgAdStatus
}
