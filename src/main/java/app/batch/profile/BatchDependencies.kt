/*
 * Bundles the configuration, account fetch task and coroutine scope that the Batch profile update
 * takes.
 */
package app.batch.profile

import accountsession.AccountFetchTask
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import kotlinx.coroutines.CoroutineScope

class BatchDependencies(
    val configuration: ConfigProvider,
    val service: AccountFetchTask,
    val coroutineScope: CoroutineScope,
)
