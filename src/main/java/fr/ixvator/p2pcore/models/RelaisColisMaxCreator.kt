package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.checkout.delivery.DeliveryMode

class RelaisColisMaxCreator : Parcelable.Creator<RelaisColisMax> {

    /**
     * Mirrors the writer's order, with a 0 flag before each absent nullable field; any mismatch
     * corrupts every later read.
     */
    override fun createFromParcel(parcel: Parcel): RelaisColisMax =
        RelaisColisMax(
            PurchaseFormInfoUI.DeliveryModes.Prices.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            DeliveryMode.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else PricesV5.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<RelaisColisMax?> =
        arrayOfNulls(size)
}
