/*
 * Identifies an ad by its id as an ErrorMessages subtype, and toString labels it Default.
 */
package map.location

import androidx.compose.runtime.Immutable
import app.ui.support.ErrorMessages

@Immutable
internal data class DefaultAdCard(
    override val adId: String,
) : ErrorMessages() {
    override fun toString(): String = "Default(adId=$adId)"
}
