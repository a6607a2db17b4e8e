/*
 * Restores ToolbarState.Hide from a parcel: one int is read and discarded, and the shared Hide
 * object is returned, while newArray yields a null-filled array.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.model.state

class ToolbarHideCreator : android.os.Parcelable.Creator<ToolbarState.Hide>{override fun createFromParcel(source: android.os.Parcel): ToolbarState.Hide {source.readInt();return ToolbarState.Hide}
override fun newArray(size: Int): kotlin.Array<fr.ixvator.features.selectpaymentmethod.split.ui.model.state.ToolbarState.Hide?>{return arrayOfNulls(size)}}
