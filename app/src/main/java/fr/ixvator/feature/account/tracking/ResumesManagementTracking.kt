/*
 * Sends analytics events for the resume management screen through the injected TealiumTagger: one
 * page-load event when the screen starts and one click event for each of the two add-resume
 * buttons. Event names come from the constants below.
 */
package fr.ixvator.feature.account.tracking

import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumClick
import fr.ixvator.tracking.tealium.entities.TealiumLoadV2
import javax.inject.Inject

const val EVENT_NAME_ACCOUNT_MY_RESUME = "compte_part::mon_cv"
const val EVENT_NAME_ACCOUNT_ADD_RESUME = "compte_part::mon_cv::ajouter_cv"
const val EVENT_NAME_ACCOUNT_ADD_ANOTHER_RESUME = "compte_part::mon_cv::ajouter_autre_cv"

class ResumesManagementTracking @Inject constructor(
    private val tealiumTagger: TealiumTagger
) {
    fun onResumesManagementStarted() {
        tealiumTagger.send(
            TealiumLoadV2(
                EVENT_NAME_ACCOUNT_MY_RESUME,
                "compte"
            )
        )
    }

    /**
     * Both click methods pass the same two extra arguments and differ only in the event name.
     */
    fun onAddResumePressed() {
        tealiumTagger.send(
            TealiumClick(
                EVENT_NAME_ACCOUNT_ADD_RESUME,
                "N",
                "5"
            )
        )
    }

    fun onAddAnotherResumePressed() {
        tealiumTagger.send(
            TealiumClick(
                EVENT_NAME_ACCOUNT_ADD_ANOTHER_RESUME,
                "N",
                "5"
            )
        )
    }
}
