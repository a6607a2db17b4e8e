/*
 * Finds the accessibility description string for a warranty choice from the state's warranty type
 * and passes the resource id to a callback. The index picks the variant: 0 describes the type
 * alone, 1 the six-month choice, and any other index the twelve-month choice.
 */
package warranty.selection

import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.features.vehiclewarranty.ui.selection.WarrantyState

/**
 * It runs as an action with no arguments, so each call reads state.warrantyType again and reports
 * the label anew.
 */
class WarrantyLabelResolver(private val callback: Function1<Int?, kotlin.Unit>, private val state: WarrantyState, private val index: Int) : Function0<kotlin.Unit> {

    override fun invoke() {
        val warrantyType = state.warrantyType
        val labelRes = when (index) {
            // Each branch maps the five known types, and a null warranty type or any other value
            // gives null.
            0 -> when (warrantyType) {
                WarrantyType.OPTIMUM_V2 -> R.string.accessibility_view_warranty_selection_choice_desc_warranty_type_optimum_v2
                WarrantyType.MAXIMUM_V2 -> R.string.accessibility_view_warranty_selection_choice_desc_warranty_type_maximum_v2
                WarrantyType.OPTIMUM -> R.string.accessibility_view_warranty_selection_choice_desc_warranty_type_optimum
                WarrantyType.ESSENTIAL -> R.string.accessibility_view_warranty_selection_choice_desc_warranty_type_essential
                WarrantyType.MAXIMUM -> R.string.accessibility_view_warranty_selection_choice_desc_warranty_type_maximum
                else -> null
            }
            // Index 1 covers the six-month choice; its branch order differs from index 0, but each
            // type still maps to its own string.
            1 -> when (warrantyType) {
                WarrantyType.MAXIMUM_V2 -> R.string.accessibility_view_warranty_selection_choice_desc_6_months_warranty_type_maximum_v2
                WarrantyType.ESSENTIAL -> R.string.accessibility_view_warranty_selection_choice_desc_6_months_warranty_type_essential
                WarrantyType.OPTIMUM_V2 -> R.string.accessibility_view_warranty_selection_choice_desc_6_months_warranty_type_optimum_v2
                WarrantyType.MAXIMUM -> R.string.accessibility_view_warranty_selection_choice_desc_6_months_warranty_type_maximum
                WarrantyType.OPTIMUM -> R.string.accessibility_view_warranty_selection_choice_desc_6_months_warranty_type_optimum
                else -> null
            }
            else -> when (warrantyType) {
                WarrantyType.OPTIMUM_V2 -> R.string.accessibility_view_warranty_selection_choice_desc_12_months_warranty_type_optimum_v2
                WarrantyType.MAXIMUM_V2 -> R.string.accessibility_view_warranty_selection_choice_desc_12_months_warranty_type_maximum_v2
                WarrantyType.OPTIMUM -> R.string.accessibility_view_warranty_selection_choice_desc_12_months_warranty_type_optimum
                WarrantyType.ESSENTIAL -> R.string.accessibility_view_warranty_selection_choice_desc_12_months_warranty_type_essential
                // E.g. index 2 with MAXIMUM gives the 12-month maximum description.
                WarrantyType.MAXIMUM -> R.string.accessibility_view_warranty_selection_choice_desc_12_months_warranty_type_maximum
                else -> null
            }
        }
        // The callback always runs and gets null when no label matched, so callers must handle a
        // missing description.
        callback(labelRes)
    }
}
