/*
 * Direct debit step state: IBAN hint string ids, account owner and IBAN inputs as InputWithError,
 * and a nullable acceptance flag with a third, null state.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable
import androidx.annotation.StringRes
import fr.ixvator.features.subscriptionbooking.ui.entities.InputWithError
import kotlinx.parcelize.Parcelize

@Parcelize
data class DirectDebitMandate(
    @StringRes val ibanHint: Int,
    @StringRes val ibanHintExplanation: Int,
    @StringRes val ibanUsageAllowedHint: Int,
    val isAccepted: Boolean?,
    val accountOwnerInput: InputWithError,
    val ibanInput: InputWithError,
) : Parcelable
