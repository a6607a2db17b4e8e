/*
 * Holds one saved search with its notification toggles, unread count, sync status and dates, and
 * lets it travel inside an Android Parcel. writeToParcel flattens the fields in a fixed order and
 * the shared CREATOR rebuilds the object on the reading side, so the write order is the contract
 * that reading side must follow.
 */
package fr.ixvator.usecases.savedsearch.models

import android.os.Parcel
import android.os.Parcelable
import app.parcel6.ModelParcelCreator
import fr.ixvator.core.search.SearchRequestModel
import savedsearch.SyncStatus

data class SavedSearch(
    var id: String? = null,
    val name: String?,
    val searchRequestModel: SearchRequestModel?,
    var isPushNotificationEnabled: Boolean,
    var isEmailNotificationEnabled: Boolean,
    var notifyCount: String? = null,
    val creationDate: String? = null,
    var apiStatus: SyncStatus = SyncStatus.NOT_SYNC,
    val searchedAtDate: String? = null,
) : Parcelable {

    fun clearNotifyCount() {
        // Resets to the string "0" rather than null, so readers of notifyCount still get a
        // non-null value after clearing.
        notifyCount = "0"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The order of writes is the wire format: booleans go as 1 or 0 and apiStatus as its
            // enum name.
            writeString(id)
            writeString(name)
            writeParcelable(searchRequestModel, flags)
            writeInt(if (isPushNotificationEnabled) 1 else 0)
            writeInt(if (isEmailNotificationEnabled) 1 else 0)
            writeString(notifyCount)
            writeString(creationDate)
            writeString(apiStatus.name)
            writeString(searchedAtDate)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SavedSearch> = ModelParcelCreator(0) as Parcelable.Creator<SavedSearch>
    }
}
