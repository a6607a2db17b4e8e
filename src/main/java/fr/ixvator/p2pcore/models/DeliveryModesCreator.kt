/*
 * Rebuilds a PurchaseFormInfoUI.DeliveryModes from a parcel in a fixed order. The Display part is
 * always read first. Then, for each of ten optional modes, an int flag is read: 0 yields null, and
 * any other value means that mode's own CREATOR reads its fields next. The sequence must match the
 * writer exactly.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable

class DeliveryModesCreator : Parcelable.Creator<PurchaseFormInfoUI.DeliveryModes> {
    /**
     * Example: if only FaceToFace is present, the parcel holds the Display fields, four 0 flags, a
     * nonzero flag followed by the FaceToFace fields, and then five more 0 flags.
     */
    override fun createFromParcel(parcel: Parcel) = PurchaseFormInfoUI.DeliveryModes(
        PurchaseFormInfoUI.DeliveryModes.Display.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MondialRelay.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RelaisColisDropOff.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RelaisColisDrive.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RelaisColisMax.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FaceToFace.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Colissimo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CourrierSuivi.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CustomShipping.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ClickAndCollect.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Shop2Shop.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<PurchaseFormInfoUI.DeliveryModes?> = arrayOfNulls(size)

}
