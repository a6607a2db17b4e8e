/*
 * A dialog fragment that takes no arguments and fills its view with the ContactDialogContent
 * composable, leaving all other dialog behaviour to BaseDialogFragment.
 */
package fr.ixvator.libraries.adviewshared.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.contact2.ContactDialogContent
import fr.ixvator.common.android.ui.fragments.BaseDialogFragment
import fragmentcompose.composeView

class ContactPhoneUnauthorizedDialogFragment : BaseDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        ContactDialogContent()
    }
}
