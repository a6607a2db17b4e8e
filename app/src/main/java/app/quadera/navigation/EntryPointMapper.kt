/*
 * Converts a navigator EntryPoint into the matching JobEntryPoint for tracking.
 */
package app.quadera.navigation

import app.job.data.JobEntryPoint
import fr.ixvator.quadera.navigator.EntryPoint

/**
 * Entry points without their own case fall back to JobEntryPoint.Application.
 */
internal fun EntryPoint.toTrackingSource(): JobEntryPoint =
  when (this) {
    EntryPoint.ZalroRen -> JobEntryPoint.ZalroRen
    EntryPoint.DeepLink -> JobEntryPoint.DeepLink
    EntryPoint.Profile -> JobEntryPoint.Profile
    else -> JobEntryPoint.Application
  }
