/*
 * Carries the data for one status-info action as an immutable value that can be passed between
 * Android components; every field has a default, so a bare instance has NO_ACTION and blank
 * details.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so fields added there
 * are carried along automatically.
 */
@Parcelize
data class StatusInfoAction(
    val actionType: StatusInfoActionType = StatusInfoActionType.NO_ACTION,
    val carrierId: String = "",
    val carrierName: String = "",
    val trackingNumber: String = "",
    val labelGeneratingPossible: Boolean = false,
    val openInAppBrowser: Boolean = false,
    val url: String = "",
    val redirectUrl: String = "",
    val qrCodeUrl: String = "",
    val ticketUrl: String = "",
    val termsAndConditionsChangeInfo: String = "",
    val offerId: String = "",
    val counterOfferEnabled: Boolean = false,
) : Parcelable
