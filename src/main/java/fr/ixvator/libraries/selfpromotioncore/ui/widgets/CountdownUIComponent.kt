/*
 * Describes a countdown with an optional label and link, a size, a style and an end date. It
 * writes these to a Parcel field by field, in the same order createFromParcel reads them. Size and
 * style are enums stored by constant name, falling back to MEDIUM and CLASSIC when the name is
 * null, and the end date travels as a Serializable.
 */
package fr.ixvator.libraries.selfpromotioncore.ui.widgets

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CountdownUIComponent(
    val label: String?,
    val size: CountdownUISize,
    val style: CountdownUIStyle,
    val endDate: Date,
    val linkTo: String?
) : UIComponent {

    enum class CountdownUISize : Parcelable {
        LARGE,
        MEDIUM,
        SMALL;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CountdownUISize> {
                override fun createFromParcel(parcel: Parcel): CountdownUISize {
                    // Only a null name falls back to MEDIUM; a name that matches no constant makes
                    // valueOf throw IllegalArgumentException.
                    return valueOf(parcel.readString() ?: MEDIUM.name)
                }

                override fun newArray(size: Int): Array<CountdownUISize?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    enum class CountdownUIStyle : Parcelable {
        CARD,
        CLASSIC,
        INLINE;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CountdownUIStyle> {
                override fun createFromParcel(parcel: Parcel): CountdownUIStyle {
                    // Same scheme as CountdownUISize, with CLASSIC used when the name is null.
                    return valueOf(parcel.readString() ?: CLASSIC.name)
                }

                override fun newArray(size: Int): Array<CountdownUIStyle?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountdownUIComponent> {
            override fun createFromParcel(parcel: Parcel): CountdownUIComponent {
                // The cast expects the Serializable written from endDate, which is always non-null
                // on the write side. A null read there would fail the cast to the non-null Date.
                return CountdownUIComponent(
                    label = parcel.readString(),
                    size = CountdownUISize.CREATOR.createFromParcel(parcel),
                    style = CountdownUIStyle.CREATOR.createFromParcel(parcel),
                    endDate = parcel.readSerializable() as Date,
                    linkTo = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CountdownUIComponent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // Both enums are written inline, so the read side calls each enum's CREATOR directly
        // instead of readParcelable.
        size.writeToParcel(parcel, flags)
        style.writeToParcel(parcel, flags)
        parcel.writeSerializable(endDate)
        parcel.writeString(linkTo)
    }

    override fun describeContents(): Int {
        return 0
    }
}
