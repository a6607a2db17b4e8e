/*
 * Declares the package-internal AppsData descriptor used by the tracking configuration repository.
 */
@file:JvmName("TrackingConfigurationRepositoryKt")

package fr.ixvator.repositories.trackingConfiguration

import fr.ixvator.repositories.appsdata.AppsData

internal val appsdata = AppsData(id = "tracking")
