/*
 * Describes, as a Parcelable, where an ad was opened from: a position, a tracking page, an
 * optional id, a Type and an Info. Type and Info are sealed classes, and each case carries a fixed
 * tracking string from the companion. The two open cases, Custom and Push, accept a nullable
 * value. When it is null they fall back to a default string and report it to the crash reporter
 * instead of failing.
 */
package fr.ixvator.features.search

import android.os.Parcelable
import crash.CrashReporter
import kotlinx.parcelize.Parcelize
import app.search.route.TrackingSource

@Parcelize
data class AdReferrerInfo(
    val index: Int,
    val page: TrackingSource,
    val type: Type,
    val info: Info,
    val id: String?
) : Parcelable {

    @Parcelize
    sealed class Type(val trackingValue: String) : Parcelable {
        @Parcelize
        object AdProfile : Type(AD_PROFILE)

        @Parcelize
        data class Custom(val customTrackingValue: String?) : Type(customTrackingValue ?: UNDEFINED) {
            init {
                if (customTrackingValue == null) {
                    // The report sits in init, so it fires on every construction with null,
                    // including when Parcelize recreates the object from a parcel.
                    CrashReporter.getInstance().report(NullPointerException("reffererType tracking value should not be null"))
                }
            }
        }

        @Parcelize
        object Search : Type(SEARCH)

        @Parcelize
        object Alu : Type(ALU)

        @Parcelize
        object CarouselAd : Type(CAROUSEL)

        /**
         * The case name differs from its tracking string, which is LISTING_CONVERGENCE.
         */
        @Parcelize
        object SponsoredAd : Type(LISTING_CONVERGENCE)

        @Parcelize
        object DiscoveryTalneRex : Type(DISCOVERY_ADS_AROUND_ME)
    }

    @Parcelize
    sealed class Info(val trackingValue: String) : Parcelable {
        @Parcelize
        object Listing : Info(LISTING)

        @Parcelize
        object Widget : Info(WIDGET)

        @Parcelize
        object SeeMoreAdview : Info(SEE_MORE_ADVIEW)

        /**
         * Since pushValue is private, callers read only trackingValue, which is EMPTY_PUSH_INFO
         * when pushValue is null.
         */
        @Parcelize
        data class Push(private val pushValue: String?) : Info(pushValue ?: EMPTY_PUSH_INFO) {
            init {
                if (pushValue == null) {
                    CrashReporter.getInstance().report(NullPointerException("reffererInfo tracking value should not be null"))
                }
            }
        }
    }

    /**
     * Tracking strings shared by Type and Info; changing one changes what tracking receives.
     */
    private companion object {

        /**
         * UNDEFINED and EMPTY_PUSH_INFO serve only as fallbacks for null Custom and Push values.
         */
        private const val UNDEFINED = "custom undefined"
        private const val EMPTY_PUSH_INFO = "empty_push_info"
        private const val AD_PROFILE = "ad_profile"
        private const val SEARCH = "search"
        private const val ALU = "alu"
        private const val CAROUSEL = "carousel"
        private const val LISTING_CONVERGENCE = "listing_convergence"
        private const val DISCOVERY_ADS_AROUND_ME = "around_me_ads"
        private const val LISTING = "listing"
        private const val WIDGET = "widget"
        private const val SEE_MORE_ADVIEW = "see_more_adview"
    }
}
