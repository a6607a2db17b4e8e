/*
 * Form feedback is either None or InvalidForm, whose timestamp keeps failures at different times
 * from comparing equal.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed interface QuotationFormFeedback : Parcelable {

    @Parcelize
    data class InvalidForm(val timestamp: Long) : QuotationFormFeedback

    @Parcelize
    data object None : QuotationFormFeedback
}
