package fr.ixvator.features.realestate.extensions

import android.content.Context
import fr.ixvator.usecases.realestate.models.SelroTecFieldError

/**
 * Retrieves the display value for a real estate form field error from the provided context.
 *
 * This extension function maps different types of real estate form field errors to their
 * corresponding string representations based on the error type.
 *
 * - For [SelroTecFieldError.StringRes] errors, it retrieves the string resource from
 *   the Android context using the specified resource ID.
 * - For [SelroTecFieldError.Message] errors, it returns the provided message directly.
 *
 * @param context The Android context used to resolve string resources.
 * @return The localized error message as a [String].
 *
 * @see SelroTecFieldError.StringRes
 * @see SelroTecFieldError.Message
 */
internal fun SelroTecFieldError.value(context: Context) = when (this) {
    is SelroTecFieldError.StringRes -> context.getString(resId)
    is SelroTecFieldError.Message -> message
}
