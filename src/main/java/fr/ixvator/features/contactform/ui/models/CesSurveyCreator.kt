/*
 * Parcel creator that restores CesSurvey from the single string it carries.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

class CesSurveyCreator: Parcelable.Creator<ContactFormEvent.ReplySuccess.CesSurvey> {
    override fun createFromParcel(parcel: Parcel): ContactFormEvent.ReplySuccess.CesSurvey {
        // readString may return null, and that value is passed to the constructor unchanged.
        return ContactFormEvent.ReplySuccess.CesSurvey(parcel.readString())
    }

    override fun newArray(size: Int): Array<ContactFormEvent.ReplySuccess.CesSurvey?> = arrayOfNulls(size)
}
