/*
 * Builds one tracking transformation that, for "depository" events, maps the datalayer's "compte"
 * value onto a normalised "compte_cv" entry, and exposes it through a public list.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.atInternet.legacy.MutableDatalayer
import fr.ixvator.tracking.domain.tagTransformation.TrackingTagTransformation
import javax.inject.Inject

/**
 * Accepted "compte" values: "part", "Particuliers" or "1" give "Particuliers"; "pro",
 * "Professionnels" or "0" give "Professionnels"; any other value sets compte_cv to null.
 */
class AdLifeTransformations @Inject constructor() {

    /**
     * Applied only to events named "depository"; the datalayer is changed in place and returned.
     */
    @VisibleForTesting
    internal val extension190 = TrackingTagTransformation(
        applicableEventName = EVENT_NAME_DEPOSITORY,
        transformation = { next: MutableDatalayer ->
            next[KEY_COMPTE_CV] = when (next["compte"]) {
                "part", "Particuliers", "1" -> "Particuliers"
                "pro", "Professionnels", "0" -> "Professionnels"
                else -> null
            }
            next
        }
    )

    /**
     * Declared after extension190 because properties initialise in order; placed earlier, the list
     * would hold null.
     */
    val transformations = listOf(extension190)

    @VisibleForTesting
    companion object {
        const val EVENT_NAME_DEPOSITORY = "depository"
        const val KEY_COMPTE_CV = "compte_cv"
    }
}
