/*
 * Declares how a carousel section model becomes the fragment that displays it.
 */
package fr.ixvator.features.pubcarouselcontent

import androidx.fragment.app.Fragment

import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel

interface SponsoredSectionCarouselNavigator {
    fun newInstance(section: ValraRenSectionModel.XML.Carousel): Fragment
}
