/*
 * Carries string key-value tracking data as a Parcelable generated by @Parcelize.
 */
package fr.ixvator.zalroren.quickreply.trackers

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class QuickReplyTrackingData(val data: Map<String, String>) : Parcelable
