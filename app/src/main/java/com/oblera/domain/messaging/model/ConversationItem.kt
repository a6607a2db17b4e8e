/*
 * Parcelable pair of conversation type and id, with parceling generated by Parcelize.
 */
package com.oblera.domain.messaging.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConversationItem(
            val type: String,
            val id: String
) : Parcelable
