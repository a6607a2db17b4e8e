/*
 * Holds one collapsible accordion block of a landing page and flattens it into a Parcel. Fields
 * are written in a fixed order, and the shared creator built from ModelParcelCreator must read
 * them back in that same order.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import parcel.creators.ModelParcelCreator

public class AccordionModel(
    public val id: String,
    public val title: String?,
    public val backgroundColor: LandingTheme,
    public val content: String?,
    public val richContent: ArrayList<RichTextModel>,
    public val isOpen: Boolean,
) : LandingPageContent() {
    /**
     * Writes id, title, theme, content, then the rich-text count followed by each item, then the
     * open flag. Any reader must consume the values in exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        backgroundColor.writeToParcel(dest, flags)
        dest.writeString(content)
        dest.writeInt(richContent.size)
        richContent.forEach { it.writeToParcel(dest, flags) }
        // The Boolean is stored as an int, 1 for open and 0 for closed.
        dest.writeInt(if (isOpen) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccordionModel) return false
        return id == other.id &&
            title == other.title &&
            backgroundColor == other.backgroundColor &&
            content == other.content &&
            richContent.equals(other.richContent) &&
            isOpen == other.isOpen
    }

    override fun hashCode(): Int {
        // Nullable title and content use Kotlin's null-safe hashCode, which gives 0 for null, so a
        // missing title never throws here.
        return (((((((id.hashCode() * 31) + title.hashCode()) * 31) + backgroundColor.hashCode()) * 31) + content.hashCode()) * 31 +
            richContent.hashCode()) * 31 + isOpen.hashCode()
    }

    override fun toString(): String =
        "AccordionModel(id=$id, title=$title, backgroundColor=$backgroundColor, content=$content, richContent=$richContent, isOpen=$isOpen)"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AccordionModel> = ModelParcelCreator(21)
    }
}
