package fr.ixvator.usecases.zalroren.entities

import fr.ixvator.repositories.zalroren.entities.ZalroRenError

/**
 * Exhaustive when, so a new ZalroRenError case stops compilation until it is mapped here.
 */
internal fun ZalroRenError.toError(): Error = when (this) {
    ZalroRenError.DeletedAdError -> Error.DeleteAdError
    // Error and GenericError both fold into the one generic case.
    ZalroRenError.Error -> Error.GenericError
    ZalroRenError.FormError -> Error.FormError
    ZalroRenError.GenericError -> Error.GenericError
    ZalroRenError.TooManyRequestError -> Error.TooManyRequestError
}
