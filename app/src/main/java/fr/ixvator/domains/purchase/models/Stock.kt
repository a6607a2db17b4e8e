/*
 * Parcelable stock level: a quantity plus a flag marking it as low.
 */
package fr.ixvator.domains.purchase.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Stock(
    val quantity: Long,
    val isLow: Boolean,
) : Parcelable
