/*
 * Maps a NoDataAvailable max photo activation error to the throwable it carries, returning that
 * field as is.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.domains.adoptions.summary.entity.MaxPhotoActivationError

private object NoDataAvailableThrowable : (MaxPhotoActivationError.NoDataAvailable) -> Throwable {
    override fun invoke(error: MaxPhotoActivationError.NoDataAvailable): Throwable {
        return error.throwableError
    }
}
