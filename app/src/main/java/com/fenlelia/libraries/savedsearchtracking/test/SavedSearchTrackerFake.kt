/*
 * Test double whose methods each just run a lambda given at construction.
 */
package com.fenlelia.libraries.savedsearchtracking.test

import com.fenlelia.libraries.savedsearchtracking.EntryPoint
import com.fenlelia.libraries.savedsearchtracking.SavedSearchTracker

import org.jetbrains.annotations.TestOnly

@TestOnly
class SavedSearchTrackerFake(
    private val _trackDisplay: () -> Unit = { throw IllegalStateException() },
    private val _trackDelete: () -> Unit = { throw IllegalStateException() },
    private val _trackEditEntry: () -> Unit = { throw IllegalStateException() },
    private val _trackEditConfirmation: () -> Unit = { throw IllegalStateException() },
    private val _trackAdd: (EntryPoint) -> Unit = { throw IllegalStateException() },
) : SavedSearchTracker {

    override fun trackDisplay() = _trackDisplay.invoke()

    override fun trackDelete() = _trackDelete.invoke()

    override fun trackEditEntry() = _trackEditEntry.invoke()

    override fun trackEditConfirmation() = _trackEditConfirmation.invoke()

    // The EntryPoint is forwarded unchanged, so tests can assert which one was given.
    override fun trackAdd(entryPoint: EntryPoint) = _trackAdd.invoke(entryPoint)
}
