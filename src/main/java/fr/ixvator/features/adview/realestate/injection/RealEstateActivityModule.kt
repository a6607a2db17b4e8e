/*
 * Activity-scoped bindings for the real estate screen. The activity itself serves as the
 * saved-state registry owner, and the screen's summary is read from the activity's launch intent.
 */
package fr.ixvator.features.adview.realestate.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.features.adview.realestate.RealEstateActivity
import fr.ixvator.features.adview.realestate.program.RealEstateSummary

@Module
abstract class RealEstateActivityModule {

    @Binds
    @ActivityScope
    abstract fun bindRealEstateActivitySavedStateRegistryOwner(
        activity: RealEstateActivity
    ): SavedStateRegistryOwner

    companion object {
        /**
         * Scoped to the activity, so extractRealEstateIntentData runs once and every injection in
         * that activity receives the same summary.
         */
        @Provides
        @ActivityScope
        fun provideRealEstateSummary(activity: RealEstateActivity): RealEstateSummary {
            return activity.extractRealEstateIntentData()
        }
    }
}
