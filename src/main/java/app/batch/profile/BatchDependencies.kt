package app.batch.profile

import accountsession.AccountFetchTask
import app.environment.ConfigProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Holder for what the Batch profile update needs, passed as one object.
 */
class BatchDependencies(
    val configuration: ConfigProvider,
    val service: AccountFetchTask,
    val coroutineScope: CoroutineScope,
)
