package fr.ixvator.libraries.landingdesign.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a text string and how to be displayed like font styles
 *
 * @property text The string to display
 * @property fontStyles List of font styles to apply on given text
 * @property nbBreaklines Number of breaklines to add after the text
 * @property nbTabs Number of tabs to add before the text
 * @property bulletType Type of bullet to display for the given string and then the string
 * @property link uri of the link
 */
@Parcelize
data class RichTextModel(
    val text: String?,
    val fontStyles: ArrayList<FontStyle> = arrayListOf(),
    val nbBreaklines: Int = 0,
    val nbTabs: Int = 0,
    val bulletType: BulletType = BulletType.None,
    val link: Uri?,
) : Parcelable {

    /**
     * Represents the type of bullet inserted before the content
     */
    sealed interface BulletType : Parcelable {
        /**
         * Parcelize serializes objects so unparceling yields the singleton; identity checks stay
         * valid after a round trip.
         */
        @Parcelize
        object None : BulletType

        @Parcelize
        object Bullet : BulletType

        @Parcelize
        object Tick : BulletType

        @Parcelize
        object Number : BulletType
    }

    /**
     * Represents the style of the text
     */
    sealed class FontStyle : Parcelable {
        /**
         * Styles are singletons, so the fontStyles list may hold duplicates; each entry is read
         * back as the same instance.
         */
        @Parcelize
        object Bold : FontStyle()

        @Parcelize
        object Italic : FontStyle()

        @Parcelize
        object Underline : FontStyle()
    }
}
