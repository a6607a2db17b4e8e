/*
 * Exposes the SingleAdActivity launch extras as Dagger bindings, one provider per key, each read
 * from the activity's intent when the value is requested. Ad, bundle info, referrer info and
 * search request model stay nullable. Id, source and position get non-null fallbacks.
 */
package fr.ixvator.features.adview.injection

import dagger.Module
import dagger.Provides
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.container.single.SingleAdActivity
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.p2pcore.models.AdBundleInfo

@Module
interface SingleAdActivityModule {
    companion object {

        @Provides
        fun provideSingleAd(activity: SingleAdActivity): Ad? {
            // Returns null when extras are missing or no parcelable is stored under EXTRA_AD.
            return activity.intent.extras?.getParcelable("EXTRA_AD")
        }

        @Provides
        fun provideSingleAdId(activity: SingleAdActivity): String {
            // orEmpty maps both a null bundle and a missing key to an empty string, so this
            // binding is never null.
            return activity.intent.extras?.getString("EXTRA_AD_ID").orEmpty()
        }

        @Provides
        fun provideSingleAdSource(activity: SingleAdActivity): AdSource {
            return activity.intent.extras?.getParcelable("EXTRA_AD_SOURCE")
                ?: AdSource.UNKNOWN
        }

        @Provides
        fun provideSingleAdBundleInfo(activity: SingleAdActivity): AdBundleInfo? {
            return activity.intent.extras?.getParcelable("EXTRA_AD_BUNDLE_INFO")
        }

        @Provides
        fun provideSingleAdPosition(activity: SingleAdActivity): Int {
            // A missing key reads as 0 from getInt, which matches the fallback for null extras.
            return activity.intent.extras?.getInt("EXTRA_POSITION") ?: 0
        }

        @Provides
        fun provideSingleAdReferrerInfo(activity: SingleAdActivity): AdReferrerInfo? {
            return activity.intent.extras?.getParcelable("EXTRA_AD_REFERRER_INFO")
        }

        @Provides
        fun provideSingleAdSearchRequestModel(activity: SingleAdActivity): SearchRequestModel? {
            return activity.intent.extras?.getParcelable("EXTRA_SEARCH_REQUEST_MODEL")
        }
    }
}
