/*
 * Restores the InputValidity.Idle singleton from a parcel: one int is read and ignored, then the
 * shared Idle object is returned, while newArray yields a null-filled array.
 */
package fr.ixvator.features.selectpaymentmethod.split.validator

class InstallmentsIdleCreator : android.os.Parcelable.Creator<fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator.InputValidity.Idle>{override fun createFromParcel(source: android.os.Parcel): fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator.InputValidity.Idle {
source.readInt();return InstallmentsFormValidator.InputValidity.Idle}
override fun newArray(size: Int): kotlin.Array<fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator.InputValidity.Idle?>{return arrayOfNulls(size)}}
