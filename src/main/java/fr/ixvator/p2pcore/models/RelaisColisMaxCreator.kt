package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.checkout.delivery.DeliveryMode

class RelaisColisMaxCreator : Parcelable.Creator<RelaisColisMax> {

    /**
     * Mirrors the writer's order: the two nullable strings are read as written, and a 0 flag stands
     * before an absent logo id or pricesV5; any mismatch corrupts every later read.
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
