package dalbevia

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.location2.DropOffPointViewModel
import fr.ixvator.features.dalbevia.ui.DalbeViaActivity
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI
import p2p.IntentExtras

// Initializer of the drop-off point view model: seeds its saved state with the purchase form and parcel weight from the intent.
internal fun DalbeViaActivity.dropOffPointViewModelInitializer(): CreationExtras.() -> DropOffPointViewModel = {
    val handle = createSavedStateHandle()
    handle.e(
        IntentExtras.getParcelable(
            intent,
            "purchase_form_info_ui",
            PurchaseFormInfoUI::class.java
        ) as? PurchaseFormInfoUI,
        "purchase_form_info_ui"
    )
    val purchaseFormInfoUI = IntentExtras.getParcelable(
        intent,
        "purchase_form_info_ui",
        PurchaseFormInfoUI::class.java
    ) as? PurchaseFormInfoUI
    handle.e(purchaseFormInfoUI?.item?.estimatedWeight, "parcel_weight")
    dropOffPointsViewModelFactory.create(handle)
}
