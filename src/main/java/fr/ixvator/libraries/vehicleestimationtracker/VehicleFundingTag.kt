/*
 * Builds tracking key/value pairs for a vehicle funding action on an ad view, with the same
 * inherited put and entry layout as the estimate tag but a different path and project name. The
 * caller does not pass an action value; instead the init block packs the vehicle price,
 * contribution and duration into one string through formatActionValue, so that method runs during
 * construction.
 */
package fr.ixvator.libraries.vehicleestimationtracker

import fr.ixvator.core.User
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

import org.jetbrains.annotations.VisibleForTesting

class VehicleFundingTag(
    stepName: String,
    action: String,
    user: User,
    vehiclePrice: String,
    contribution: String,
    duration: Int
) : LegacyDomainTrackingTag() {

    init {
        put("eventname", VALUE_EVENT_NAME)
        put("path", VALUE_PATH)
        put("step_name", stepName)
        put("cat_id", VALUE_CATEGORY_ID)
        put("subcat_id", VALUE_SUB_CATEGORY_ID)
        put(KEY_PROJECT_NAME, VALUE_PROJECT_NAME)
        put(KEY_ACTION, action)
        put(KEY_ACTION_VALUE, formatActionValue(vehiclePrice, contribution, duration))
        put(KEY_USER_ID, user.id)
        put(KEY_STORE_ID, user.storeId)
    }

    override val trackType = 1

    /**
     * Joins three key:value parts with semicolons in a fixed order, so price "15000", contribution
     * "2000" and duration 48 give "vehicle_price:15000;contribution:2000;monthly_payment:48".
     */
    fun formatActionValue(vehiclePrice: String, contribution: String, duration: Int): String =
        "$KEY_VEHICLE_PRICE:$vehiclePrice;$KEY_CONTRIBUTION:$contribution;$KEY_DURATION:$duration"

    @VisibleForTesting
    companion object {
        const val VALUE_EVENT_NAME = "vehicles"
        const val VALUE_PATH = "adview"
        const val VALUE_PROJECT_NAME = "funding_financing"
        const val VALUE_CATEGORY_ID = "1"
        const val VALUE_SUB_CATEGORY_ID = "2"
        const val KEY_ACTION = "action"
        const val KEY_PROJECT_NAME = "project_name"
        const val KEY_ACTION_VALUE = "action_value"
        const val KEY_USER_ID = "user_id"
        const val KEY_STORE_ID = "store_id"
        const val KEY_VEHICLE_PRICE = "vehicle_price"
        const val KEY_CONTRIBUTION = "contribution"
        /**
         * The key under which formatActionValue writes the duration argument.
         */
        const val KEY_DURATION = "monthly_payment"
    }
}
