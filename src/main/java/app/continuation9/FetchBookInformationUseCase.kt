/*
 * Fetches book data for an ISBN from the repository and maps it to a BookInfo. When an image name
 * is present, it is resolved through the service holder into a Uri string. Repository failures
 * become exceptions: network errors map to NetworkException and not-found errors to
 * IllegalStateException.
 */
package app.continuation9

import android.net.Uri
import app.bookinfo.BookInfo
import app.feed.ServiceHolder
import app.isbn.serialization.NetworkError
import app.isbn.serialization.NotFoundError
import app.outcome.Outcome
import app.repository.CitySearchRepository
import fr.ixvator.usecases.fetchbookinformation.exceptions.NetworkException

class FetchBookInformationUseCase(
    private val repository: CitySearchRepository,
    private val imageLoader2: ServiceHolder
) {

    suspend fun fetchBookInformation(
        isbn: String
    ): Outcome<BookInfo> {
        return when (val response = repository.fetchBookInformation(isbn)) {
            is Outcome.Success -> {
                val imageFileName = response.value.image
                // A null image name gives a null imageFile, so BookInfo then carries no image path
                // instead of an attempted lookup.
                val imageFile: Uri? = if (imageFileName != null) {
                    imageLoader2.getImageUri(imageFileName)
                } else {
                    null
                }
                Outcome.Success(
                    BookInfo(
                        subject = response.value.subject,
                        authors = response.value.authors,
                        imageFile = imageFile?.toString(),
                        body = response.value.body
                    )
                )
            }

            is Outcome.Failure -> when (response.error) {
                is NetworkError -> Outcome.Failure(NetworkException())
                is NotFoundError -> Outcome.Failure(IllegalStateException())
            }
        }
    }
}
