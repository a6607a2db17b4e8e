/*
 * Describes the extra photo pack ad option. Unlike the other options, it looks up its icon by
 * option id rather than by card id. The four data fields drive the overridden getters.
 */
package adoptions.status

import app.ads7.AdsBundleType
import fr.ixvator.common.android.StringIdTextResource
import app.ui.support.AdOptionsDialogs
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import icons.BookingAttendeesModel

data class PackPhotoSupp(
    @JvmField val isActive: Boolean,
    @JvmField val isEligible: Boolean,
    @JvmField val quota: Int,
    @JvmField val bundleStatus: AdsBundleType,
) : NoneEventCreator(
    textResource = StringIdTextResource(R.string.pack_photo_supp_option_label),
    iconResource = BookingAttendeesModel(AdOptionsDialogs.getOptionIconRes(AdOptionsId.PackPhotoSupp)),
    id = AdOptionsId.PackPhotoSupp
) {
    /**
     * The bundle status serves as the option's color value.
     */
    override fun getColor(): AdsBundleType = bundleStatus

    override fun getLabelResId(): Int = quota

    /**
     * Enabled follows isActive and clickable follows isEligible, each read separately.
     */
    override fun isEnabled(): Boolean = isActive

    override fun isClickable(): Boolean = isEligible
}
