/*
 * Activity result contract for the drop-off point picker. It builds the launch intent from a
 * drop-off point details navigation event and reads the chosen points back as a parcelable list.
 * createIntent accepts only that event type, and parseResult yields null unless the picker
 * finished with RESULT_OK and returned data.
 */
package fr.ixvator.features.dalbevia.ui.dropoffpoint

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import fr.ixvator.features.dalbevia.ui.dropoffpoint.DalbeViaRenbeLioPointViewModel.NavigationEvent
import zalmero.ZalmeRoIntentFactory

class DropOffPointPickerContract(
    private val intentFactory: ZalmeRoIntentFactory
) : ActivityResultContract<Any, ArrayList<Parcelable>?>() {

    override fun createIntent(context: Context, input: Any): Intent {
        // Callers must pass a DropOffPointDetailsList, because any other input makes this
        // unchecked cast throw ClassCastException.
        val pickupDetails = input as NavigationEvent.DropOffPointDetailsList

        return intentFactory.createIntent(
            context = context,
            pointList = pickupDetails.pointList,
            selectedPointPosition = pickupDetails.selectedPointPosition,
            shippingTypeId = pickupDetails.shippingTypeId,
            priceShipping = pickupDetails.pricesListByShippingType,
            isCeeOptIn = pickupDetails.isSellerPro,
            itemWeight = pickupDetails.itemWeight
        )
    }

    override fun parseResult(resultCode: Int, pickupResult: Intent?): ArrayList<Parcelable>? {
        if (resultCode == Activity.RESULT_OK && pickupResult != null) {
            // The result can still be null if the returned intent carries no list under this key.
            return pickupResult.getParcelableArrayListExtra("pickup_points_list_extra_key")
        }
        return null
    }
}
