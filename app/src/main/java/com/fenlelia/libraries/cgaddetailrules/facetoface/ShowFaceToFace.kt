/*
 * Per-ad rule for showing the face-to-face block, with its experiment key, variant values and
 * event names.
 */
package com.fenlelia.libraries.cgaddetailrules.facetoface

import fr.ixvator.core.ad.Ad

/**
 * Returns if we must show the face to face block
 */
fun interface ShowFaceToFace {
    operator fun invoke(ad: Ad): Boolean

    object AbTestingShowFaceToFace {
        const val NAME = "polariscgdomains-hide-face-to-face-on-adview"
        /**
         * ShowFaceToFaceImpl compares the activated variant against these two values.
         */
        const val BASELINE = "A"
        const val IMPACTFUL = "B"

        const val EVENT_DISPLAY_CTA_EMBED = "display_cg_adview"
        const val EVENT_CLICK_CTA_EMBED = "cta_cg_adview_embed"
        const val EVENT_CLICK_CTA_BOTTOM_BAR = "cta_cg_adview_tabbar"
    }
}
