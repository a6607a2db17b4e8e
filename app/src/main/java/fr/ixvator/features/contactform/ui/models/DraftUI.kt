package fr.ixvator.features.contactform.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model class for draft data in UI context.
 */
@Parcelize
data class DraftUI(
    val adId: String,
    val message: String,
    val templateId: String?
) : Parcelable
