/*
 * Describes an animation component with light and dark sources, an optional link, alt text and
 * height, and loop and speed modes, and writes it to a Parcel by hand. The nested enums each write
 * their constant name and read it back with valueOf. When the stored string is null, they fall
 * back to a default constant. writeToParcel and createFromParcel must keep the same field order,
 * and height is preceded by a 0/1 presence int.
 */
package fr.ixvator.libraries.selfpromotioncore.ui.widgets

import android.os.Parcel
import android.os.Parcelable

/**
 * Displays an animation
 *
 * @param linkTo to implement in [AnimatedUIComponent]
 * @param animatedDark url for dark theme
 * @param animatedLight url for light theme
 * @param alt text to add readability to accessibility
 * @param height size of the [AnimatedUIComponent]
 * @param loop [AnimatedUILoop] of the [AnimatedUIComponent]
 * @param speed [AnimatedUISpeed] of the [AnimatedUIComponent]
 * @see AnimatedUILoop
 * @see AnimatedUISpeed
 */
data class AnimatedUIComponent(
    val linkTo: String?,
    val animatedDark: String?,
    val animatedLight: String,
    val alt: String?,
    val height: Int?,
    val loop: AnimatedUILoop,
    val speed: AnimatedUISpeed
) : UIComponent {

    enum class AnimatedUILoop : Parcelable {
        PLAYONCE,
        AUTOREVERSE,
        LOOP;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AnimatedUILoop> {
                override fun createFromParcel(parcel: Parcel): AnimatedUILoop {
                    // A null name gives PLAYONCE, but a name that matches no constant makes
                    // valueOf throw IllegalArgumentException. Renaming a constant therefore stops
                    // data written under the old name from being read.
                    return valueOf(parcel.readString() ?: PLAYONCE.name)
                }

                override fun newArray(size: Int): Array<AnimatedUILoop?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    enum class AnimatedUISpeed : Parcelable {
        FAST,
        NORMAL,
        SLOW;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AnimatedUISpeed> {
                override fun createFromParcel(parcel: Parcel): AnimatedUISpeed {
                    // Same name-based scheme as AnimatedUILoop, with NORMAL used when the name is
                    // null.
                    return valueOf(parcel.readString() ?: NORMAL.name)
                }

                override fun newArray(size: Int): Array<AnimatedUISpeed?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnimatedUIComponent> {
            override fun createFromParcel(parcel: Parcel): AnimatedUIComponent {
                // animatedLight is non-null, so a null string read here becomes an empty string.
                // For height, a flag of 0 yields null, and a flag of 1 followed by 120 yields 120.
                return AnimatedUIComponent(
                    linkTo = parcel.readString(),
                    animatedDark = parcel.readString(),
                    animatedLight = parcel.readString() ?: "",
                    alt = parcel.readString(),
                    height = if (parcel.readInt() == 0) null else parcel.readInt(),
                    loop = AnimatedUILoop.CREATOR.createFromParcel(parcel),
                    speed = AnimatedUISpeed.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AnimatedUIComponent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkTo)
        parcel.writeString(animatedDark)
        parcel.writeString(animatedLight)
        parcel.writeString(alt)
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        // The enums are written inline with no class name, which matches the direct CREATOR calls
        // on the read side.
        loop.writeToParcel(parcel, flags)
        speed.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
