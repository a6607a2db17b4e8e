/*
 * Holds a fixed variant number and, on each call, casts the argument to the type that variant
 * expects, then either returns a value taken from it, changes it, or does nothing. Variants 0 and
 * 1 check phone numbers with isValidFrenchPhone. Several variants set canFocus to false or pass a
 * semantics receiver to w_2. The rest return an id, label, url or class, or just Unit.
 */
package app.marker5

import E1.w_2
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.listing.ListingItem
import app.options.OptionItem
import fr.ixvator.domains.obvenex.models.form.AdImage
import fr.ixvator.features.jalmevan.model.ExtendedGarleVelUiState
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import kotlinx.serialization.json.JsonBuilder

// One callback object shared by several lambdas; the variant selects which one runs.
class FieldCallbacks(val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            // Returns the Boolean from isValidFrenchPhone, so an empty string gives false.
            0 -> isValidFrenchPhone(value as String)
            1 -> {
                val text = value as String
                // Same check as variant 0, except that an empty field passes: "" gives true, while
                // "612345678" is checked after padding.
                text.isEmpty() || isValidFrenchPhone(text)
            }
            // This branch and the other bare Unit branches ignore the argument entirely, so any
            // type, including null, is accepted.
            2 -> Unit
            3 -> {
                (value as FocusProperties).canFocus = false
                Unit
            }
            4 -> Unit
            5 -> Unit
            // Returns the runtime class of the state rather than a field of it.
            6 -> (value as ExtendedGarleVelUiState).javaClass
            7 -> (value as OptionItem).id
            8 -> (value as OptionItem).label
            9 -> Unit
            10 -> Unit
            11 -> (value as MessageUiModel).id
            12 -> {
                // Variants 12 and 18 and the else branch all make this same call with 0.
                w_2.q(value as SemanticsPropertyReceiver, 0)
                Unit
            }
            13 -> Unit
            14 -> (value as ListingItem).id
            15 -> {
                w_2.e(value as SemanticsPropertyReceiver)
                Unit
            }
            16 -> Unit
            17 -> Unit
            18 -> {
                w_2.q(value as SemanticsPropertyReceiver, 0)
                Unit
            }
            // Casts to JsonBuilder and writes false into its b.
            19 -> {
                (value as JsonBuilder).b = false
                Unit
            }
            20 -> (value as AdImage).url
            21 -> {
                (value as FocusProperties).canFocus = false
                Unit
            }
            22 -> Unit
            23 -> {
                (value as FocusProperties).canFocus = false
                Unit
            }
            24 -> {
                (value as FocusProperties).canFocus = false
                Unit
            }
            25 -> Unit
            26 -> {
                w_2.e(value as SemanticsPropertyReceiver)
                Unit
            }
            27 -> {
                (value as FocusProperties).canFocus = false
                Unit
            }
            28 -> Unit
            else -> {
                w_2.q(value as SemanticsPropertyReceiver, 0)
                Unit
            }
        }
    }
}
