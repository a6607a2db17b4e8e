package fr.ixvator.usecases.ewallet.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * The e-wallet's available amount and the amount still on its way in.
 */
@Parcelize
data class EWalletBalance(
    val amount: Price,
    val incomingAmount: Price
) : Parcelable
