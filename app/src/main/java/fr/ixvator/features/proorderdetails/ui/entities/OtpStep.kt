/*
 * Three OTP steps: input, accepted code, then accept confirmation, in declared order.
 */
package fr.ixvator.features.proorderdetails.ui.entities

enum class OtpStep {
    INPUT,
    SUCCESS_ACCEPTED_OTP,
    ACCEPT_CONFIRMATION
}
