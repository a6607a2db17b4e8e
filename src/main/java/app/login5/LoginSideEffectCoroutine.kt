/*
 * Runs one of three login side effects chosen by kind, with first and second holding the untyped
 * inputs. Kind 0 logs a failed step and records the exception. Kind 1 stores an ad id through the
 * Room DAO. Any other kind triggers a ColorSource when a Boolean state is true.
 */
package app.login5

import ad.pricing2.ColorSource
import androidx.compose.runtime.MutableState
import app.welletra.CrashReporter
import app.navigation2.RoomQueryHelper
import app.obreria.repository.AdObreRiaRepository
import app.settings.AdObreRiaDatabaseModel
import fr.ixvator.features.login.login.LoginCustomException
import kotlinx.coroutines.CoroutineScope

class LoginSideEffectCoroutine(private val first: Any?, private val second: Any?, private val kind: Int) {
    /**
     * The order is swapped here: adId becomes first and the repository becomes second.
     */
    constructor(repository: AdObreRiaRepository, adId: String) : this(adId, repository, 1)

    suspend operator fun invoke(kxRoomLoginViewModel: CoroutineScope) {
        when (kind) {
            0 -> {
                CrashReporter.instance().e("Authent", "Step ${first as String} failed")
                CrashReporter.instance().recordException(second as LoginCustomException)
            }

            1 -> {
                // Stores the ad id as seen
                val dao = (second as AdObreRiaRepository).database.adObreRiaDao()
                val model = AdObreRiaDatabaseModel(first as String)
                RoomQueryHelper.execute(dao.db, false) { connection -> dao.insert(connection, model) }
            }

            else -> {
                val mutableState = second as MutableState<Boolean>
                if (mutableState.value) {
                    (first as ColorSource).trigger()
                }
            }
        }
    }
}
