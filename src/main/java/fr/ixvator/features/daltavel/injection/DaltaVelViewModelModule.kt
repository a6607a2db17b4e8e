/*
 * Supplies view models with the entry point string taken from the DaltaVelEntryPoint that
 * DaltaVelNavigatorImpl puts in the launching Intent.
 */
package fr.ixvator.features.daltavel.injection

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.features.daltavel.DaltaVelEntryPoint
import fr.ixvator.features.daltavel.DaltaVelNavigator

@Module
@InstallIn(ViewModelComponent::class)
object DaltaVelViewModelModule {

    /**
     * The qualifier keeps this String apart from any other String binding in the graph.
     */
    @EWalletEntryPoint
    @Provides
    internal fun provideDaltaVelEntryPoint(handle: SavedStateHandle): String {
        // requireNotNull throws IllegalArgumentException when the screen was started without the
        // extra.
        val args: DaltaVelEntryPoint =
            requireNotNull(handle[DaltaVelNavigator.ENTRY_POINT_ARGS])
        return args.entryPoint
    }
}
