/*
 * Supplies ViewModel-scoped dependencies for the search funnel: the funnel type taken from the
 * ViewModel's SavedStateHandle, plus interface-to-implementation bindings for step navigation and
 * tracking. Each Impl class must be injectable on its own, since every provider only receives it
 * and returns it. No provider has a scope annotation, so each injection site may get a new
 * instance.
 */
package fr.ixvator.features.searchfunnels.injection

import androidx.lifecycle.SavedStateHandle

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import fr.ixvator.features.searchfunnels.ValroRixNavigatorImpl
import fr.ixvator.features.searchfunnels.ValroRixType
import fr.ixvator.features.searchfunnels.ui.ValroRixTracker
import fr.ixvator.features.searchfunnels.ui.ValroRixTrackerImpl
import fr.ixvator.features.searchfunnels.ui.navigation.GetInitialCategory
import fr.ixvator.features.searchfunnels.ui.navigation.GetInitialCategoryImpl
import fr.ixvator.features.searchfunnels.ui.navigation.GetInitialRoute
import fr.ixvator.features.searchfunnels.ui.navigation.GetInitialRouteImpl
import fr.ixvator.features.searchfunnels.ui.navigation.GetInitialStep
import fr.ixvator.features.searchfunnels.ui.navigation.GetInitialStepImpl
import fr.ixvator.features.searchfunnels.ui.navigation.GetNextStep
import fr.ixvator.features.searchfunnels.ui.navigation.GetNextStepImpl
import fr.ixvator.features.searchfunnels.ui.navigation.IsLocationStepAutoFinish
import fr.ixvator.features.searchfunnels.ui.navigation.IsLocationStepAutoFinishImpl

@Module
@InstallIn(ViewModelComponent::class)
internal class SearchFunnelsViewModelModule {

    /**
     * For a Hilt ViewModel in an activity, SavedStateHandle holds the launching Intent's extras,
     * so this reads the type put by ValroRixNavigatorImpl.newIntent. requireNotNull throws
     * IllegalArgumentException if the screen was started without it.
     */
    @Provides
    fun provideGetValroRixType(
        handle: SavedStateHandle,
    ): ValroRixType = requireNotNull(
        handle.get<ValroRixType>(ValroRixNavigatorImpl.FUNNEL_TYPE_KEY),
    )

    @Provides
    fun provideGetInitialCategory(impl: GetInitialCategoryImpl): GetInitialCategory = impl

    @Provides
    fun provideGetInitialRoute(impl: GetInitialRouteImpl): GetInitialRoute = impl

    @Provides
    fun provideGetInitialStep(impl: GetInitialStepImpl): GetInitialStep = impl

    @Provides
    fun provideGetNextStep(impl: GetNextStepImpl): GetNextStep = impl

    @Provides
    fun provideIsLocationStepAutoFinish(
        impl: IsLocationStepAutoFinishImpl,
    ): IsLocationStepAutoFinish = impl

    /**
     * The tracker follows the same pattern, so tracking can be swapped by binding another
     * implementation.
     */
    @Provides
    fun provideValroRixTracker(
        impl: ValroRixTrackerImpl,
    ): ValroRixTracker = impl
}
