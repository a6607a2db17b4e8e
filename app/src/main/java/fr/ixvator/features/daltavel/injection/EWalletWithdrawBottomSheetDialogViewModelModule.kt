/*
 * Supplies view models with the EWalletBalance read from their saved state.
 */
package fr.ixvator.features.daltavel.injection

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.usecases.ewallet.model.EWalletBalance

@Module
@InstallIn(ViewModelComponent::class)
object EWalletWithdrawBottomSheetDialogViewModelModule {

    @Provides
    internal fun provideEWalletBalance(handle: SavedStateHandle): EWalletBalance {
        // requireNotNull throws IllegalArgumentException when the "ewalletBalance" key is absent
        // or null, so the screen must be opened with that argument.
        val args: EWalletBalance = requireNotNull(handle["ewalletBalance"])
        return args
    }
}
