package fr.ixvator.features.dallatra

import android.os.Parcelable
import fr.ixvator.libraries.loginentities.LoginCaller
import kotlinx.parcelize.Parcelize

/**
 * Sealed interface returned by activity ActivityResultContract<DallaTraArgs,DallaTraResult>.
 * Represents every possible output of the screen and allow easy exhaustive mapping.
 */
sealed interface DallaTraResult : Parcelable {
    /**
     * When the screen exits with Activity.RESULT_OK, the result contains the login caller
     * and the login status
     */
    sealed interface Success : DallaTraResult {

        /**
         * The screen returns LoginSuccessful when the login is successful.
         */
        @Parcelize
        data class LoginSuccessful(
            val loginCaller: LoginCaller
        ) : Success

        /**
         *  The screen returns LoginFailure when the login has failed
         */
        @Parcelize
        data class LoginFailure(
            val loginCaller: LoginCaller
        ) : Success
    }

    /**
     * Occurs when the screen exits without [android.app.Activity.RESULT_OK] or without result data.
     */
    @Parcelize
    data object Cancelled : DallaTraResult
}
