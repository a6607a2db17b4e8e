/*
 * Restores InputState.Invalid by reading the text string and then the error resource int, in that
 * order. A null text throws NullPointerException through !!, and newArray returns a null-filled
 * array.
 */
package fr.ixvator.features.selectpaymentmethod.split.validator

class CardInputInvalidCreator : android.os.Parcelable.Creator<fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator.InputState.Invalid>{override fun createFromParcel(source: android.os.Parcel): fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator.InputState.Invalid {
return CardFormValidator.InputState.Invalid(source.readString()!!,source.readInt());
}
override fun newArray(size: Int): kotlin.Array<fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator.InputState.Invalid?>{return arrayOfNulls(size)}}
