/*
 * Restores CardFormValidator.InputState.Idle from the parcel's next string; the !! makes a null
 * string there throw NullPointerException, and newArray returns a null-filled array.
 */
package fr.ixvator.features.selectpaymentmethod.split.validator

class CardInputIdleCreator : android.os.Parcelable.Creator<fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator.InputState.Idle>{override fun createFromParcel(source: android.os.Parcel): fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator.InputState.Idle {
return CardFormValidator.InputState.Idle(source.readString()!!);
}
override fun newArray(size: Int): kotlin.Array<fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator.InputState.Idle?>{return arrayOfNulls(size)}}
