/*
 * Contract for the saved-search tracking calls, implemented by both SavedSearchTrackerImpl and the
 * test fake.
 */
package com.fenlelia.libraries.savedsearchtracking

interface SavedSearchTracker {

    fun trackDisplay()

    fun trackDelete()

    fun trackEditEntry()

    fun trackEditConfirmation()

    fun trackAdd(entryPoint: EntryPoint)
}
