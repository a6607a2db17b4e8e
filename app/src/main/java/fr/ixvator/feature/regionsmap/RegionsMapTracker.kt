/*
 * Builds Tealium page-load and click tags for the regions map screen and hands each one to the
 * injected TealiumTagger as soon as it is built. No state is kept between calls, so the methods
 * can be called in any order.
 */
package fr.ixvator.feature.regionsmap

import fr.ixvator.common.android.utils.LBCStringUtil
import fr.ixvator.core.references.Region
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumClick
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import javax.inject.Inject

class RegionsMapTracker @Inject constructor(private val tagger: TealiumTagger) {

	fun trackLoad() {
		// Before sending, the data layer gets a widgets entry holding the string form of 0.
		TealiumLoad("accueil", "accueil")
				.apply { dataLayer["widgets"] = 0.toString() }
				.also { tagger.send(it) }
	}

	fun trackSearchViewClicked() {
		TealiumClick(
				"accueil::recherche",
				"N",
				"1",
				"link"
		).also { tagger.send(it) }
	}

	fun trackAdCreationClick() {
		TealiumClick("accueil::depot_annonce", "N").also { tagger.send(it) }
	}

	fun trackRegionSelection(region: Region) {
		// The region label goes through LBCStringUtil.cleanStringForTracking and is appended after
		// the last "::", so the tag name differs per region.
		TealiumClick("accueil::selection_region::carte::${LBCStringUtil.cleanStringForTracking(region.label)}", "N")
				.also { tagger.send(it) }
	}

	fun trackWholeCountrySelection() {
		TealiumClick("accueil::selection_region::lien_textuel::france", "N")
				.also { tagger.send(it) }
	}

	fun trackGeolocationClick() {
		TealiumClick("accueil::autour_de_moi", "N").also { tagger.send(it) }
	}

}
