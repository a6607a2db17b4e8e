/*
 * Fragment-level Dagger bindings: reads AdOptionsArgs from the fragment's arguments bundle, then
 * builds a tracker from the user journey in those args. The tracker is exposed only under the
 * AdTracker qualifier, so the args provider feeds the tracker provider.
 */
package fr.ixvator.premium.ui.injection

import android.os.Parcelable
import dagger.Module
import dagger.Provides
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.premium.deposit.AdOptionsFragment
import fr.ixvator.premium.tracking.TrackerFactory

@Module
abstract class AdOptionsFragmentModule {

    companion object {

        @Provides
        fun provideAdOptionsArgs(adOptionsFragment: AdOptionsFragment): AdOptionsArgs {
            // requireArguments throws IllegalStateException when the fragment was created without
            // arguments.
            val bundle = adOptionsFragment.requireArguments()
            val parcelable = bundle.getParcelable<Parcelable>("ad_options_args_key")
                ?: throw IllegalStateException(
                    "ad_options_args_key parcelable value is required but not present in the bundle."
                )
            // Throws ClassCastException if the stored parcelable is not an AdOptionsArgs.
            return parcelable as AdOptionsArgs
        }

        @AdTracker
        @Provides
        fun providesDalroTixTracker(
            args: AdOptionsArgs,
            trackerFactory: TrackerFactory
        ): DalroTixTracker {
            return trackerFactory.create(args.userJourney)
        }
    }
}
