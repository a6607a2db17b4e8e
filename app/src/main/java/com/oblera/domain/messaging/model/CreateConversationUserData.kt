/*
 * Holds optional participant details. The has-checks treat null as absent, and for the two strings
 * they treat blank as absent too.
 */
package com.oblera.domain.messaging.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize data class CreateConversationUserData(
    val name: String? = null,
    val profileUrl: String? = null,
    val receiveEmail: Boolean? = null
) : Parcelable {

    fun hasName(): Boolean = name != null && name.isNotBlank()

    fun hasReceiveEmail(): Boolean = receiveEmail != null

    fun hasProfileUrl(): Boolean = profileUrl != null && profileUrl.isNotBlank()
}
