/*
 * Describes a call-to-action button with a label, a shape, a link target and a fill flag.
 * writeToParcel and createFromParcel handle these in the same fixed order. Each shape is a data
 * object made Parcelable by the parcelize plugin.
 */
package fr.ixvator.libraries.selfpromotioncore.ui.widgets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Displays a Call-to-Action button
 *
 * @param label text to show in the cta
 * @param shape [CtaShape] of the [CtaUIComponent]
 * @param linkTo to implement in [CtaUIComponent]
 * @param isFull defines if the [CtaUIComponent] is full
 * @see CtaShape
 */
data class CtaUIComponent(
    val label: String,
    val shape: CtaShape,
    val linkTo: String,
    val isFull: Boolean
) : UIComponent {

    /**
     * Shapes are written with writeParcelable, which stores the concrete subclass so it can be
     * restored through the CtaShape class loader.
     */
    sealed class CtaShape : Parcelable {

        @Parcelize
        data object Contained : CtaShape()

        @Parcelize
        data object Contrast : CtaShape()

        @Parcelize
        data object Filled : CtaShape()

        @Parcelize
        data object Ghost : CtaShape()

        @Parcelize
        data object Outlined : CtaShape()

        @Parcelize
        data object Text : CtaShape()

        @Parcelize
        data object Tinted : CtaShape()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CtaUIComponent> {
            override fun createFromParcel(parcel: Parcel): CtaUIComponent {
                // Null strings become empty strings and a null shape becomes Contained. isFull is
                // true only when 1 was written.
                return CtaUIComponent(
                    label = parcel.readString() ?: "",
                    shape = parcel.readParcelable(CtaShape::class.java.classLoader)
                        ?: CtaShape.Contained,
                    linkTo = parcel.readString() ?: "",
                    isFull = parcel.readInt() == 1
                )
            }

            override fun newArray(size: Int): Array<CtaUIComponent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeParcelable(shape, flags)
        parcel.writeString(linkTo)
        parcel.writeInt(if (isFull) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
