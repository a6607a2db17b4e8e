/*
 * Sends Tealium analytics events for the privacy consent screens and the privacy pop-up. Each
 * public method builds one event and passes it to the injected TealiumTagger. Clicks go through
 * getPrivacyTealiumClick, which fills in the fixed fields "N", "9" and "link". Page loads use
 * TealiumLoadV2 with "9". The tagger is the only state, so calls can come in any order.
 */
package fr.ixvator.dorbenex.privatedata.ui.tracking

import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumClick
import fr.ixvator.tracking.tealium.entities.TealiumLoadV2

import javax.inject.Inject

class ConsentManagementTracker @Inject constructor(private val tealiumTagger: TealiumTagger) {

    fun trackPrivateDataLoad() {
        tealiumTagger.send(getPrivacyTealiumLoad("legal::privacy::form"))
    }

    fun trackPrivateDataMoreInfoButtonClicked() {
        tealiumTagger.send(getPrivacyTealiumClick("support::privacy::acces"))
    }

    fun trackConsentAcceptAllClicked() {
        tealiumTagger.send(getPrivacyTealiumClick("legal::privacy::acceptall"))
    }

    fun trackConsentRejectAllClicked() {
        tealiumTagger.send(getPrivacyTealiumClick("legal::privacy::rejectall"))
    }

    fun trackConsentSaveClicked() {
        tealiumTagger.send(getPrivacyTealiumClick("legal::privacy::save"))
    }

    fun trackPurposeConsentChanged(purposeId: Int) {
        tealiumTagger.send(getPrivacyTealiumClick(getPurposeConsentTrackingKey(purposeId)))
    }

    /**
     * Builds the load event directly rather than through getPrivacyTealiumLoad, but with the same
     * "9" value that helper uses.
     */
    fun trackPrivateDataPopUpDisplay() {
        tealiumTagger.send(TealiumLoadV2("popin::privacy", "9"))
    }

    fun trackPrivateDataPopUpMoreButtonClicked() {
        tealiumTagger.send(getPrivacyTealiumClick("popin::privacy::more"))
    }

    fun trackPrivateDataPopUpOkButtonClicked() {
        tealiumTagger.send(getPrivacyTealiumClick("popin::privacy::ok"))
    }

    fun trackPrivateDataPopUpCancelButtonClicked() {
        tealiumTagger.send(getPrivacyTealiumClick("popin::privacy::cancel"))
    }

    private fun getPrivacyTealiumClick(eventName: String) = TealiumClick(
        eventName,
        "N",
        "9",
        "link"
    )

    private fun getPrivacyTealiumLoad(eventName: String) = TealiumLoadV2(
        eventName,
        "9"
    )

    /**
     * The purpose id fills the %d slot of the shared format; for example, purposeId 3 gives
     * "legal::privacy::consent::purpose_3".
     */
    private fun getPurposeConsentTrackingKey(purposeId: Int): String {
        return String.format(EVENT_NAME_PRIVACY_CONSENT_PURPOSE_N, purposeId)
    }

}
