/*
 * Builds the edit-profile state for the current user and emits it once on the view model's state,
 * after the account fetch and the profile load both finish.
 */
package app.feature.search

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.core.account.Biography
import fr.ixvator.features.zalrevik.model.EditProfileInfoState
import zalrevik.mapper.toEditProfileInfo

internal class ProfileInfoLoader(
    private val viewModel: EditProfileInfoViewModel,
) {
    suspend fun invoke() {
        val id = viewModel.getUser().id
        val emitter = viewModel.mutableState

        // Without a user id neither repository is called.
        val newState = if (id == null) {
            EditProfileInfoState.Error
        } else {
            // A failed account fetch falls back to a default Biography, while a successful account
            // with no member gives a null bio.
            val bio = when (val account = viewModel.accountRepository.fetchAccount()) {
                is Success -> account.value.member?.biography
                is Failure -> Biography()
            }
            when (val profile = viewModel.profileRepository.loadProfile(id)) {
                is Success -> EditProfileInfoState.Loaded(
                    toEditProfileInfo(profile.value, bio),
                    toEditProfileInfo(profile.value, bio),
                )
                is Failure -> EditProfileInfoState.Error
            }
        }

        emitter.emit(newState)
    }
}
