/*
 * Holds a call-to-action's label, shape, link and full flag, and writes them to an Android Parcel
 * in that order. The shape goes through writeParcelable, which records the runtime class of the
 * chosen CtaShape object before its own data. Reading resolves that class and calls the CREATOR
 * declared on it, so each shape object carries its own CREATOR. Every shape writes a single
 * placeholder int of 1, which its CREATOR reads and discards before returning the singleton.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

data class CtaUIComponent(
    val label: String,
    val shape: CtaShape,
    val linkTo: String,
    val isFull: Boolean
) : UIComponent {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // Unlike the plain string fields, this stores the shape's class name followed by the int
        // from CtaShape.writeToParcel, so any new shape object also needs a CREATOR of its own
        // type.
        dest.writeParcelable(shape, flags)
        dest.writeString(linkTo)
        // The flag travels as 1 or 0 and is read back as true for any nonzero int.
        dest.writeInt(if (isFull) 1 else 0)
    }

    /**
     * Being sealed, every shape is one of the objects declared here, and as data objects each has
     * a single instance, so reading returns that same instance and equality holds across a round
     * trip.
     */
    sealed class CtaShape : Parcelable {
        data object Contained : CtaShape() {
            @JvmField
            @Suppress("unused") // Accessed reflectively
            val CREATOR: Parcelable.Creator<Contained> = object : Parcelable.Creator<Contained> {
                // Consumes the placeholder written by CtaShape.writeToParcel; skipping it would
                // leave the parcel one int behind, so the link string would be read from the wrong
                // position.
                override fun createFromParcel(source: Parcel): Contained {
                    source.readInt()
                    return Contained
                }

                override fun newArray(size: Int): Array<Contained?> = arrayOfNulls(size)
            }
        }

        data object Contrast : CtaShape() {
            @JvmField
            @Suppress("unused") // Accessed reflectively
            val CREATOR: Parcelable.Creator<Contrast> = object : Parcelable.Creator<Contrast> {
                override fun createFromParcel(source: Parcel): Contrast {
                    source.readInt()
                    return Contrast
                }

                override fun newArray(size: Int): Array<Contrast?> = arrayOfNulls(size)
            }
        }

        data object Filled : CtaShape() {
            @JvmField
            @Suppress("unused") // Accessed reflectively
            val CREATOR: Parcelable.Creator<Filled> = object : Parcelable.Creator<Filled> {
                override fun createFromParcel(source: Parcel): Filled {
                    source.readInt()
                    return Filled
                }

                override fun newArray(size: Int): Array<Filled?> = arrayOfNulls(size)
            }
        }

        data object Ghost : CtaShape() {
            @JvmField
            @Suppress("unused") // Accessed reflectively
            val CREATOR: Parcelable.Creator<Ghost> = object : Parcelable.Creator<Ghost> {
                override fun createFromParcel(source: Parcel): Ghost {
                    source.readInt()
                    return Ghost
                }

                override fun newArray(size: Int): Array<Ghost?> = arrayOfNulls(size)
            }
        }

        data object Outlined : CtaShape() {
            @JvmField
            @Suppress("unused") // Accessed reflectively
            val CREATOR: Parcelable.Creator<Outlined> = object : Parcelable.Creator<Outlined> {
                override fun createFromParcel(source: Parcel): Outlined {
                    source.readInt()
                    return Outlined
                }

                override fun newArray(size: Int): Array<Outlined?> = arrayOfNulls(size)
            }
        }

        data object Text : CtaShape() {
            @JvmField
            @Suppress("unused") // Accessed reflectively
            val CREATOR: Parcelable.Creator<Text> = object : Parcelable.Creator<Text> {
                override fun createFromParcel(source: Parcel): Text {
                    source.readInt()
                    return Text
                }

                override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
            }
        }

        data object Tinted : CtaShape() {
            @JvmField
            @Suppress("unused") // Accessed reflectively
            val CREATOR: Parcelable.Creator<Tinted> = object : Parcelable.Creator<Tinted> {
                override fun createFromParcel(source: Parcel): Tinted {
                    source.readInt()
                    return Tinted
                }

                override fun newArray(size: Int): Array<Tinted?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The shape objects carry no state; this constant only gives each object's CREATOR
         * something to consume.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused") // Accessed reflectively
        val CREATOR: Parcelable.Creator<CtaUIComponent> = object : Parcelable.Creator<CtaUIComponent> {
            // This class's loader lets readParcelable find the shape subclass named in the parcel,
            // and the !! turns a missing shape into an exception.
            override fun createFromParcel(source: Parcel): CtaUIComponent = CtaUIComponent(
                source.readString()!!,
                source.readParcelable<CtaShape>(CtaUIComponent::class.java.classLoader)!!,
                source.readString()!!,
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<CtaUIComponent?> = arrayOfNulls(size)
        }
    }
}
