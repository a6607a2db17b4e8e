/*
 * Holds one shared constructor reference that builds a new save-draft dialog on each call.
 */
package adoptions.navigation

import fr.ixvator.features.obvenex.ui.views.draft.SaveDraftDialogFragment

internal object SaveDraftDialogFactory {
    val factory: () -> SaveDraftDialogFragment = ::SaveDraftDialogFragment
}
