package app.features.inappupdate

import fr.ixvator.features.inappupdate.ui.InstallUpdateDialogFragment

/**
 * Factory for creating fragment instance of [InstallUpdateDialogFragment]
 */
internal object InstallUpdateDialogFragmentFactory : () -> InstallUpdateDialogFragment {
    /**
     * Each call builds a new fragment instance, so callers never share one dialog.
     */
    override fun invoke(): InstallUpdateDialogFragment {
        return InstallUpdateDialogFragment()
    }
}
