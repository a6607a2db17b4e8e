/*
 * Restores InputState.Valid from the parcel's next string; the !! makes a null string there throw
 * NullPointerException, and newArray returns a null-filled array.
 */
package fr.ixvator.features.selectpaymentmethod.split.validator

class CardInputValidCreator : android.os.Parcelable.Creator<fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator.InputState.Valid>{override fun createFromParcel(source: android.os.Parcel): fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator.InputState.Valid {
return CardFormValidator.InputState.Valid(source.readString()!!);
}
override fun newArray(size: Int): kotlin.Array<fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator.InputState.Valid?>{return arrayOfNulls(size)}}
