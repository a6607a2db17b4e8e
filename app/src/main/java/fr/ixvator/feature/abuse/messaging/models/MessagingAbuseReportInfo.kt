/*
 * Carries the nullable ad, conversation and partner ids of one report as a Parcelable value.
 */
package fr.ixvator.feature.abuse.messaging.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the code that writes and reads all three fields.
 */
@Parcelize
data class MessagingAbuseReportInfo(
  val adId: String?,
  val conversationId: String?,
  val partnerId: String?
) : Parcelable
