/*
 * Maps the prolong access decision for a deep-link target to one DeeplinkHelperEvent for the
 * caller to act on. handleProlongTarget asks AdProlongUseCase for the access level and then picks
 * the event. The closed and invalid-ad cases also need a web link, which
 * getProlongTargetRedirectLink builds from Configuration.
 */
package fr.ixvator.libraries.prolonghelper

import androidx.annotation.StringRes
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.navigationtarget.ProlongTarget
import fr.ixvator.usecases.adprolong.AdProlongAccess
import fr.ixvator.usecases.adprolong.AdProlongUseCase
import javax.inject.Inject

public class ProlongHelper @Inject constructor(
    private val adProlongUseCase: AdProlongUseCase,
    private val configuration: Configuration
) {

    public fun handleProlongTarget(prolongTarget: ProlongTarget): DeeplinkHelperEvent {
        val adProlongAccess = adProlongUseCase.getAdProlongAccess(prolongTarget)

        return when {
            adProlongAccess == AdProlongAccess.Denied -> DeeplinkHelperEvent.ShowLogin

            // When access is Open, listId must be non-null; a null listId throws
            // NullPointerException here.
            adProlongAccess == AdProlongAccess.Open -> DeeplinkHelperEvent.ShowProlong(prolongTarget.listId!!)

            // If the redirect link is null or empty, both cases fall back to MissingLinkForWeb
            // instead of emitting an event with an unusable link.
            adProlongAccess == AdProlongAccess.Closed || adProlongAccess == AdProlongAccess.InvalidAdId -> prolongTarget.getProlongTargetRedirectLink(configuration)
                ?.takeUnless { it.isEmpty() }
                ?.let {
                    // Both access values share the link lookup, and this check only chooses which
                    // event type wraps the link.
                    if (adProlongAccess is AdProlongAccess.Closed) {
                        DeeplinkHelperEvent.ShowProlongClosed(it)
                    } else {
                        DeeplinkHelperEvent.ShowProlongAdIdInvalid(it)
                    }
                }
                ?: DeeplinkHelperEvent.MissingLinkForWeb

            adProlongAccess == AdProlongAccess.InvalidAdProlongRequest -> DeeplinkHelperEvent.ShowSnackbar(R.string.prolong_helper_unavailable_when_user_is_logged_out)

            else -> throw NoWhenBranchMatchedException()
        }
    }

    public sealed class DeeplinkHelperEvent {

        public object ShowLogin : DeeplinkHelperEvent()

        public object MissingLinkForWeb : DeeplinkHelperEvent()

        public class ShowProlong(
            public val listId: String
        ) : DeeplinkHelperEvent()

        public class ShowProlongClosed(
            public val link: String
        ) : DeeplinkHelperEvent()

        public class ShowSnackbar(@StringRes public val resourceId: Int) : DeeplinkHelperEvent()

        public class ShowProlongAdIdInvalid(
            public val link: String
        ) : DeeplinkHelperEvent()
    }
}
