/*
 * Declares how the fragment for a sponsored form section is built from the section, an optional
 * campaign id, an origin and an ad-view flag.
 */
package fr.ixvator.features.pubformcontent

import androidx.fragment.app.Fragment
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel

interface SponsoredSectionFormNavigator  {
    fun newInstance(
        section: ValraRenSectionModel.XML.Form,
        campaignId: String?,
        valraRenActivityOrigin: ValraRenActivityOrigin,
        isFormAdViewValraRen: Boolean
    ): Fragment
}
