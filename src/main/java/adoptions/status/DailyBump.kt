/*
 * Describes the daily bump ad option. It reuses the bump card icon but has its own label and
 * option id. The fields feed the overridden getters. A secondary constructor builds a default
 * instance from a single flag.
 */
package adoptions.status

import app.ads7.AdsBundleType
import fr.ixvator.common.android.StringIdTextResource
import app.ui.support.AdOptionsDialogs
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import icons.BookingAttendeesModel

/**
 * Tracing DailyBump(true): isActive true, isEligible true, quota 0 and bundle UNKNOWN, so
 * isEnabled and isClickable are both true and getLabelResId gives 0.
 */
data class DailyBump(
    @JvmField val isActive: Boolean,
    @JvmField val isEligible: Boolean,
    @JvmField val quota: Int,
    @JvmField val bundleStatus: AdsBundleType
) : NoneEventCreator(
    textResource = StringIdTextResource(R.string.dailybump_card_label),
    iconResource = BookingAttendeesModel(
        iconResId = AdOptionsDialogs.getCardIconRes(AdOptionsCardId.Bump)
    ),
    id = AdOptionsId.DailyBump7
) {
    /**
     * Creates an eligible [DailyBump] with no quota and an unknown bundle status.
     *
     * @param status whether the option is active
     */
    constructor(status: Boolean) : this(status, true, 0, AdsBundleType.UNKNOWN)

    override fun getColor(): AdsBundleType = bundleStatus

    /**
     * The quota comes back unchanged, so the default constructor yields 0.
     */
    override fun getLabelResId(): Int = quota

    override fun isEnabled(): Boolean = isActive

    /**
     * Clickability depends only on isEligible, which the secondary constructor always sets to
     * true.
     */
    override fun isClickable(): Boolean = isEligible
}
