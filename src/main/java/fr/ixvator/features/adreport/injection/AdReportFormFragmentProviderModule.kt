/*
 * Dagger module for the abuse report form. It binds the form fragment as its
 * SavedStateRegistryOwner within fragment scope. It also builds AdReportFormViewModel from the two
 * use cases, the user, shared preferences, the tracker and the ad id, which it reads from the
 * fragment's arguments.
 */
package fr.ixvator.features.adreport.injection

import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.core.User
import fr.ixvator.features.adreport.GetAbuseReasonsUseCase
import fr.ixvator.features.adreport.ReportAbuseUseCase
import fr.ixvator.features.adreport.fragments.adreport.AdReportFormFragment
import fr.ixvator.features.adreport.fragments.adreport.AdReportFormViewModel
import fr.ixvator.features.adreport.tracking.AdReportTracker

@Module
interface AdReportFormFragmentProviderModule {
    @Binds
    @FragmentScope
    fun bindsSavedStateRegistryOwner(fragment: AdReportFormFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Has no scope annotation, so each request builds a new view model. Its final String
         * parameter is filled by provideAdReportFormsArgs.
         */
        @Provides
        fun provideAdReportFormViewModel(
            savedStateHandle: SavedStateHandle,
            getAbuseReasonsUseCase: GetAbuseReasonsUseCase,
            reportAbuseUseCase: ReportAbuseUseCase,
            user: User,
            sharedPreferencesManager: SharedPreferencesManager,
            adReportTracker: AdReportTracker,
            adReportFormsArgs: String
        ): AdReportFormViewModel = AdReportFormViewModel(
            savedStateHandle,
            getAbuseReasonsUseCase,
            reportAbuseUseCase,
            user,
            sharedPreferencesManager,
            adReportTracker,
            adReportFormsArgs,
        )

        /**
         * Reads the ad id stored under the key "AdReportFormFragment:ad_id". requireArguments
         * throws if the fragment has no bundle, and a missing or null value makes error() throw
         * IllegalStateException.
         */
        @Provides
        fun provideAdReportFormsArgs(adReportFormFragment: AdReportFormFragment): String =
            adReportFormFragment.requireArguments().getString("AdReportFormFragment:ad_id")
                ?: error("AdReportFormFragment:ad_id string value is required but not present in the bundle.")
    }
}
