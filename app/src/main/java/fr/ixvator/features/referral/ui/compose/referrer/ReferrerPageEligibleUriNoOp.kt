package fr.ixvator.features.referral.ui.compose.referrer

import android.net.Uri

/**
 * A no-op implementation of [Function1] for handling [Uri] events.
 *
 * This object serves as a default or placeholder action for scenarios
 * where a function taking a [Uri] is expected, but no specific behavior
 * is required.
 *
 * It always returns [Unit] and performs no operations or logging.
 */
internal object ReferrerPageEligibleUriNoOp : Function1<Uri, Unit> {
    /**
     * Accepts any Uri, including ones a real handler would forward, and ignores it.
     */
    override fun invoke(uri: Uri) { /* no-op */
    }
}
