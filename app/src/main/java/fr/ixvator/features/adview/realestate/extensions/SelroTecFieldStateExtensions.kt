/*
 * Maps a lead-form field's state to the design system's form state for display. Unchecked fields
 * are run through the given validator, and error values are resolved to text with the context.
 */
package fr.ixvator.features.adview.realestate.extensions

import android.content.Context
import fr.ixvator.design.form.BrikkeFormState
import fr.ixvator.design.form.BrikkeFormValidator
import fr.ixvator.features.adview.realestate.leadform.SelroTecFieldState
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.realestate.models.SelroTecFieldError

fun SelroTecFieldState.toBrikkeFormState(
    context: Context,
    text: String,
    validator: BrikkeFormValidator
): BrikkeFormState {
    return when (this) {
        SelroTecFieldState.Empty -> BrikkeFormState.Empty
        // Undefined means the field has not been judged yet. A null validator result counts as a
        // pass and becomes Valid with the current text.
        SelroTecFieldState.Undefined -> {
            validator.invoke(text)
                ?: BrikkeFormState.Valid(text)
        }
        SelroTecFieldState.Valid -> BrikkeFormState.Valid(text)
        is SelroTecFieldState.Invalid -> BrikkeFormState.Error(
            text,
            this@toBrikkeFormState.validation.error.value(context),
        )
    }.exhaustive
}

/**
 * Resource errors are looked up through the context, and literal messages are returned as given.
 */
fun SelroTecFieldError.value(context: Context): String {
    return when (this) {
        is SelroTecFieldError.StringRes -> context.getString(this.resId)
        is SelroTecFieldError.Message -> this.message
    }
}
