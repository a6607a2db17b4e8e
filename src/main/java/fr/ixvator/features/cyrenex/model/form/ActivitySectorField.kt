/*
 * Parcelable ChoiceField holding a nullable integer value, built with an empty choice list.
 */
package fr.ixvator.features.cyrenex.model.form

import android.os.Parcelable
import accountform.ChoiceField
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivitySectorField(
    override val value: Int?,
) : ChoiceField<Int>(
    choiceList = emptyList(),
    value = value,
), Parcelable
