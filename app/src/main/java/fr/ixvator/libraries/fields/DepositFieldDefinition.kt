/*
 * Describes one deposit field by its input Type and two flags, isAttribute and isExtended.
 * @Parcelize generates the Parcelable code, so instances can be put into a Bundle or an Intent.
 * Type.toType turns an apiValue string back into its enum constant.
 */
package fr.ixvator.libraries.fields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only primary-constructor properties are written to the parcel, so any new property must be
 * declared in the constructor to survive parcelling.
 */
@Parcelize
data class DepositFieldDefinition(
    val type: Type,
    val isAttribute: Boolean,
    val isExtended: Boolean
) : Parcelable {

    /**
     * Every apiValue below is distinct; keep it that way, because toType returns the first match
     * and a duplicate would hide any later constant that shares it.
     */
    enum class Type(val apiValue: String) {
        INTEGER("integer"),
        TEXT("text"),
        TOGGLE("toggle"),
        SELECT_TOGGLE_VALUES("select_toggle_values"),
        STRING("string"),
        SELECT("select"),
        SELECT_FINITION("select_finition"),
        SELECT_VERSION("select_version"),
        SELECT_MIN_NIGHT_BOOKING("select_min_night_booking"),
        MULTI_SELECT("multi_select"),
        PHONE("phone"),
        PRICE_CENT("price_cents"),
        RADIO("radio"),
        CELLS("select_cells"),
        CUSTOM_REAL_ESTATE_GES("select_toggle_ges"),
        CUSTOM_REAL_ESTATE_ENERGY("select_toggle_energy_rate"),
        CUSTOM_CRIT_AIR("select_toggle_critair"),
        CUSTOM_REAL_ESTATE_ICON("select_icon"),
        INPUT_ISSUANCE_DATE("input_issuance_date"),
        SHIPPING_TYPE("radio_shipping_type"),
        SHIPPING_COST("input_shipping_cost"),
        VEHICLE_IS_ELIGIBLE_P2P("radio_vehicle_is_eligible_p2p"),
        VEHICLE_HISTORY_REPORT("vehicle_history_report"),
        HELPER_PRICE_RECOMMENDATION("helper_price_reco"),
        HELPER_CAR_PRICE_RECOMMENDATION("helper_vehicle_price_reco"),
        LAND_PLOT_SURFACE("input_land_plot_surface"),
        FLOOR_NUMBER("input_floor_number"),
        OUTSIDE_ACCESS("multi_select_outside_access"),
        PARKING_SPACES("select_nb_parkings"),
        NUMBER_FLOORS_BUILDING("input_nb_floors_building"),
        NUMBER_FLOORS_HOUSE("input_nb_floors_house"),
        INFORMATION_TEXT("information_text"),
        ELEVATOR("select_toggle_elevator"),
        HIDDEN("hidden"),
        NEW_ITEM_TYPE("select_new_item_type"),
        REFURBISHED_ITEM_CONDITION("select_refurbished_item_condition");

        companion object {
            /**
             * Matches apiValue rather than the enum name, case-sensitively: "select_cells" gives
             * CELLS, while "CELLS" or an unknown string gives null, which callers must handle.
             */
            fun toType(name: String): Type?
                    = values().firstOrNull { it.apiValue == name }
        }
    }
}
