/*
 * Parcelable holder for the request id of an IBAN edit.
 */
package fr.ixvator.ixbevel.iban.update.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IbanEditCode(val requestId: String) : Parcelable
