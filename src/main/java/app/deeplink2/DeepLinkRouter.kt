/*
 * Turns an incoming Uri into a deep link command, choosing one of three matching rules by the kind
 * number and reading its dependency from the untyped source. Kind 0 maps deposit links to a
 * Deposit command, kind 1 maps draft finalization paths to FinalizeDraft, and any other kind maps
 * the account notifications edit link to NotificationPreferences. Every branch returns null when
 * the link does not match, so callers can try other handlers.
 */
package app.deeplink2

import android.net.Uri
import app.category.repository.CategoryRepository
import app.savedsearch5.SavedSearchRepository
import app.ui4.isWebLink
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.core.User
import fr.ixvator.libraries.deeplinkcore.AdLifeDeepLinks
import fr.ixvator.libraries.deeplinkcore.DataDiscoveryDeepLinks

// kind 0: deposit links, kind 1: draft finalization links, any other kind: account notification links
class DeepLinkRouter(private val kind: Int, private val source: Any?) : DeepLinkHandler {

    /**
     * Fixes kind to 1, so routers built this way only handle draft finalization links, with the
     * user use case as source.
     */
    constructor(getUser: GetUserUseCase) : this(1, getUser)

    @Suppress("CyclomaticComplexMethod")
    override suspend fun handle(uri: Uri): DeepLinkCommand? {
        // Each branch casts source to the type its kind needs; a source of another type makes the
        // cast throw ClassCastException.
        when (kind) {
            0 -> {
                val categoryRepository = source as CategoryRepository
                val pathSegments = uri.pathSegments
                return when {
                    // Since && binds tighter than ||, this is three alternatives: a first path
                    // segment of deposer-une-annonce, or a web link whose host is result, deposit
                    // or deposer-une-annonce.
                    pathSegments.firstOrNull() == "deposer-une-annonce"
                        || uri.isWebLink && uri.host == "result"
                        || uri.isWebLink && uri.host in listOf("deposit", "deposer-une-annonce") -> {
                        // The category query parameter is tried first, and c only if category is
                        // missing or resolves to nothing; if both fail, Deposit gets null.
                        AdLifeDeepLinks.Deposit(
                            uri.getQueryParameter("category")?.let { categoryRepository.getCategoryById(it) }
                                ?: uri.getQueryParameter("c")?.let { categoryRepository.getCategoryById(it) },
                        )
                    }

                    else -> null
                }
            }

            1 -> {
                val getUser = source as GetUserUseCase
                // The user is fetched on every call, before any path check, even for links that
                // will not match.
                val user: User = getUser()
                return when {
                    // The link must carry the "brouillon" prefix, either as first path segment
                    // or as web link host, before the path shape check below applies.
                    user.isPart() && uri.run {
                        pathSegments.firstOrNull() == "brouillon"
                            || isWebLink && host == "brouillon"
                    } && uri.run {
                        // Example: path brouillon/abc123/finaliser gives segments [brouillon,
                        // abc123, finaliser], so segment 1 is the draft id and segment 2 must be
                        // finaliser.
                        pathSegments.getOrNull(2) == "finaliser" && pathSegments.getOrNull(1)?.isNotEmpty() == true
                    } -> AdLifeDeepLinks.FinalizeDraft(uri.pathSegments.getOrNull(1)!!)

                    else -> null
                }
            }

            else -> {
                val pathSegments = uri.pathSegments
                // Returning here, before the cast, means a link outside compte never touches
                // source.
                if (pathSegments.firstOrNull() != "compte") return null

                // A pro segment shifts the section slug one position: compte/pro/edit reads
                // segment 2, compte/edit reads segment 1.
                val isPro = pathSegments.getOrNull(1) == "pro"
                val savedSearchRepository = source as SavedSearchRepository
                return when {
                    savedSearchRepository.isMemberAccount() -> {
                        // A path with no segment at the slug position ends handle with null.
                        val sectionSlug = (if (isPro) pathSegments.getOrNull(2) else pathSegments.getOrNull(1)) ?: return null
                        // Only the edit section with a fragment of exactly notifications, as in
                        // compte/edit#notifications, yields a command.
                        if (sectionSlug == "edit" && uri.fragment == "notifications") {
                            DataDiscoveryDeepLinks.NotificationPreferences
                        } else {
                            null
                        }
                    }
                    else -> null
                }
            }
        }
    }
}
