/*
 * Connects the vehicle terms fragment to WarrantyViewModel. onInstantiated builds the view model
 * from the fragment's store and the singleton component, and onViewCreated hands an Action to that
 * view model's eventChannel. onAction turns each Action into either a browser launch or an error
 * bottom sheet. Because onViewCreated casts the fragment's view model, that view model must be a
 * WarrantyViewModel.
 */
package app.ui.actions

import app.errormodal.ErrorModalStyle
import app.errormodal.showGenericErrorModal
import app.coroutines10.AppUtils
import di.ComponentFactory
import fr.ixvator.features.adview.verticals.vehicle.awareness.cgu.AdViewVehicleCGUFragment

class WarrantyCguHandler(private val fragment: AdViewVehicleCGUFragment) {

    fun onAction(action: Action) {
        when (action) {
            is Action.ShowDocument -> {
                // The action carries a string resource id, which the fragment resolves to the URL
                // text before it is opened.
                AppUtils.openUrl(fragment.requireActivity(), fragment.getString(action.urlRes))
            }
            is Action.NoOpAction -> {
                val fm = fragment.parentFragmentManager
                // Uses parentFragmentManager, so the fragment must still be attached when this
                // runs.
                fm.showGenericErrorModal(false, style = ErrorModalStyle.BottomSheet)
            }
        }
    }
    
    fun onInstantiated(factory: ComponentFactory): WarrantyViewModel {
        val adViewDynamicStore = fragment.adViewDynamicStore
        val appComponent = factory.parent.singletonComponent
        return WarrantyViewModel(
            adViewDynamicStore = adViewDynamicStore,
            getUser = appComponent.getUserProvider.get(),
            dispatcher = appComponent.createAdSettingsRepository(),
        )
    }

    fun onViewCreated(navigationId: Int?) {
        with(fragment.viewModel.value as WarrantyViewModel) {
            // A null id means there is no document to open, so the user gets the error modal
            // instead.
            if (navigationId != null) {
                eventChannel.l(Action.ShowDocument(navigationId))
            } else {
                eventChannel.l(Action.NoOpAction)
            }
        }
    }
}
