/*
 * Holds the account placeholder screen's UI state and receives a user use case and an optional,
 * nullable token-presence provider by injection.
 */
package fr.ixvator.features.accountplaceholder.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.token.AccessTokenPresenceProvider
import javax.inject.Inject
import userusecase.GetUserUseCase

internal class AccountPlaceholderViewModel @Inject constructor(
    private val getUser: GetUserUseCase,
    private val userSource: AccessTokenPresenceProvider?
) : ViewModel() {

    private val mutableUiState = MutableLiveData<State>()

    /**
     * The same object as mutableUiState, exposed read-only, so observers see every value set on
     * it.
     */
    val uiState: LiveData<State> = mutableUiState
}
