/*
 * Tracks the entered email and its validation state in a SavedStateHandle, so both survive process
 * recreation. Input changes go through onEmailChanged, which stores the text and recomputes the
 * state. emailAlreadyInUse lets a caller override the state afterwards. State is exposed as
 * LiveData backed by the same handle key, so every write reaches observers.
 */
package fr.ixvator.features.dallatra.viewmodels

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.usecases.accountusecase.EmailValidUseCase
import kotlinx.parcelize.Parcelize

class DallaTraSplitProcessEmailSelectionViewModel @AssistedInject constructor(
    @Assisted private val handle: SavedStateHandle,
    private val emailValidUseCase: EmailValidUseCase
) : ViewModel() {

    /**
     * Parcelable so values can be stored in the SavedStateHandle. None is the value before any
     * input.
     */
    sealed class EmailState : Parcelable {
        @Parcelize
        object None : EmailState()

        @Parcelize
        object ValidEmail : EmailState()

        @Parcelize
        object InvalidEmail : EmailState()

        @Parcelize
        object EmailAlreadyInUse : EmailState()
    }

    val emailState: LiveData<EmailState>
        get() = handle.getLiveData<EmailState>(EMAIL_STATE_HANDLE_KEY, EmailState.None)

    val currentEmail: String?
        get() = handle[CURRENT_EMAIL_HANDLE_KEY]

    fun onEmailChanged(email: CharSequence?) {
        // The state is set to InvalidEmail first, so verifyEmail receives InvalidEmail here. The
        // result therefore comes from the use-case check alone, and a null email gives
        // InvalidEmail. Observers of emailState may see InvalidEmail before the final value.
        handle[EMAIL_STATE_HANDLE_KEY] = EmailState.InvalidEmail
        handle[CURRENT_EMAIL_HANDLE_KEY] = email?.toString()
        handle[EMAIL_STATE_HANDLE_KEY] = verifyEmail(email, handle[EMAIL_STATE_HANDLE_KEY] ?: EmailState.None)
    }

    /**
     * Replaces the state until the next onEmailChanged call recomputes it.
     */
    fun emailAlreadyInUse() {
        handle[EMAIL_STATE_HANDLE_KEY] = EmailState.EmailAlreadyInUse
    }

    // An already valid state is kept while an email is present; otherwise the email is checked by the use case.
    private fun verifyEmail(email: CharSequence?, emailState: EmailState): EmailState =
        if ((emailState != EmailState.ValidEmail || email == null) && (email == null || !emailValidUseCase(
                email.toString()
            ))
        ) EmailState.InvalidEmail else EmailState.ValidEmail


    companion object {
        const val EMAIL_STATE_HANDLE_KEY = "handle:emailState"
        const val CURRENT_EMAIL_HANDLE_KEY = "handle:email"
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted handle: SavedStateHandle):
            DallaTraSplitProcessEmailSelectionViewModel
    }
}
