/*
 * Post-confirmation tag for going to messaging: step 3.1, status post_finalstep.
 */
package fr.ixvator.tracking.tealium.account

class TealiumInputFeedbackGoMessaging : TealiumInputFeedback(
    stepName = VALUE_RATINGS_POST_MESSAGING_STEP,
    stepNumber = VALUE_RATINGS_POST_MESSAGING_STEP_NUMBER,
    stepStatus = VALUE_RATINGS_POST_MESSAGING_STEP_STATUS
)
