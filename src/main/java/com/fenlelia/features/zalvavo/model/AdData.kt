/*
 * Models an ad's location keys and optional classified details, which can travel as JSON through
 * kotlinx.serialization or be written to a Parcel. Each Parcelable class writes its fields in
 * declaration order. Nullable nested objects and Booleans get a 1 or 0 presence int first. The
 * creator instances held in the companions must read the fields back in exactly that order. The
 * NavigationType companion parses an AdData from a JSON string and stores or fetches one in a
 * Bundle as a Parcelable.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.dispatch10.getParcelableCompat
import fr.ixvator.core.Price
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import serializers3.PriceSerializer

@Serializable
public data class AdData(
    public val locationKeys: List<LocationKey>,
    public val classified: Classified? = null,
) : Parcelable {

    @Serializable
    public data class Classified(
        public val listId: String? = null,
        public val categoryId: String? = null,
        @Serializable(with = PriceSerializer::class)
        public val price: Price? = null,
        public val owner: Owner? = null,
        public val shippingTypes: List<String>? = null,
        public val location: Location? = null,
        public val isDonation: Boolean? = null,
    ) : Parcelable {

        @Serializable
        public data class Owner(
            public val userId: String?,
            public val type: String?,
            public val isPro: Boolean?,
        ) : Parcelable {

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(userId)
                dest.writeString(type)
                // A non-null isPro takes two ints (1, then 1 or 0), but null takes a single 0, so
                // a reader must check the first int before reading a second.
                if (isPro != null) {
                    dest.writeInt(1)
                    dest.writeInt(if (isPro) 1 else 0)
                } else {
                    dest.writeInt(0)
                }
            }

            override fun describeContents(): Int = 0

            internal companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Owner> = OwnerCreator()
            }
        }

        @Serializable
        public data class Location(
            public val city: String?,
            public val zipcode: String?,
            public val countryId: String?,
            public val departmentId: String?,
            public val regionId: String?,
        ) : Parcelable {

            /**
             * writeString encodes null itself, so these five strings need no presence flags.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(city)
                dest.writeString(zipcode)
                dest.writeString(countryId)
                dest.writeString(departmentId)
                dest.writeString(regionId)
            }

            override fun describeContents(): Int = 0

            internal companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Location> = LocationCreator()
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(listId)
            dest.writeString(categoryId)
            // writeParcelable records the Price's class name before its data so the reader can
            // rebuild it.
            dest.writeParcelable(price, flags)
            // Owner and Location are written inline through their own writeToParcel after a 1, so
            // no class name precedes them.
            if (owner != null) {
                dest.writeInt(1)
                owner.writeToParcel(dest, flags)
            } else {
                dest.writeInt(0)
            }
            // writeStringList writes the list size, or -1 for a null list, then each entry.
            dest.writeStringList(shippingTypes)
            if (location != null) {
                dest.writeInt(1)
                location.writeToParcel(dest, flags)
            } else {
                dest.writeInt(0)
            }
            if (isDonation != null) {
                dest.writeInt(1)
                dest.writeInt(if (isDonation) 1 else 0)
            } else {
                dest.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0

        internal companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Classified> = ClassifiedCreator()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count lets a reader know how many LocationKey entries follow, and an empty list
        // writes just 0.
        dest.writeInt(locationKeys.size)
        for (i in locationKeys) dest.writeParcelable(i, flags)
        if (classified != null) {
            dest.writeInt(1)
            classified.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    // Lets AdData be passed as a navigation argument, read from a bundle or parsed from JSON.
    public companion object NavigationType : F4.O_2<AdData>(false) {
        @JvmField
        public val CREATOR: Parcelable.Creator<AdData> = AdDataCreator()

        /**
         * Default Json settings make unknown keys throw. Missing keys fall back to defaults only
         * for classified and Classified's fields.
         */
        override fun d(value: String): AdData {
            return Json.decodeFromString(serializer(), value)
        }

        override fun e(bundle: Bundle, key: String, value: AdData) {
            // Reading back under the same key is done by a, which uses the Parcelable written
            // here.
            bundle.putParcelable(key, value)
        }

        override fun a(key: String, bundle: Bundle): AdData? {
            return bundle.getParcelableCompat(AdData::class.java, key)
        }
    }
}
