/*
 * Dialog fragment whose whole view is a Compose view showing the logout dialog content, keeping
 * all other behaviour from the base dialog fragment.
 */
package fr.ixvator.features.dorranix.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.createComposeView
import fr.ixvator.common.android.ui.fragments.BaseDialogFragment

class DorraNixLogoutDialogFragment : BaseDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView { DorraNixLogoutDialogContent() }
}
