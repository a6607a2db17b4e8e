/*
 * Holds a book's title, authors, and optional image URI and body text.
 */
package book.info

data class BookInformationResult(
    val title: String,
    val authors: List<String>,
    val imageUri: String?,
    val body: String?,
)
