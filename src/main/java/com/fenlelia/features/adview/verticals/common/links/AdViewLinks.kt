/*
 * Exposes two composable links that pass their click callbacks unchanged to shared link
 * composables from another package, adding no layout or behavior of their own.
 */
package com.fenlelia.features.adview.verticals.common.links

import androidx.compose.runtime.Composable
import fr.ixvator.features.adview.verticals.common.links.CommonLegalLink
import fr.ixvator.features.adview.verticals.common.links.CommonWithdrawalLink

/** Legal link, delegating to [CommonLegalLink]. */
@Composable
fun LegalLink(onLegalClicked: () -> Unit) {
    CommonLegalLink(onLegalClicked)
}

/** Withdrawal link, delegating to [CommonWithdrawalLink]. */
@Composable
fun WithdrawalLink(onWithdrawalClicked: () -> Unit) {
    CommonWithdrawalLink(onWithdrawalClicked)
}
