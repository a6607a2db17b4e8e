/*
 * Holds a countdown widget's label, size, style, end date and link, and writes them to an Android
 * Parcel in a fixed order that the companion CREATOR replays. The size and style enums are written
 * inline by name, and the end date goes through Java serialization.
 */
package com.fenlelia.features.zalvavo.models.widgets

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
    override fun describeContents(): Int = 0

    /**
     * The order is label, size name, style name, serialized date, then link, and createFromParcel
     * reads the same sequence, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        size.writeToParcel(dest, flags)
        style.writeToParcel(dest, flags)
        // writeSerializable stores the Date as a serialized object, which readSerializable later
        // rebuilds as a new Date instance.
        dest.writeSerializable(endDate)
        dest.writeString(linkTo)
    }

    enum class CountdownUIStyle : Parcelable {
        CARD, CLASSIC, INLINE;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            @Suppress("unused") // Accessed reflectively
            val CREATOR: Parcelable.Creator<CountdownUIStyle> = object : Parcelable.Creator<CountdownUIStyle> {
                // The stored name is matched with valueOf, so a name that no constant has, or a
                // missing string, makes reading throw.
                override fun createFromParcel(source: Parcel): CountdownUIStyle = valueOf(source.readString()!!)

                override fun newArray(size: Int): Array<CountdownUIStyle?> = arrayOfNulls(size)
            }
        }
    }

    enum class CountdownUISize : Parcelable {
        LARGE, MEDIUM, SMALL;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            @Suppress("unused") // Accessed reflectively
            val CREATOR: Parcelable.Creator<CountdownUISize> = object : Parcelable.Creator<CountdownUISize> {
                override fun createFromParcel(source: Parcel): CountdownUISize = valueOf(source.readString()!!)

                override fun newArray(size: Int): Array<CountdownUISize?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        @Suppress("unused") // Accessed reflectively
        val CREATOR: Parcelable.Creator<CountdownUIComponent> = object : Parcelable.Creator<CountdownUIComponent> {
            // The serializable read is cast to a non-null Date, so a value of another type or a
            // null fails the cast and the parcel cannot be read back.
            override fun createFromParcel(source: Parcel): CountdownUIComponent = CountdownUIComponent(
                source.readString(),
                CountdownUISize.CREATOR.createFromParcel(source),
                CountdownUIStyle.CREATOR.createFromParcel(source),
                source.readSerializable() as Date,
                source.readString()
            )

            override fun newArray(size: Int): Array<CountdownUIComponent?> = arrayOfNulls(size)
        }
    }
}
