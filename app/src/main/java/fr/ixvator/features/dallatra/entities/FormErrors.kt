/*
 * Holds one nullable message per form field: email, password and pseudo.
 */
package fr.ixvator.features.dallatra.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FormErrors(
    val email: String?,
    val password: String?,
    val pseudo: String?,
) : Parcelable
