/*
 * Assigns the injected tracker to a PracticalInfoView; call it before the view's help row is
 * tapped.
 */
package fr.ixvator.feature.dorbenex

import fr.ixvator.tracking.tealium.TealiumTagger
import javax.inject.Inject

class PracticalInfoViewInjector @Inject constructor(
	private val tealium: TealiumTagger) {

	fun inject(view: PracticalInfoView) {
		view.tealium = tealium
	}
}
