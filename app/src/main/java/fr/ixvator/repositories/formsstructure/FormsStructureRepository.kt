/*
 * Holds the one AppsData descriptor that the forms-structure sources and repository share.
 */
package fr.ixvator.repositories.formsstructure

import fr.ixvator.repositories.appsdata.AppsData
import org.jetbrains.annotations.VisibleForTesting

@VisibleForTesting
val appsdata: AppsData = AppsData("fformsv3")
