/*
 * Models a landing-page banner with a theme, optional landscape and portrait images, an optional
 * schedule and an optional link. The nested Programmation holds the schedule's end date. Banner
 * and Programmation each expose their own Parcelable creator. In writeToParcel, each optional
 * Parcelable field is preceded by a 0 or 1 marker, so a reader knows whether to expect its fields.
 */
package fr.ixvator.libraries.landingdesign.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import java.util.Date

public class Banner(
    public val id: String,
    public val backgroundColor: LandingTheme,
    public val imageLandscape: ImageUri?,
    public val imagePortrait: ImageUri?,
    public val programmation: Programmation?,
    public val linkTo: Uri?,
) : LandingPageContent() {
    override fun describeContents(): Int = 0

    /**
     * Order is id, theme, landscape image, portrait image, schedule, link. For example, a banner
     * with only a portrait image writes id, theme, 0, 1, the image fields, 0, then the link.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        backgroundColor.writeToParcel(out, flags)

        // The marker is needed because the image writes its fields inline, which leaves no null
        // representation of its own.
        if (imageLandscape == null) {
            out.writeInt(0) // no
        } else {
            out.writeInt(1) // yes
            imageLandscape.writeToParcel(out, flags)
        }

        if (imagePortrait == null) {
            out.writeInt(0) // no
        } else {
            out.writeInt(1) // yes
            imagePortrait.writeToParcel(out, flags)
        }

        if (programmation == null) {
            out.writeInt(0) // no
        } else {
            out.writeInt(1) // yes
            programmation.writeToParcel(out, flags)
        }

        // The link goes last and relies on writeParcelable's built-in null handling instead of a
        // marker.
        out.writeParcelable(linkTo, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Banner) return false

        if (id != other.id) return false
        if (backgroundColor != other.backgroundColor) return false
        if (imageLandscape != other.imageLandscape) return false
        if (imagePortrait != other.imagePortrait) return false
        if (programmation != other.programmation) return false
        if (linkTo != other.linkTo) return false

        return true
    }

    /**
     * Uses Kotlin's null-safe hashCode on the optional fields, so absent images, schedule or link
     * each contribute 0.
     */
    override fun hashCode(): Int =
        ((((((((id.hashCode() * 31) + backgroundColor.hashCode()) * 31) + imageLandscape.hashCode()) * 31) + imagePortrait.hashCode()) * 31) + programmation.hashCode()) * 31 + linkTo.hashCode()

    override fun toString(): String =
        "Banner(" +
            "id=$id, " +
            "backgroundColor=$backgroundColor, " +
            "imageLandscape=$imageLandscape, " +
            "imagePortrait=$imagePortrait, " +
            "programmation=$programmation, " +
            "linkTo=$linkTo" +
            ")"

    /**
     * As a data class, Programmation gets generated equals, hashCode and toString, which
     * Banner.equals relies on when comparing schedules.
     */
    public data class Programmation(
        /**
         * The end date of the banner.
         */
        public val endDate: Date?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Date is Serializable, and writeSerializable also accepts null, so an open-ended
            // schedule round-trips without a marker.
            out.writeSerializable(endDate)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Programmation> = ProgrammationCreator()
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Banner> = BannerCreator()
    }
}
