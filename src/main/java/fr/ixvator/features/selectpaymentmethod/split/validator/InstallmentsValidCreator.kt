/*
 * Restores InputValidity.Valid from the parcel's next string; the !! makes a null string there
 * throw NullPointerException, and newArray yields a null-filled array.
 */
package fr.ixvator.features.selectpaymentmethod.split.validator

class InstallmentsValidCreator : android.os.Parcelable.Creator<fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator.InputValidity.Valid>{override fun createFromParcel(source: android.os.Parcel): fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator.InputValidity.Valid {
return InstallmentsFormValidator.InputValidity.Valid(source.readString()!!);
}
override fun newArray(size: Int): kotlin.Array<fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator.InputValidity.Valid?>{return arrayOfNulls(size)}}
