/*
 * Suspending, module-internal extension that calls sync on the receiving Barman.
 */
package fr.ixvator.libraries.subscriptions.consumptions

import sheet.Barman

internal suspend fun Barman.consumptionSyncJob() {
    sync()
}
