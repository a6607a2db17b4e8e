/*
 * Carries a book's title, authors, optional image URI and optional body between Android components
 * through a hand-written Parcelable form: writeToParcel stores the four fields in a fixed order
 * and CREATOR reads them back in that same order.
 */
package fr.ixvator.features.obvenex

import android.os.Parcel
import android.os.Parcelable

data class BookInformationIsbn(
    val title: String,
    val authors: List<String>,
    val imageUri: String?,
    val body: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookInformationIsbn> {
            // Reads must follow the write order in writeToParcel. Title and authors are forced
            // non-null with !!, so a parcel without them throws, while imageUri and body may come
            // back null.
            override fun createFromParcel(parcel: Parcel): BookInformationIsbn =
                BookInformationIsbn(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString(),
                    parcel.readString(),
                )

            override fun newArray(size: Int): Array<BookInformationIsbn?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeStringList(this.authors)
        dest.writeString(this.imageUri)
        dest.writeString(this.body)
    }
}
