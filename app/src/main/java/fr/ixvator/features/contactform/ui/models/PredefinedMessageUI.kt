/*
 * Parcelable entry pairing a key and a label with its message text.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PredefinedMessageUI(
    val key: String,
    val label: String,
    val message: String
) : Parcelable
