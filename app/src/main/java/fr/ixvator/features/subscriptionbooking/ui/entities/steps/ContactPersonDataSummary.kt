/*
 * Contact person summary; salutation is a TextResource under the SalutationValue alias, other
 * fields plain strings.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable
import fr.ixvator.common.android.TextResource as SalutationValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactPersonDataSummary(
    val salutation: SalutationValue,
    val name: String,
    val phone: String,
    val email: String,
) : Parcelable
