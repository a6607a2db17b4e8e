/*
 * Rebuilds an NbmPhotoPack from a Parcel by reading, in a fixed order, a string, two ints and a
 * nested ConsumptionsFeatureUi parcelable. A change in how the pack is written must be matched
 * here field by field.
 */
package fr.ixvator.features.adoptions.awareness

import android.os.Parcel
import android.os.Parcelable

import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi

class NbmPhotoPackCreator : Parcelable.Creator<AdOptionsAwarenessUi.PhotoPack.NbmPhotoPack> {

    override fun createFromParcel(parcel: Parcel): AdOptionsAwarenessUi.PhotoPack.NbmPhotoPack {
        return AdOptionsAwarenessUi.PhotoPack.NbmPhotoPack(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readParcelable<ConsumptionsFeatureUi>(fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi.PhotoPack.NbmPhotoPack::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<AdOptionsAwarenessUi.PhotoPack.NbmPhotoPack?> {
        return arrayOfNulls(size)
    }

}
