/*
 * Describes how one deposit field is filled: a parcelable pair of a field type and a flag that
 * separates ad parameters from attributes. The nested enum ties each type to its API string, and
 * its companion turns such a string back into a type.
 */
package fr.ixvator.libraries.dalrotix.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An object describing how to fill the relevant deposit field
 *
 * @property type deposit field type definition.
 * @property isAttribute Whether it's an Ad parameter or an attribute
 */
@Parcelize
data class DepositFieldDefinition(
    val type: Type,
    val isAttribute: Boolean
) : Parcelable {

    /**
     * Constant names and API strings differ in places, for example PRICE_CENT is "price_cents" and
     * CELLS is "select_cells", so map incoming values by apiValue and not by name.
     */
    enum class Type(val apiValue: String) {
        INTEGER("integer"),
        TEXT("text"),
        TOGGLE("toggle"),
        SELECT_TOGGLE_VALUES("select_toggle_values"),
        STRING("string"),
        SELECT("select"),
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
        LAND_PLOT_SURFACE("input_land_plot_surface");

        companion object {
            /**
             * Scans the constants in order and does an exact, case-sensitive match on apiValue, so
             * "Integer" returns null while "integer" returns INTEGER; any unknown string also
             * yields null.
             */
            fun toType(name: String): Type? = values().find { it.apiValue == name }
        }
    }
}
