/*
 * Rebuilds the ParcelPreparation success state from a Parcel in the exact order the fields were
 * written: five nullable strings, an error flag, a nested DownloadLabelError, an optional weight,
 * nested coordinates and a parcelable drop-off point. The nested creators read from this same
 * parcel and advance its position.
 */
package fr.ixvator.features.renleren.preparation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.p2pcore.models.DeliveryAddress

object ParcelPreparationSuccessCreator :
    Parcelable.Creator<ParcelPreparationViewModelUiState.ParcelPreparation> {
    override fun createFromParcel(parcel: Parcel): ParcelPreparationViewModelUiState.ParcelPreparation =
        with(parcel) {
            ParcelPreparationViewModelUiState.ParcelPreparation(
                barCode = readString(),
                qrcodeUrl = readString(),
                labelUrl = readString(),
                localPath = readString(),
                shippingType = readString(),
                isWithError = this.readInt() != 0,
                downloadLabelError = DownloadLabelError.CREATOR.createFromParcel(parcel),
                estimatedWeight = takeIf { readInt() != 0 }?.let { readInt() },
                itemCoordinates = ParcelPreparationViewModelUiState.ParcelPreparation.ItemCoordinates.CREATOR.createFromParcel(parcel),
                dropOffPoint = readParcelable<DeliveryAddress.RenbeLioPoint>(
                    ParcelPreparationViewModelUiState.ParcelPreparation::class.java.classLoader
                )
            )
        }

    override fun newArray(size: Int): Array<ParcelPreparationViewModelUiState.ParcelPreparation?> =
        arrayOfNulls(size)
}
