package fr.ixvator.features.jalmevan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A Ui model of a member type, meaning its role within a company.
 */
sealed class MemberTypeUiModel : Parcelable {
    /**
     * Parcelize objects restore as the same singleton, so comparing member types with == or when
     * branches stays correct after process death.
     */
    @Parcelize
    object Operator : MemberTypeUiModel()

    @Parcelize
    object Administrator : MemberTypeUiModel()

    @Parcelize
    object Unknown : MemberTypeUiModel()
}
