/*
 * Hands a new package size and weight to the shipping view model, then launches
 * ShippingValidateCoroutine in the view model's scope.
 */
package app.ui.screens4

import androidx.lifecycle.viewModelScope
import app.room.tracker.CoroutineLauncher
import app.coroutines3.ShippingValidateCoroutine
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingViewModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingWeightUIModel

/**
 * Implementing Function2 lets an instance serve directly as a (size, weight) callback; a null size
 * is passed on unchanged.
 */
class PackageSizeAndWeightChangedHandler(private val viewModel: ShippingViewModel) :
    Function2<PackageSizeUiModel?, ShippingWeightUIModel, Unit> {
    override fun invoke(size: PackageSizeUiModel?, weight: ShippingWeightUIModel) {
        viewModel.selectPackageSize(size)
        viewModel.selectWeight(weight)
        // Both selections are applied before the coroutine is launched.
        CoroutineLauncher.launch(viewModel.viewModelScope, ShippingValidateCoroutine(viewModel, null, 1))
    }
}
