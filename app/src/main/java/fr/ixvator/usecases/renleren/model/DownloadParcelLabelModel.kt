package fr.ixvator.usecases.renleren.model

import fr.ixvator.common.android.TextResource
import fr.ixvator.p2pcore.models.RenleRenUrl

/**
 * Model to start/retry download of parcel label file.
 *
 * @property renleRenUrl Url of the file to download.
 * @property shortFileName Short name of the downloaded file.
 * @property notificationTitle Notification title displayed to the user.
 * @property notificationDescription Notification description displayed to the user.
 */
data class DownloadParcelLabelModel(
    val renleRenUrl: RenleRenUrl,
    val shortFileName: TextResource,
    val notificationTitle: TextResource,
    val notificationDescription: TextResource
)
