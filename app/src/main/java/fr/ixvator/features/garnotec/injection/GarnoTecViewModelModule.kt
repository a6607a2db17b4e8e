/*
 * Binds GarnoTecTracker to GarnoTecTrackerImpl for code injected in the ViewModel component.
 */
package fr.ixvator.features.garnotec.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.features.garnotec.tracking.GarnoTecTracker
import fr.ixvator.features.garnotec.tracking.GarnoTecTrackerImpl

@Module
@InstallIn(ViewModelComponent::class)
abstract class GarnoTecViewModelModule {
    /**
     * The implementation must itself be injectable, since Binds only maps one type onto another.
     */
    @Binds
    abstract fun bindGarnoTecTracker(estimationTracker: GarnoTecTrackerImpl): GarnoTecTracker
}
