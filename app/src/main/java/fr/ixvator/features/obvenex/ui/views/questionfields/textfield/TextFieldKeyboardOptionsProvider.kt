/*
 * Chooses the soft keyboard type and automatic capitalization for each text representation a
 * question field can take. The mapping is one when expression with no else branch, so every
 * representation must be listed, and a new representation will not compile until it gets a branch.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation

internal object TextFieldKeyboardOptionsProvider {

    /**
     * Builds new KeyboardOptions from the representation alone; callers such as the price form
     * pass a fixed representation instead of reading one from the question.
     */
    fun getKeyboardOptions(type: VisualRepresentation.TextRepresentation) =
        when (type) {
            // Free text capitalizes the start of each sentence.
            VisualRepresentation.TextRepresentation.TextArea,
            VisualRepresentation.TextRepresentation.TextSingleLine -> KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
            )

            // Numeric inputs without a fractional part use the number keyboard with no
            // capitalization.
            VisualRepresentation.TextRepresentation.Integer,
            VisualRepresentation.TextRepresentation.Price,
            VisualRepresentation.TextRepresentation.ProSellersFees,
            VisualRepresentation.TextRepresentation.MonthYearDate -> KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Number,
            )

            // Email uses no capitalization, so the keyboard does not upper-case the address.
            VisualRepresentation.TextRepresentation.Email -> KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Email,
            )

            // Inputs that may hold a fractional part use the decimal keyboard, so a separator can
            // be typed.
            VisualRepresentation.TextRepresentation.Float,
            VisualRepresentation.TextRepresentation.PriceInCents,
            VisualRepresentation.TextRepresentation.ProWelrorenIndex,
            VisualRepresentation.TextRepresentation.ProSellersFeesInCents,
            VisualRepresentation.TextRepresentation.ProShippingCustomDeliveryPrice -> KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Decimal,
            )

            VisualRepresentation.TextRepresentation.Phone -> KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                capitalization = KeyboardCapitalization.None,
            )

            // Characters capitalization upper-cases every letter typed into a plate.
            VisualRepresentation.TextRepresentation.LicensePlate -> KeyboardOptions(
                keyboardType = KeyboardType.Text,
                capitalization = KeyboardCapitalization.Characters,
            )
        }
}
