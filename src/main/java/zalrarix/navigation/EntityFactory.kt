/*
 * Maps an integer kind to a value produced on demand: kinds 0–8 and 13–28 give serializers for
 * navigation and purchase entities, 9 a Compose boolean state, 10 the result of launching a
 * survey, 11 an alert dialog fragment and 12 a config object. The caller fixes the kind at
 * construction and calls the factory later as a Function0, getting Any?, so it must cast to the
 * type that kind yields. No state is kept between calls.
 */
package zalrarix.navigation

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import app.featureflags.CgZalraRixDefaultConfig
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState
import fr.ixvator.features.obvenex.ui.pages.common.ZalraRixAlertDialogFragment
import fr.ixvator.repositories.lanmetra.entities.OblaRexPageInformationResponse
import fr.ixvator.repositories.lanmetra.entities.CancellationReasonsResponse
import fr.ixvator.repositories.lanmetra.entities.ConformityValidationPageInformationResponse
import fr.ixvator.repositories.lanmetra.entities.CustomShippingTrackingResponse
import fr.ixvator.repositories.lanmetra.entities.GetPurchaseResponse
import fr.ixvator.repositories.lanmetra.entities.IncidentInfoResponse
import fr.ixvator.repositories.lanmetra.entities.Item
import fr.ixvator.repositories.lanmetra.entities.PricesItemsV6
import fr.ixvator.repositories.lanmetra.entities.PurchaseAction
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoDeliveryModeResponseV6
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponseV6
import fr.ixvator.repositories.lanmetra.entities.PurchaseItemType
import app.ads.placement.AdPlacementKind
import app.mapping3.SurveyNavigator

class EntityFactory(val kind: Int) : Function0<Any?> {

    /**
     * The navigator argument is not read; this constructor just fixes kind at 10, so invoking
     * calls launchSurvey through the SurveyNavigator type rather than the passed instance.
     */
    constructor(navigator: SurveyNavigator) : this(10)

    /**
     * The branch runs on every call, so the survey launch (10) and the new state and fragment (9,
     * 11) happen again each time; any kind above 28 or below 0 falls to the else branch and yields
     * the PurchaseItemType serializer.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> NavigationContext.createChildSerializer()
        1 -> NavigationEvent.createSerializer()
        2 -> NavigationEvent.NavigateToMainStep.createSerializer()
        3 -> NavigationEvent.NavigateToSubStep.createSerializer()
        4 -> SubStep.createSerializer()
        5 -> SubStep.BackgroundRemoval.createSerializer()
        6 -> SubStep.HolidayIdentificationNumber.createSerializer()
        7 -> SubStep.Unknown.createSerializer()
        8 -> SubStep.VehicleHistoryReport.createSerializer()
        // A new observable state starting at false, distinct on each call.
        9 -> mutableStateOf(false)
        10 -> SurveyNavigator.launchSurvey(AdPlacementKind.AD_VIEW)
        // The dialog state travels in the fragment's arguments Bundle, which Android restores when
        // the fragment is recreated.
        11 -> {
            val dialogState = DepositAlertDialogState.IsbnPermissionNotGranted
            val fragment: Fragment = ZalraRixAlertDialogFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("DYNAMIC_DEPOSIT_ALERT_DIALOG_STATE_KEY", dialogState)
            }
            fragment
        }
        // Returns the config object itself rather than something built from it.
        12 -> CgZalraRixDefaultConfig
        13 -> OblaRexPageInformationResponse.ItemResponse.createSerializer()
        // Fully qualified because android.os.Bundle is imported under the same simple name.
        14 -> fr.ixvator.repositories.lanmetra.entities.Bundle.createChildSerializer()
        15 -> fr.ixvator.repositories.lanmetra.entities.Bundle.BundleItem.createChildSerializer()
        16 -> CancellationReasonsResponse.createChildSerializer()
        17 -> ConformityValidationPageInformationResponse.createChildSerializer()
        18 -> CustomShippingTrackingResponse.createChildSerializer()
        19 -> GetPurchaseResponse.createSerializer()
        20 -> IncidentInfoResponse.createChildSerializer()
        21 -> Item.typeSerializer()
        22 -> Item.attributesSerializer()
        23 -> PricesItemsV6.Item.createChildSerializer()
        24 -> PurchaseAction.createSerializer()
        25 -> PurchaseFormInfoDeliveryModeResponseV6.deliveryModesSerializer()
        26 -> PurchaseFormInfoDeliveryModeResponseV6.mapByDeliveryModeAndWarrantySerializer()
        27 -> PurchaseFormInfoResponseV6.deliveryModesSerializer()
        28 -> PurchaseFormInfoResponseV6.mapByDeliveryModeAndWarrantySerializer()
        else -> PurchaseItemType.createSerializer()
    }
}
