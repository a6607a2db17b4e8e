/*
 * Holds a text widget's optional link and its ordered list of styled phrases, and writes them to
 * an Android Parcel as a phrase count, each phrase inline, then the link. The companion CREATOR
 * reads the count, rebuilds that many phrases through UIPhrase's CREATOR and reads the link last,
 * so the parcel order differs from the constructor order.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable
import app.ui.style.TypographyStyle

data class TextUIComponent(
    val linkTo: String?,
    val phrases: ArrayList<UIPhrase>
) : UIComponent {
    /**
     * Combines the same two fields that the generated equals compares, so equal components hash
     * alike; a null link adds 0, leaving phrases.hashCode() * 31.
     */
    override fun hashCode(): Int = phrases.hashCode() * 31 + (linkTo?.hashCode() ?: 0)

    override fun toString(): String = "TextUIComponent(phrases=$phrases, linkTo=$linkTo)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count tells the reader how many phrases to read before the link; phrases are written
        // without class names, so only UIPhrase is expected.
        dest.writeInt(phrases.size)
        for (phrase in phrases) {
            phrase.writeToParcel(dest, flags)
        }
        dest.writeString(linkTo)
    }

    data class UIPhrase(
        val text: String,
        val style: TypographyStyle,
        val separator: Int,
        val isBold: Boolean,
        val isItalic: Boolean,
        val isUnderlined: Boolean,
        val isHighlighted: Boolean
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            // The style travels as its name and is restored with TypographyStyle.valueOf, so a
            // renamed constant cannot be read back.
            dest.writeString(style.name)
            dest.writeInt(separator)
            dest.writeInt(if (isBold) 1 else 0)
            dest.writeInt(if (isItalic) 1 else 0)
            dest.writeInt(if (isUnderlined) 1 else 0)
            dest.writeInt(if (isHighlighted) 1 else 0)
        }

        companion object {
            @JvmField
            @Suppress("unused") // Accessed reflectively
            val CREATOR: Parcelable.Creator<UIPhrase> = object : Parcelable.Creator<UIPhrase> {
                override fun createFromParcel(source: Parcel): UIPhrase = UIPhrase(
                    source.readString()!!,
                    TypographyStyle.valueOf(source.readString()!!),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0
                )

                override fun newArray(size: Int): Array<UIPhrase?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        @Suppress("unused") // Accessed reflectively
        val CREATOR: Parcelable.Creator<TextUIComponent> = object : Parcelable.Creator<TextUIComponent> {
            override fun createFromParcel(source: Parcel): TextUIComponent {
                // A count of 0 yields an empty list, and the next string read is the link.
                val size = source.readInt()
                val phrases = ArrayList<UIPhrase>(size)
                repeat(size) {
                    phrases.add(UIPhrase.CREATOR.createFromParcel(source))
                }
                return TextUIComponent(source.readString(), phrases)
            }

            override fun newArray(size: Int): Array<TextUIComponent?> = arrayOfNulls(size)
        }
    }
}
