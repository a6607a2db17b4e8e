/*
 * Declares the AppsData descriptor shared by both forms-data sources.
 */
package fr.ixvator.repositories.formsdata

import fr.ixvator.repositories.appsdata.AppsData
import org.jetbrains.annotations.VisibleForTesting

@VisibleForTesting
val appsdata = AppsData("fdatav6")
