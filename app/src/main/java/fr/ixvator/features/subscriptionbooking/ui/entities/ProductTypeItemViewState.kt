/*
 * Parcelable entry for one product type: a string resource title, marked for lint on both field
 * and parameter, and its plan states.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductTypeItemViewState(
    @field:StringRes @param:StringRes
    val title: Int,
    val plans: ArrayList<ProductTypePlansViewState>,
) : Parcelable
