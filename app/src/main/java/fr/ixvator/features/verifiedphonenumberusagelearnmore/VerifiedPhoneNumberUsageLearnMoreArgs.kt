/*
 * Parcelable arguments for the verified-phone-number learn-more screen: logout permission,
 * originating caller and an optional secure login cookie.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifiedPhoneNumberUsageLearnMoreArgs(
    val canUserLogout: Boolean,
    val originalCaller: OriginalCaller,
    val secureLoginCookie: String?
) : Parcelable
