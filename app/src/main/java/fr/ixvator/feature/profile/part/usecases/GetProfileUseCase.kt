/*
 * Fetches a user's profile through the unauthenticated users API and maps the repository model to
 * the UI model of the same name, turning the registration date into a French month-and-year label.
 */
package fr.ixvator.feature.profile.part.usecases

import fr.ixvator.feature.profile.part.ui.models.ZalvaVik
import fr.ixvator.repositories.users.UsersApiServiceUnauthenticated

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class GetProfileUseCase @Inject constructor(
    private val usersApiService: UsersApiServiceUnauthenticated
) {
    operator fun invoke(userId: String): Single<ZalvaVik> =
        usersApiService.getProfile(userId)
            .map(::fromRepo)

    private fun fromRepo(repoModel: fr.ixvator.repositories.users.ZalvaVik): ZalvaVik {
        // A new formatter is built on each call; for example, a date in March 2021 gives "mars
        // 2021".
        val formattedDate = SimpleDateFormat("MMMM yyyy", Locale.FRANCE).format(repoModel.registeredAt)
        return ZalvaVik(repoModel.pseudo, formattedDate)
    }
}
