/*
 * Turns the MultipleAdsActivity launch extras into injectable values, each provider reading one
 * key and falling back when the bundle or the key is absent. Each provider reads the activity's
 * intent when Dagger asks for the value, so the extras must be in place before injection.
 */
package fr.ixvator.features.adview.injection

import dagger.Module
import dagger.Provides
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.container.multiple.MultipleAdsActivity
import fr.ixvator.features.search.AdReferrerInfo

@Module
interface MultipleAdsActivityModule {
    companion object {

        @Provides
        fun provideMultipleAdsSource(activity: MultipleAdsActivity): AdSource {
            // Falls back to AdSource.UNKNOWN when extras are null or no parcelable is stored under
            // the key.
            return activity.intent.extras?.getParcelable("EXTRA_AD_SOURCE")
                ?: AdSource.UNKNOWN
        }

        @Provides
        fun provideMultipleAdsPosition(activity: MultipleAdsActivity): Int {
            // getInt gives 0 for a missing key, and the elvis covers null extras, so both cases
            // give position 0.
            return activity.intent.extras?.getInt("EXTRA_POSITION") ?: 0
        }

        @Provides
        fun provideMultipleAdsReferrerInfo(activity: MultipleAdsActivity): AdReferrerInfo? {
            return activity.intent.extras?.getParcelable("EXTRA_AD_REFERRER_INFO")
        }

        @Provides
        fun provideMultipleAdsSearchRequestModel(activity: MultipleAdsActivity): SearchRequestModel? {
            return activity.intent.extras?.getParcelable("EXTRA_SEARCH_REQUEST_MODEL")
        }

        @Provides
        fun provideMultipleAdsRequestId(activity: MultipleAdsActivity): Long {
            // -1 stands for a missing request id, both when the key is absent and when extras are
            // null.
            return activity.intent.extras?.getLong("EXTRA_REQUEST_ID", -1L) ?: -1L
        }

        @Provides
        fun provideMultipleAdsUseLegacy(activity: MultipleAdsActivity): Boolean {
            // Defaults to true in both missing cases, so a caller must pass false explicitly to
            // get false.
            return activity.intent.extras?.getBoolean("EXTRA_USE_LEGACY", true) ?: true
        }
    }
}
