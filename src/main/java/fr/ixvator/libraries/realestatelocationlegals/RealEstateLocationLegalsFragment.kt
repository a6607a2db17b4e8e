/*
 * Shows the legals screen as a fragment whose whole view is built from Compose content, with Hilt
 * filling in a serializer field and a fixed theme returned.
 */
package fr.ixvator.libraries.realestatelocationlegals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composehost.constrainAsLegacyCompose
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import serialization.DescriptionResponseSerializer

@AndroidEntryPoint
internal class RealEstateLocationLegalsFragment : Hilt_RealEstateLocationLegalsFragment() {

    /**
     * Hilt sets this field when the fragment attaches, so it must not be read before then.
     */
    @Inject
    lateinit var legalsViewModel: DescriptionResponseSerializer

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View {
        // The inflater, parent and saved state are ignored.
        return constrainAsLegacyCompose { LegalsContent() }
    }

    override fun getTheme(): Int {
        return 2132148717
    }
}
