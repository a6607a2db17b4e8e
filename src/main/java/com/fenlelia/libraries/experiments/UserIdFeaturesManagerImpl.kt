package com.fenlelia.libraries.experiments

import com.fenlelia.libraries.experiments.features.Feature

import fr.ixvator.coreinjection.qualifier.UserId

import javax.inject.Inject
import javax.inject.Provider

/**
 * Delegates every call to FeaturesManagerImpl except userId, which prefers the injected id.
 */
class UserIdFeaturesManagerImpl @Inject constructor(
    private val delegate: FeaturesManagerImpl,
    @UserId private val userId: Provider<String>
) : FeaturesManager by delegate {

    // Falls back to the delegate's id when no user id is available.
    override fun userId(): String {
        // Queried on each call; when the provider yields null, the delegate's own id is used.
        return userId.get() ?: delegate.userId()
    }
}
