/*
 * Declares an AppsData instance created with "fdatav4", exposed for tests.
 */
package fr.ixvator.repositories.formsdata

import fr.ixvator.repositories.appsdata.AppsData

import org.jetbrains.annotations.VisibleForTesting

@VisibleForTesting
val appsdata = AppsData("fdatav4")
