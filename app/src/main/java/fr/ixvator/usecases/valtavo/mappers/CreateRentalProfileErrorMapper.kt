/*
 * Translates each repository failure from creating a rental profile into the use-case error of the
 * same name, so the layers above the repository see only their own error model.
 */
package fr.ixvator.usecases.valtavo.mappers

import fr.ixvator.usecases.valtavo.model.CreateRentalProfileError
import fr.ixvator.repositories.valtavo.entity.error.CreateRentalProfileError as CreateRentalProfileErrorRepository

public fun CreateRentalProfileErrorRepository.toCreateRentalProfileError(): CreateRentalProfileError {
    // The when is used as a value and has no else branch, so it must cover every repository case.
    // A new repository error stops compilation until it is mapped here. Singleton cases match by
    // equality. Unknown matches by type, and its throwable is passed on.
    return when (this) {
        CreateRentalProfileErrorRepository.BackendError -> CreateRentalProfileError.BackendError
        CreateRentalProfileErrorRepository.MalformedJsonBody -> CreateRentalProfileError.MalformedJsonBody
        CreateRentalProfileErrorRepository.Network -> CreateRentalProfileError.Network
        CreateRentalProfileErrorRepository.NoExistingProfile -> CreateRentalProfileError.NoExistingProfile
        CreateRentalProfileErrorRepository.ProfileAlreadyExists -> CreateRentalProfileError.ProfileAlreadyExists
        CreateRentalProfileErrorRepository.UnauthorizedUserAccess -> CreateRentalProfileError.UnauthorizedUserAccess
        is CreateRentalProfileErrorRepository.Unknown -> CreateRentalProfileError.Unknown(throwable)
    }
}
