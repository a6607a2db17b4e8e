/*
 * Outcome of an app data check: success, or an optional or mandatory update carrying its Version.
 */
package fr.ixvator.splashscreen.usecases.entities

import fr.ixvator.repositories.appsdata.entity.Version

sealed class AppsDataResult {
    object Success : AppsDataResult()
    class UpdateAvailable(val version: Version) : AppsDataResult()
    class UpdateMandatory(val version: Version) : AppsDataResult()
}
