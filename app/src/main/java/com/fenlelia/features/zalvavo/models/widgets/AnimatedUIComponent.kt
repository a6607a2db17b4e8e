/*
 * Holds an animated widget's four strings, optional height and two enum modes, and flattens them
 * into an Android Parcel field by field. writeToParcel and the companion CREATOR must agree on one
 * fixed order: four strings, the height flag and value, then the loop name and the speed name. The
 * nested enums write themselves inline rather than through writeParcelable, so no class name is
 * stored, and the outer CREATOR calls their CREATORs directly.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

data class AnimatedUIComponent(
    val linkTo: String?,
    val animatedDark: String?,
    val animatedLight: String,
    val alt: String?,
    val height: Int?,
    val loop: AnimatedUILoop,
    val speed: AnimatedUISpeed
) : UIComponent {
    override fun describeContents(): Int = 0

    /**
     * A Parcel carries no field names, so any change to this write order needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(linkTo)
        dest.writeString(animatedDark)
        dest.writeString(animatedLight)
        dest.writeString(alt)
        // Nullable height is prefixed by a presence flag
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
        // Enum constants travel as their names, so renaming a constant makes valueOf throw for
        // parcels that still hold the old name.
        loop.writeToParcel(dest, flags)
        speed.writeToParcel(dest, flags)
    }

    enum class AnimatedUILoop : Parcelable {
        PLAYONCE, AUTOREVERSE, LOOP;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            @Suppress("unused") // Accessed reflectively
            val CREATOR: Parcelable.Creator<AnimatedUILoop> = object : Parcelable.Creator<AnimatedUILoop> {
                override fun createFromParcel(source: Parcel): AnimatedUILoop = valueOf(source.readString()!!)

                override fun newArray(size: Int): Array<AnimatedUILoop?> = arrayOfNulls(size)
            }
        }
    }

    enum class AnimatedUISpeed : Parcelable {
        FAST, NORMAL, SLOW;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            @Suppress("unused") // Accessed reflectively
            val CREATOR: Parcelable.Creator<AnimatedUISpeed> = object : Parcelable.Creator<AnimatedUISpeed> {
                override fun createFromParcel(source: Parcel): AnimatedUISpeed = valueOf(source.readString()!!)

                override fun newArray(size: Int): Array<AnimatedUISpeed?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        @Suppress("unused") // Accessed reflectively
        val CREATOR: Parcelable.Creator<AnimatedUIComponent> = object : Parcelable.Creator<AnimatedUIComponent> {
            // Kotlin evaluates arguments left to right, so the height flag is read before its
            // value: height 48 was written as 1 then 48 and reads back as 48, while null was
            // written as a lone 0 and no second int is read.
            override fun createFromParcel(source: Parcel): AnimatedUIComponent = AnimatedUIComponent(
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                AnimatedUILoop.CREATOR.createFromParcel(source),
                AnimatedUISpeed.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<AnimatedUIComponent?> = arrayOfNulls(size)
        }
    }
}
