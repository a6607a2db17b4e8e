/*
 * Holds what a phone button shows, its text, icon and enabled flag, plus the tap outcome: open the
 * phone app with a number, show a message, or nothing.
 */
package fr.ixvator.features.melvania.entities

import com.fenlelia.spark.icons.SparkIcon
import fr.ixvator.common.android.TextResource

/**
 * Represents the data required to render a phone button.
 */
data class TravellerPhoneButton(
    val text: TextResource,
    val icon: SparkIcon,
    val isEnabled: Boolean,
    val action: Action
) {
    /**
     * Sealed, so a `when` over an Action can cover all three cases without an else branch; only
     * OpenPhoneApp carries data.
     */
    sealed interface Action {
        data class OpenPhoneApp(val phoneNumber: String) : Action
        data object ShowMessage : Action
        data object None : Action
    }
}
