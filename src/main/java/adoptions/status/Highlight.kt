/*
 * Describes the highlight ad option, with its label, highlight card icon and option id fixed in
 * the superclass call. The four data fields drive the overridden getters, so state and eligibility
 * can differ per instance while the presentation stays constant.
 */
package adoptions.status

import app.ads7.AdsBundleType
import fr.ixvator.common.android.StringIdTextResource
import app.ui.support.AdOptionsDialogs
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import icons.BookingAttendeesModel

data class Highlight(
    @JvmField val isActive: Boolean,
    @JvmField val isEligible: Boolean,
    @JvmField val quota: Int,
    @JvmField val bundleStatus: AdsBundleType,
) : NoneEventCreator(
    textResource = StringIdTextResource(R.string.ad_option_label__highlight),
    iconResource = BookingAttendeesModel(AdOptionsDialogs.getCardIconRes(AdOptionsCardId.Highlight)),
    id = AdOptionsId.Highlight
) {
    /**
     * The bundle status serves as the option's color value.
     */
    override fun getColor(): AdsBundleType = bundleStatus

    override fun getLabelResId(): Int = quota

    /**
     * isActive decides enabled and isEligible decides clickable; the two flags are independent.
     */
    override fun isEnabled(): Boolean = isActive

    override fun isClickable(): Boolean = isEligible
}
