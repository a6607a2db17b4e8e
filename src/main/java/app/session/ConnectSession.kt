/*
 * Holds an optional repository and an executor, plus mutable session and settings that start null.
 */
package app.session

import app.account.serialization.EncryptedCardRequestSerializer
import app.room.tracker.LaunchedJob
import com.google.maps.android.compose.C
import java.util.concurrent.Executor

internal class ConnectSession(
    val repository: EncryptedCardRequestSerializer?,
    val executor: Executor
) {

    var session: LaunchedJob? = null

    var settings: C? = null
}
