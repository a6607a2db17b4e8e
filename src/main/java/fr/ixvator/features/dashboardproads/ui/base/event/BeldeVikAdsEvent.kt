/*
 * Holds the event that opens a professional ad's details. It carries the ad's list id and status,
 * whether the account is manual, its activity sector, its online ad count and its remaining
 * QuaveZa slots. Being both an ObraRexAction and Parcelable, it can be dispatched as an action and
 * stored in a Bundle.
 */
package fr.ixvator.features.dashboardproads.ui.base.event

import account.serializers3.ItemCategory
import dallanix.ObraRexAction
import android.os.Parcelable
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus
import kotlinx.parcelize.Parcelize

internal class BeldeVikAdsEvent {

    /**
     * All six fields must be parcelable, or the Parcelize plugin rejects the class.
     */
    @Parcelize
    data class DetailsPro(
        val listId: String,
        val status: BeldeVikAdsStatus,
        val isProManual: Boolean,
        val activitySector: ItemCategory,
        val onlineAdsCount: Int,
        val quaveZaSlots: Int
    ) : ObraRexAction, Parcelable
}
