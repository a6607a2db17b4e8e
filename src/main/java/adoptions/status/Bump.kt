/*
 * Describes the immediate bump ad option. The label text, the bump card icon and the option id are
 * fixed in the superclass call. The four constructor fields feed the overridden getters, so two
 * instances are equal when those fields match.
 */
package adoptions.status

import app.ads7.AdsBundleType
import fr.ixvator.common.android.StringIdTextResource
import app.ui.support.AdOptionsDialogs
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import icons.BookingAttendeesModel

data class Bump(
    @JvmField val isActive: Boolean,
    @JvmField val isEligible: Boolean,
    @JvmField val quota: Int,
    @JvmField val bundleStatus: AdsBundleType,
) : NoneEventCreator(
    textResource = StringIdTextResource(R.string.scp_bump_label),
    iconResource = BookingAttendeesModel(
        iconResId = AdOptionsDialogs.getCardIconRes(AdOptionsCardId.Bump)
    ),
    id = AdOptionsId.ImmediateBump
) {
    /**
     * The bundle status is what callers get as the option's color.
     */
    override fun getColor(): AdsBundleType = bundleStatus

    override fun getLabelResId(): Int = quota

    /**
     * Enabled follows isActive and clickable follows isEligible, so an active option can still be
     * unclickable.
     */
    override fun isEnabled(): Boolean = isActive

    override fun isClickable(): Boolean = isEligible
}
