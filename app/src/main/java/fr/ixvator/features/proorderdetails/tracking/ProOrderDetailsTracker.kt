/*
 * Sends tracking events for actions on the pro order details screen through the injected tagger.
 * The user is read once, when the tracker is built, and every event reuses that user's activity
 * sector, turned into a string, as the sector id. The public methods differ only in the step name
 * they put in a new ProOrderDetailsTag, and each call sends exactly one tag.
 */
package fr.ixvator.features.proorderdetails.tracking

import fr.ixvator.core.User
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

class ProOrderDetailsTracker @Inject constructor(
    private val domainTagger: DomainTagger,
    getUserUseCase: GetUserUseCase
) {
    /**
     * Read only at construction and never refetched, so a user change made after this tracker
     * exists is not reflected in its events.
     */
    private val user: User = getUserUseCase()

    fun trackOrderUnavailable() {
        // For example, this sends a tag with step_name "unavailable_item" and activity_sector_id
        // set to the cached user's sector as text.
        domainTagger.send(ProOrderDetailsTag(UNAVAILABLE_ITEM_VALUE, user.activitySector.toString()))
    }

    fun trackOrderAvailable() {
        domainTagger.send(ProOrderDetailsTag(AVAILABLE_ITEM_VALUE, user.activitySector.toString()))
    }

    fun trackOrderDownloadDeliveryNote() {
        domainTagger.send(ProOrderDetailsTag(DOWNLOAD_DELIVERY_NOTE_VALUE, user.activitySector.toString()))
    }

    fun trackEnterConfirmationCode() {
        domainTagger.send(ProOrderDetailsTag(ENTER_CC_CODE_VALUE, user.activitySector.toString()))
    }

    fun trackPackageSent() {
        domainTagger.send(ProOrderDetailsTag(DECLARE_PACKAGE_SENT_VALUE, user.activitySector.toString()))
    }

    fun trackCancelOrder() {
        domainTagger.send(ProOrderDetailsTag(CANCEL_ORDER_VALUE, user.activitySector.toString()))
    }

    fun trackFollowOrder() {
        domainTagger.send(ProOrderDetailsTag(FOLLOW_ORDER_VALUE, user.activitySector.toString()))
    }

    fun trackRepayItem() {
        domainTagger.send(ProOrderDetailsTag(REPAY_ITEM_VALUE, user.activitySector.toString()))
    }

    fun trackDeclareProblem() {
        domainTagger.send(ProOrderDetailsTag(DECLARE_PROBLEM_VALUE, user.activitySector.toString()))
    }

    fun trackProblemReportForm() {
        domainTagger.send(ProOrderDetailsTag(PROBLEM_REPORT_FORM_VALUE, user.activitySector.toString()))
    }

    /**
     * These are the step_name values sent by the tracker, and each one is used by exactly one
     * track method.
     */
    private companion object {
        private const val UNAVAILABLE_ITEM_VALUE = "unavailable_item"
        private const val AVAILABLE_ITEM_VALUE = "available_item"
        private const val DOWNLOAD_DELIVERY_NOTE_VALUE = "download_delivery_note"
        private const val DECLARE_PACKAGE_SENT_VALUE = "declare_package_sent"
        private const val CANCEL_ORDER_VALUE = "cancel_order"
        private const val FOLLOW_ORDER_VALUE = "follow_order"
        private const val ENTER_CC_CODE_VALUE = "enter_cc_code"
        private const val REPAY_ITEM_VALUE = "repay_item"
        private const val DECLARE_PROBLEM_VALUE = "declare_problem"
        private const val PROBLEM_REPORT_FORM_VALUE = "problem_report_form"
    }
}

/**
 * These are top-level constants, so code in this package can use them without going through the
 * tracker.
 */
const val CANCEL_AVAILABILITY = "CANCEL_AVAILABILITY"

const val CANCEL_ORDER = "CANCEL_ORDER"
