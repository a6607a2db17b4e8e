/*
 * Holds a transaction's dispute state as a Parcelable value. Every field defaults to empty or
 * false, so a no-argument instance has dispute creation disabled.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DisputeStatus(
        val createDisputeInfoText: String = "",
        val createDisputePossible: Boolean = false,
        val escrowEndDate: String = "",
        val mediationFlowUrl: String = ""
) : Parcelable
