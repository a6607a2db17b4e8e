/*
 * Sealed, parcelable contract pairing a pass/fail check with an error string resource id.
 */
package fr.ixvator.features.cyrenex.model.form

import android.os.Parcelable

sealed interface ValidationRule<T> : Parcelable {
    fun validate(value: T): Boolean
    val errorMessage: Int
}
