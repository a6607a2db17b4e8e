/*
 * Asks the UI to show a snackbar with a string-resource message and a semantic color.
 */
package app.telmerex.state

import fr.ixvator.common.android.StringIdTextResource
import app.snackbar.SemanticColor

data class ShowSnackbarEvent(
    val message: StringIdTextResource,
    val intent: SemanticColor,
) : RealEstateContactSideEffect {
    override fun toString(): String = "ShowSnackbar(message=$message, intent=$intent)"
}
