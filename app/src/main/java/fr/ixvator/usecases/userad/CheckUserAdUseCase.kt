package fr.ixvator.usecases.userad

import fr.ixvator.coreinjection.qualifier.UserId
import javax.inject.Inject
import javax.inject.Provider

/** Tells whether an ad belongs to the logged-in user, from the user id the ad carries. */
class CheckUserAdUseCase @Inject constructor(
    @UserId private val userId: Provider<String?>,
) {

    /** False when logged out or when the ad has no user id; the ids match ignoring case. */
    fun isUserAd(userId: String?): Boolean {
        val currentUserId = this.userId.get() ?: return false
        return userId.equals(currentUserId, ignoreCase = true)
    }
}
