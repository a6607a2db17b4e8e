/*
 * Restores InputValidity.Invalid from a parcel whose first int flags whether an error id follows.
 * A parcel holding 0 gives Invalid(null), while one holding 1 followed by an id gives Invalid with
 * that id.
 */
package fr.ixvator.features.selectpaymentmethod.split.validator

class InstallmentsInvalidCreator : android.os.Parcelable.Creator<fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator.InputValidity.Invalid>{override fun createFromParcel(source: android.os.Parcel): fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator.InputValidity.Invalid {
return InstallmentsFormValidator.InputValidity.Invalid(if((source.readInt() == 0)) null else source.readInt());
}
override fun newArray(size: Int): kotlin.Array<fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator.InputValidity.Invalid?>{return arrayOfNulls(size)}}
