/*
 * Converts a login status into its onboarding step by checking the status's runtime subtype, with
 * one branch for each status kind.
 */
package app.step.mapping

import app.auth2.AddressStep
import app.auth2.ConsentStep
import app.auth2.ContactStep
import app.auth2.NotificationStep
import app.auth2.OnboardingStep
import app.auth2.PaymentStep
import app.auth2.ProfileStep
import app.auth2.ReviewStep
import app.auth2.SecurityStep
import app.auth2.SummaryStep
import app.auth2.VerificationStep
import app.ui4.IconLabelComposables
import auth.login.result.AddressStatus
import auth.login.result.ConsentStatus
import auth.login.result.ContactStatus
import fr.ixvator.repositories.login.internal.LoginStatus
import auth.login.result.NotificationStatus
import auth.login.result.OnboardingStatus
import auth.login.result.PaymentStatus
import auth.login.result.ProfileStatus
import app.profile4.ReviewStatus
import auth.login.result.SecurityStatus
import auth.login.result.SummaryStatus
import app.auth2.UnknownLoginStatus
import app.domain.verification.VerificationStatus

/**
 * The when is an expression with no else branch, so it must cover every LoginStatus subtype, and
 * adding a subtype without a branch here stops compiling. Each known status maps to a fixed step
 * object, while the unknown case builds a new value from its status.
 */
fun LoginStatus.toOnboardingStep(): IconLabelComposables = when (this) {
    is OnboardingStatus -> OnboardingStep
    is SummaryStatus -> SummaryStep
    is SecurityStatus -> SecurityStep
    is AddressStatus -> AddressStep
    is ContactStatus -> ContactStep
    is ConsentStatus -> ConsentStep
    is NotificationStatus -> NotificationStep
    is PaymentStatus -> PaymentStep
    is ProfileStatus -> ProfileStep
    is ReviewStatus -> ReviewStep
    is VerificationStatus -> VerificationStep
    is UnknownLoginStatus -> app.auth2.UnknownLoginStatus(status)
}
