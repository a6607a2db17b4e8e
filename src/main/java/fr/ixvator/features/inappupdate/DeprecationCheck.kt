/*
 * Decides at startup whether to push an update, first from the cached deprecation message and then
 * from a freshly fetched status. The remote fetch is started asynchronously before the cached data
 * is acted on, so both overlap. When a record calls for an update, an InAppUpdateAction is invoked
 * and an InAppUpdateActivityFinisher is registered for activity lifecycle callbacks. If the
 * fetched record differs and also calls for an update, the cached-data finisher is unregistered
 * and a new one is registered. resolveUpdateType turns one record into an UpdatePolicy.
 */
package fr.ixvator.features.inappupdate

import app.inappupdate.InAppUpdateAction
import app.inappupdate.InAppUpdateActivityFinisher
import android.app.Application
import app.di.repository.ServiceModule
import fr.ixvator.libraries.inappupdate.repository.entity.AppDeprecation
import app.feature.inappupdate.UpdatePolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import logging.CrashReporter

suspend fun DeprecationCheck(
    coroutineScope: CoroutineScope,
    entryPoint: InAppUpdateInitializer.EntryPoint,
    appSpawnInitializer: InAppUpdateInitializer,
    application: Application
) {
    val deprecationInteractor = entryPoint.deprecationInteractor.get()
    val oldAppDeprecation = deprecationInteractor.fetchDeprecationMessage()
    // Started here so the network wait runs while the cached record is being handled below.
    val updateActivityDeprecation = coroutineScope.async {
        InitialConfigFetch(entryPoint)
    }
    var activityFinisher: InAppUpdateActivityFinisher? = null

    // Using current cached information, if any
    oldAppDeprecation?.let { appDeprecation ->
        val updateType = resolveUpdateType(appDeprecation, entryPoint)

        // NOOP and IMPOSSIBLE_UPDATE register nothing, so the app keeps running normally for them.
        if (updateType != UpdatePolicy.NOOP && updateType != UpdatePolicy.IMPOSSIBLE_UPDATE) {
            CrashReporter.get().error("InAppUpdateInitializer", "Registering ActivityFinisher with (local) $updateType")
            val inAppUpdateAction = InAppUpdateAction(entryPoint, updateType, 0)
            inAppUpdateAction()
            activityFinisher = InAppUpdateActivityFinisher(
                ServiceModule.provideUpdateActivities(entryPoint.updateActivitySource),
                appSpawnInitializer::shouldFinishActivity,
                inAppUpdateAction
            )
            application.registerActivityLifecycleCallbacks(activityFinisher)
        }
    }

    // Now waiting for new deprecation message
    val deprecationMessage = updateActivityDeprecation.await()

    // A null or an equal remote record skips this block, leaving any finisher registered from
    // cached data in place.
    deprecationMessage
        // Is deprecation different ?
        ?.takeIf { it != oldAppDeprecation }
        ?.let { appDeprecation ->
            val updateType = resolveUpdateType(appDeprecation, entryPoint)

            if (updateType != UpdatePolicy.NOOP && updateType != UpdatePolicy.IMPOSSIBLE_UPDATE) {
                // Only the finisher from cached data is removed; when none was registered there is
                // nothing to remove.
                activityFinisher?.let { application.unregisterActivityLifecycleCallbacks(it) }
                CrashReporter.get().error("InAppUpdateInitializer", "Registering ActivityFinisher with (remote) $updateType")
                val inAppUpdateAction = InAppUpdateAction(entryPoint, updateType, 1)
                inAppUpdateAction()
                application.registerActivityLifecycleCallbacks(
                    InAppUpdateActivityFinisher(
                        ServiceModule.provideUpdateActivities(entryPoint.updateActivitySource),
                        appSpawnInitializer::shouldFinishActivity,
                        inAppUpdateAction
                    )
                )
            }
        }
}

/**
 * Checks run in order and the first match wins, so an OS requirement beats any version rule: with
 * minSupportedOs 26 and code 24 the result is IMPOSSIBLE_UPDATE whatever the versions say.
 */
private fun resolveUpdateType(
    appDeprecation: AppDeprecation,
    entryPoint: InAppUpdateInitializer.EntryPoint
): UpdatePolicy {
    val updateResultWrapper = entryPoint.updateResultWrapper.get()

    val currentVersion = updateResultWrapper.result

    // A missing minSupportedOs counts as 0, so this check passes for any non-negative code.
    if ((appDeprecation.minSupportedOs ?: 0) > updateResultWrapper.code) {
        return UpdatePolicy.IMPOSSIBLE_UPDATE
    }

    if (updateResultWrapper.parseOrDefault(appDeprecation.minSupportedVersion) > currentVersion) {
        return UpdatePolicy.FORCE_UPDATE
    }

    if (updateResultWrapper.parseOrDefault(appDeprecation.targetUpdateVersion) > currentVersion) {
        // Only an immediate flag of exactly true gives IMMEDIATE; false or null both give
        // FLEXIBLE.
        return if (appDeprecation.immediate == true) {
            UpdatePolicy.IMMEDIATE
        } else {
            UpdatePolicy.FLEXIBLE
        }
    }

    return UpdatePolicy.NOOP
}
