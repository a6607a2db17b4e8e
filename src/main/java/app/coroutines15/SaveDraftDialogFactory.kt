/*
 * Exposes a shared constructor reference that builds a new SaveDraftDialogFragment on each call.
 */
package app.coroutines15

import fr.ixvator.features.obvenex.ui.views.draft.SaveDraftDialogFragment

class SaveDraftDialogFactory {
    companion object {
        val factory: () -> SaveDraftDialogFragment = ::SaveDraftDialogFragment
    }
}
