/*
 * Carries the data of one vehicle spotlight.
 */
package fr.ixvator.domains.discoveryp2pvehicle.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class Spotlight(
    val listId: String,
    val title: String,
    val thumbUrl: String?,
    val price: Price,
    val step: Step,
    val agreementId: String?,
) : Parcelable
