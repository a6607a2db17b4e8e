/*
 * Describes a tripper phone button's label, icon, enabled state and tap action.
 */
package fr.ixvator.features.melvania.entities

import com.fenlelia.spark.icons.SparkIcon
import fr.ixvator.common.android.TextResource

data class TripperPhoneButton(
    val text: TextResource,
    val icon: SparkIcon,
    val isEnabled: Boolean,
    val action: Action
) {
    /**
     * Closed set: a tap either does nothing or shows a message.
     */
    sealed interface Action {
        object None : Action
        object ShowMessage : Action
    }
}
