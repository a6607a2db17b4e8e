/*
 * Writes two BookInformationIsbn values back to back into one Parcel, one of them with a null
 * image and summary. It then reads them back through CREATOR and checks that they equal the
 * originals.
 */
package fr.ixvator.features.obvenex

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookInformationIsbnTest {

    @Test
    fun `a book found by its isbn comes back from the parcel, with or without image and summary`() {
        val books = listOf(
            BookInformationIsbn("Dune", listOf("Frank Herbert"), "https://img.example.test/dune.jpg", "Arrakis"),
            BookInformationIsbn("Good Omens", listOf("Terry Pratchett", "Neil Gaiman"), null, null),
        )

        val parcel = Parcel.obtain()
        books.forEach { it.writeToParcel(parcel, 0) }
        // Rewinds to the start so that reading begins at the first book.
        parcel.setDataPosition(0)

        // map reads in list order, so each createFromParcel call must consume exactly one book's
        // fields.
        assertEquals(books, books.map { BookInformationIsbn.CREATOR.createFromParcel(parcel) })
        parcel.recycle()
    }
}
