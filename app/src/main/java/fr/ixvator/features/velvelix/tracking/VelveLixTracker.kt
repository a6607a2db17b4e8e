package fr.ixvator.features.velvelix.tracking

import fr.ixvator.libraries.p2ptracker.bundle.JalteVexData

/**
 * Each call sends exactly one tracking event. Methods taking JalteVexData send that data;
 * the others send no per-bundle data.
 */
interface VelveLixTracker {
    fun trackBundleCreatePageLoaded(jalteVexData: JalteVexData)
    fun trackVelveLixBuyCtaClicked(jalteVexData: JalteVexData)
    fun trackVelveLixMakeAnOfferClicked(jalteVexData: JalteVexData)
    fun trackAddItemToBundleClicked()
    fun trackRemoveItemFromBundleClicked()
    fun trackPlusTopIconClicked()
    fun trackCheckTopIconClicked()
}
