package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import parcel.creators.ModelParcelCreator

/**
 * Wraps a single link as a landing-page button, parcelled as its id followed by the link's own
 * fields and compared on both values.
 */
public class ButtonModel(
    public val id: String,
    public val link: LinkModel,
) : LandingPageContent() {
    override fun describeContents(): Int = 0

    /**
     * The link writes its fields inline after the id, so its reader must run right after the id is
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        link.writeToParcel(dest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonModel) return false

        if (id != other.id) return false
        if (link != other.link) return false

        return true
    }

    /**
     * Standard 31-multiplier combination of id and link, consistent with equals comparing exactly
     * these two.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

    override fun toString(): String =
        "ButtonModel(" +
            "id=$id, " +
            "link=$link" +
            ")"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ButtonModel> = ModelParcelCreator(23)
    }
}
