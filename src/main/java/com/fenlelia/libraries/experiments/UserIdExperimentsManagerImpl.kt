package com.fenlelia.libraries.experiments

import fr.ixvator.coreinjection.qualifier.UserId

import javax.inject.Inject
import javax.inject.Provider

/**
 * Delegates everything to ExperimentsManagerImpl except the id used for bucketing.
 */
class UserIdExperimentsManagerImpl @Inject constructor(
    private val delegate: ExperimentsManagerImpl,
    @UserId private val userId: Provider<String>
) : ExperimentsManager by delegate {

    // Falls back to the delegate's id when no user id is available.
    override fun userId(): String {
        // The provider is queried on every call, so a user id that changes later is picked up.
        return userId.get() ?: delegate.userId()
    }
}
