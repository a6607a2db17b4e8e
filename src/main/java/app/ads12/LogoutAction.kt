/*
 * Holds an AuthRepository, a PhoneNumberFormatter and a preferences DataStore as public fields,
 * and runs AdActionSuspendLambda case 22 with itself as its argument.
 */
package app.ads12

import accountsession.AuthRepository
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.adoptions3.AdActionSuspendLambda
import app.phone.PhoneNumberFormatter
import kotlinx.coroutines.coroutineScope

class LogoutAction(
    val logoutApi: AuthRepository,
    val sessionManager: PhoneNumberFormatter,
    val dataStore: DataStore<Preferences>,
) : ActionHandler {
    override suspend fun invoke() {
        // coroutineScope returns only after every child coroutine started inside it completes.
        coroutineScope(AdActionSuspendLambda(22, this))
    }
}
