/*
 * Shows legal information as a plain DialogFragment whose view is a ComposeHost rendering
 * LegalInformationSheetFunction, with its theme taken from a fixed style resource id.
 */
package fr.ixvator.features.p2plegalinformation.part

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.lanmetra.creation.ComposeHost
import legalinformation.LegalInformationSheetFunction

class P2PLegalInformationBottomSheet : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeHost(this, function = {
        LegalInformationSheetFunction()
    })

    // Style resource id of the dialog theme
    override fun getTheme(): Int = 2132148717
}
