/*
 * Lists the six button actions as singleton subtypes, so when expressions over them can be
 * exhaustive without an else branch.
 */
package fr.ixvator.usecases.referralusecase.models

sealed class ReferralButtonContentType {
    object BecomeReferrer : ReferralButtonContentType()
    object CreateAccount : ReferralButtonContentType()
    object CreateAccountAsReferee : ReferralButtonContentType()
    object Purchase : ReferralButtonContentType()
    object Close : ReferralButtonContentType()
    object ShareLink : ReferralButtonContentType()
}
