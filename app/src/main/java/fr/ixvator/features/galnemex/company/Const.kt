/*
 * Declares two internal string constants for the activity sector choice.
 */
package fr.ixvator.features.galnemex.company

internal const val ACTIVITY_SECTOR_CHOICE_BUNDLE_KEY = "bundle:activitySectorChoice"
internal const val ACTIVITY_SECTOR_CHOICE = "activity_sector_choice"
