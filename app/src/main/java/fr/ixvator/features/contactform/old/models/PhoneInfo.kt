/*
 * Phone details for a call, made Parcelable through @Parcelize so they can travel in a Bundle or
 * Intent.
 */
package fr.ixvator.features.contactform.old.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PhoneInfo constructor(
    val number: String,
    val pseudo: String,
    val isSalesmanNotAllowed: Boolean
) : Parcelable
