/*
 * Models the parcel preparation screen's states as a sealed set of parcelables: Loading while the
 * page is fetched, Error holding only the purchase id, and ParcelPreparation holding the loaded
 * page. Being Parcelable lets each state be stored in a SavedStateHandle, as the loading code does
 * under one key. ParcelPreparation writes its fields, nested values included, in a fixed order
 * that any reader must follow. withDownloadLabelError derives a new state from a loaded one by
 * swapping its error value.
 */
package fr.ixvator.features.renleren.preparation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.p2pcore.models.DeliveryAddress

public sealed interface ParcelPreparationViewModelUiState : Parcelable {
    public data class Error(public val purchaseId: String) : ParcelPreparationViewModelUiState {

        public override fun describeContents(): Int {
            return 0
        }

        /**
         * Two errors are equal exactly when their purchase ids match.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Error) {
                return false
            }
            if (this.purchaseId != other.purchaseId) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            return this.purchaseId.hashCode()
        }

        public override fun toString(): String {
            return "Error(purchaseId=" + this.purchaseId + ")"
        }

        /**
         * The parcel holds only the purchase id string, which ErrorCreator reads back.
         */
        public override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.purchaseId)
        }

        public companion object {
            @JvmField
            public final val CREATOR: Parcelable.Creator<Error> = ErrorCreator()
        }
    }

    public object Loading : ParcelPreparationViewModelUiState {
        @JvmField
        public final val CREATOR: Parcelable.Creator<Loading> = LoadingCreator()

        public override fun describeContents(): Int {
            return 0
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Loading) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // A fixed value keeps the hash the same on every call, consistent with equals
            // accepting only Loading.
            return -873188563
        }

        public override fun toString(): String {
            return "Loading"
        }

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one int, 1, as the whole parcel content, because the object has no fields to
            // write.
            dest.writeInt(1)
        }
    }

    /**
     * Holds the loaded page. The three URLs, itemEstimatedWeight and pickupPoint may be null,
     * while downloadLabelError and itemCoordinates are non-null.
     */
    public data class ParcelPreparation(
        public val purchaseId: String,
        public val labelUrl: String?,
        public val qrcodeUrl: String?,
        public val dropOffPointsUrl: String?,
        public val shippingType: String,
        public val withQRCode: Boolean,
        public val downloadLabelError: DownloadLabelError,
        public val itemEstimatedWeight: Int?,
        public val itemCoordinates: ParcelPreparation.ItemCoordinates,
        public val pickupPoint: DeliveryAddress.RenbeLioPoint?,
    ) : ParcelPreparationViewModelUiState {

        public override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares all ten fields in order. itemCoordinates and downloadLabelError use their own
         * equals, so coordinates follow Double.compare and the error compares only its uuid.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ParcelPreparation) {
                return false
            }
            if (this.purchaseId != other.purchaseId) {
                return false
            }
            if (this.labelUrl != other.labelUrl) {
                return false
            }
            if (this.qrcodeUrl != other.qrcodeUrl) {
                return false
            }
            if (this.dropOffPointsUrl != other.dropOffPointsUrl) {
                return false
            }
            if (this.shippingType != other.shippingType) {
                return false
            }
            if (this.withQRCode != other.withQRCode) {
                return false
            }
            if (this.downloadLabelError != other.downloadLabelError) {
                return false
            }
            if (this.itemEstimatedWeight != other.itemEstimatedWeight) {
                return false
            }
            if (this.itemCoordinates != other.itemCoordinates) {
                return false
            }
            if (this.pickupPoint != other.pickupPoint) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // Folds each field into the hash by multiplying by 31 and adding the field's hash,
            // with null fields adding 0. Int overflow wraps, which still gives a consistent
            // result.
            var result: Int = this.purchaseId.hashCode()
            result = result * 31 + (this.labelUrl?.hashCode() ?: 0)
            result = result * 31 + (this.qrcodeUrl?.hashCode() ?: 0)
            result = result * 31 + (this.dropOffPointsUrl?.hashCode() ?: 0)
            result = result * 31 + this.shippingType.hashCode()
            result = result * 31 + this.withQRCode.hashCode()
            result = result * 31 + this.downloadLabelError.hashCode()
            result = result * 31 + (this.itemEstimatedWeight?.hashCode() ?: 0)
            result = result * 31 + this.itemCoordinates.hashCode()
            return result * 31 + (this.pickupPoint?.hashCode() ?: 0)
        }

        public override fun toString(): String {
            return StringBuilder("ParcelPreparation(purchaseId=")
                .append(this.purchaseId)
                .append(", labelUrl=")
                .append(this.labelUrl)
                .append(", qrcodeUrl=")
                .append(this.qrcodeUrl)
                .append(", dropOffPointsUrl=")
                .append(this.dropOffPointsUrl)
                .append(", shippingType=")
                .append(this.shippingType)
                .append(", withQRCode=")
                .append(this.withQRCode)
                .append(", downloadLabelError=")
                .append(this.downloadLabelError)
                .append(", itemEstimatedWeight=")
                .append(this.itemEstimatedWeight)
                .append(", itemCoordinates=")
                .append(this.itemCoordinates)
                .append(", pickupPoint=")
                .append(this.pickupPoint)
                .append(")")
                .toString()
        }

        /**
         * The field order here is the parcel format: five strings, the QR flag, the error's UUID,
         * the optional weight, two coordinate doubles, then the pickup point.
         */
        public override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.purchaseId)
            dest.writeString(this.labelUrl)
            dest.writeString(this.qrcodeUrl)
            dest.writeString(this.dropOffPointsUrl)
            dest.writeString(this.shippingType)
            // The boolean is stored as an int, with true as 1 and false as 0.
            dest.writeInt(if (this.withQRCode) 1 else 0)
            // This value is written inline without a class-name header, so the reader must rebuild
            // it field by field rather than through readParcelable.
            this.downloadLabelError.writeToParcel(dest, flags)
            val itemEstimatedWeight: Int? = this.itemEstimatedWeight
            // A nullable Int becomes a presence flag followed by the value: null writes [0], and a
            // weight of 250 writes [1, 250].
            if (itemEstimatedWeight == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(itemEstimatedWeight)
            }
            // This is also written inline, as latitude then longitude in two doubles.
            this.itemCoordinates.writeToParcel(dest, flags)
            // writeParcelable records the class name before the fields and accepts null, so the
            // pickup point must be read back with readParcelable.
            dest.writeParcelable(this.pickupPoint, flags)
        }

        /**
         * A latitude and longitude pair that is compared and hashed by exact Double bit patterns
         * rather than by ==.
         */
        public data class ItemCoordinates(public val latitude: Double, public val longitude: Double) : Parcelable {

            public override fun describeContents(): Int {
                return 0
            }

            public override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is ItemCoordinates) {
                    return false
                }
                // Double.compare treats 0.0 and -0.0 as different and NaN as equal to NaN, which
                // == does not.
                if (java.lang.Double.compare(this.latitude, other.latitude) != 0) {
                    return false
                }
                return java.lang.Double.compare(this.longitude, other.longitude) == 0
            }

            public override fun hashCode(): Int {
                // Double.hashCode uses the same bit patterns, which keeps hash and equals
                // consistent. For example, (0.0, 0.0) hashes to 0, while (-0.0, 0.0) hashes to
                // -2147483648 after the multiply by 31 wraps.
                return this.latitude.hashCode() * 31 + this.longitude.hashCode()
            }

            public override fun toString(): String {
                return StringBuilder("ItemCoordinates(latitude=")
                    .append(this.latitude)
                    .append(", longitude=")
                    .append(this.longitude)
                    .append(")")
                    .toString()
            }

            /**
             * The reader must take latitude first, then longitude.
             */
            public override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeDouble(this.latitude)
                dest.writeDouble(this.longitude)
            }

            public companion object {
                @JvmField
                public final val CREATOR: Parcelable.Creator<ItemCoordinates> = ItemCoordinatesCreator()
            }
        }

        public companion object {
            @JvmField
            public final val CREATOR: Parcelable.Creator<ParcelPreparation> = ParcelPreparationCreator()

            /**
             * Copies every field from uiState and replaces only downloadLabelError. A different
             * uuid makes the result unequal to the input, while the same uuid, or two nulls, gives
             * an equal one.
             */
            public fun withDownloadLabelError(
                uiState: ParcelPreparation,
                downloadLabelError: DownloadLabelError,
            ): ParcelPreparation {
                return ParcelPreparation(
                    uiState.purchaseId,
                    uiState.labelUrl,
                    uiState.qrcodeUrl,
                    uiState.dropOffPointsUrl,
                    uiState.shippingType,
                    uiState.withQRCode,
                    downloadLabelError,
                    uiState.itemEstimatedWeight,
                    uiState.itemCoordinates,
                    uiState.pickupPoint,
                )
            }
        }
    }
}
