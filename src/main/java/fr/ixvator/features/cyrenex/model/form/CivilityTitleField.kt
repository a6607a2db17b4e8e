/*
 * Parcelable ChoiceField over Salutation entries that passes its list of choices and its nullable
 * selected entry to the parent class.
 */
package fr.ixvator.features.cyrenex.model.form

import android.os.Parcelable
import accountform.ChoiceField
import app.accountinfo.action.Salutation
import kotlinx.parcelize.Parcelize

@Parcelize
data class CivilityTitleField(
    override val choiceList: List<Salutation>,
    override val value: Salutation?,
) : ChoiceField<Salutation>(
    choiceList = choiceList,
    value = value,
), Parcelable
