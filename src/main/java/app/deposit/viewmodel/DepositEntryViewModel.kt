/*
 * Declares a view model that receives consent, ad-request, service, profile-installer and
 * accessibility dependencies and, when it is built, makes the same call twice.
 */
package app.deposit.viewmodel

import Qf0.t_2
import Rd0.I_2
import androidx.lifecycle.l0_2
import app.accessibility.AccessibilityState
import app.feed.ServiceHolder
import app.pipeline2.ConsentManager
import app.profileinstaller.ProfileInstallerHelper
import fr.ixvator.domains.pubdomain.PubAdDetailRequestBuilder

class DepositEntryViewModel(
    consentManager: ConsentManager,
    pubAdDetailRequestBuilder: PubAdDetailRequestBuilder,
    serviceHolder: ServiceHolder,
    profileInstallerHelper: ProfileInstallerHelper,
    accessibilityState: AccessibilityState,
) : l0_2() {

    /**
     * Runs once for each instance, with the two calls in order, before the constructor returns.
     */
    init {
        t_2.c(I_2.a)
        t_2.c(I_2.a)
    }
}
