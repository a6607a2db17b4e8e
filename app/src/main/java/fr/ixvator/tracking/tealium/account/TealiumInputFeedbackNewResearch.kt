/*
 * Post-confirmation tag for a new search: step 3.1, status post_finalstep, like the messaging
 * branch.
 */
package fr.ixvator.tracking.tealium.account

class TealiumInputFeedbackNewResearch : TealiumInputFeedback(
    stepName = VALUE_RATINGS_POST_NEWSEARCH_STEP,
    stepNumber = VALUE_RATINGS_POST_NEWSEARCH_STEP_NUMBER,
    stepStatus = VALUE_RATINGS_POST_NEWSEARCH_STEP_STATUS
)
