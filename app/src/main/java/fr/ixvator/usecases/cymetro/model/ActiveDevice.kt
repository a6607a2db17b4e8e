/*
 * Parcelable data record for one device, with its platform, location, date and whether it is the
 * current one.
 */
package fr.ixvator.usecases.cymetro.model

import android.os.Parcelable
import app.model.device.ClientPlatform
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveDevice(
    val deviceName: String,
    val clientId: ClientPlatform,
    val location: String,
    val date: String,
    val isCurrent: Boolean,
    val installId: String,
    val sessionId: String,
) : Parcelable
