package fr.ixvator.libraries.draftmessagecore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A draft is a message that has not yet been sent.
 *
 * @property adId The identifier of the ad.
 * @property message The content of the draft message.
 * @property templateId *Optional.*
 * The identifier of the template that was used to create the draft, null otherwise
 */
@Parcelize
data class Draft(
    val adId: String,
    val message: String,
    val templateId: String?
) : Parcelable
