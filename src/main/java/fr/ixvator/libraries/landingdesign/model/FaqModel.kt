/*
 * Represents a FAQ section with a theme and an optional call-to-action. Its question list, made of
 * LinkModel entries, may itself be null and may hold null entries. writeToParcel writes a leading
 * flag so a reader can tell an absent list from an empty one, and it gives every entry its own
 * presence flag.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import app.transaction.CommonHelpers
import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import parcel.creators.ModelParcelCreator

class FaqModel(
    val id: String,
    val title: String?,
    val backgroundColor: LandingTheme,
    val questions: List<LinkModel?>?,
    val cta: LinkModel?
) : LandingPageContent() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        backgroundColor.writeToParcel(dest, flags)
        if (questions == null) {
            dest.writeInt(0)
        } else {
            // Writes the presence flag and the list size, then iterates the questions
            val iterator = CommonHelpers.writeFlagSizeAndIterate(dest, 1, questions)
            while (iterator.hasNext()) {
                // For questions = [q, null], the stream after the theme reads 1 and 2 from the
                // helper, then 1 and q's fields, then 0.
                val question = iterator.next() as LinkModel?
                if (question == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    question.writeToParcel(dest, flags)
                }
            }
        }
        if (cta == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        cta.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<FaqModel> by ModelParcelCreator(27)
}
