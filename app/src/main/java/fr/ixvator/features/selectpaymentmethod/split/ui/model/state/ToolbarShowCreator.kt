/*
 * Restores ToolbarState.Show from a parcel by passing its next string, read as is and possibly
 * null, to the Show constructor, while newArray yields a null-filled array.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.model.state

class ToolbarShowCreator : android.os.Parcelable.Creator<ToolbarState.Show>{override fun createFromParcel(source: android.os.Parcel): ToolbarState.Show {
return ToolbarState.Show(source.readString());
}
override fun newArray(size: Int): kotlin.Array<fr.ixvator.features.selectpaymentmethod.split.ui.model.state.ToolbarState.Show?>{return arrayOfNulls(size)}}
