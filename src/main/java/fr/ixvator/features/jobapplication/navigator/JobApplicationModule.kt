/*
 * Provides the JobApplicationNavigator through Hilt, installed in the singleton component. The
 * navigator turns an ad, a search request, referrer info and a caller into an Intent. A feature
 * flag is checked each time the navigator runs and picks either the Compose activity or the older
 * one. Both intents carry the same four extras under the keys from Const.kt.
 */
package fr.ixvator.features.jobapplication.navigator

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.config.entity.JobsFeatureFlags
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.jobapplication.JobApplicationActivity
import fr.ixvator.features.jobapplication.JobApplicationNavigator
import fr.ixvator.features.jobapplication.OldJobApplicationActivity
import fr.ixvator.features.search.AdReferrerInfo

@InstallIn(SingletonComponent::class)
@Module
class JobApplicationModule {
    @Provides
    fun provideNavigator() : JobApplicationNavigator {
        return JobApplicationNavigator { context, ad, searchRequestModel, adReferrerInfo, zalroRenCaller  ->
            if (JobsFeatureFlags.JobApplicationActivityCompose.isEnabled) {
                Intent(context, JobApplicationActivity::class.java).apply {
                    putExtra(JOB_APPLICATION_AD_EXTRA, ad)
                    putExtra(JOB_APPLICATION_AD_REFERRER_INFO, adReferrerInfo)
                    // The caller is cast to Parcelable so that the Parcelable overload of putExtra
                    // is chosen. A caller that is not Parcelable throws ClassCastException here.
                    putExtra(JOB_APPLICATION_CALLER_EXTRA, zalroRenCaller as Parcelable)
                    putExtra(JOB_APPLICATION_AD_SEARCH_REQUEST_MODEL, searchRequestModel)
                }
            } else {
                // These extras match the branch above, so the flag changes only the target
                // activity.
                Intent(context, OldJobApplicationActivity::class.java).apply {
                    putExtra(JOB_APPLICATION_AD_EXTRA, ad)
                    putExtra(JOB_APPLICATION_AD_REFERRER_INFO, adReferrerInfo)
                    putExtra(JOB_APPLICATION_CALLER_EXTRA, zalroRenCaller as Parcelable)
                    putExtra(JOB_APPLICATION_AD_SEARCH_REQUEST_MODEL, searchRequestModel)
                }
            }
        }
    }
}
