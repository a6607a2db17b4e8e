/*
 * Turns a CG ad detail CTA into bottom bar buttons, always starting with the contact button and
 * adding at most one payment button.
 */
package fr.ixvator.libraries.adviewshared.verticals.bdc

import com.fenlelia.libraries.cgaddetailrules.cta.model.CgAdDetailCta
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarLabel

fun CgAdDetailCta.toAdViewBottomBarButtons(): List<Pair<BottomBarLabel.WithText, BottomBarAction>> {
    val contactAction = BottomBarLabel.WithText.Contact to BottomBarAction.ContactForm
    // Every action CTA maps to DirectPayment and differs only in its label; None gives no second
    // button.
    val ctaAction: Pair<BottomBarLabel.WithText, BottomBarAction>? = when (this) {
        is CgAdDetailCta.None -> null
        is CgAdDetailCta.Action.AcceptDonation -> BottomBarLabel.WithText.Deliver to BottomBarAction.DirectPayment
        is CgAdDetailCta.Action.BuyNow -> BottomBarLabel.WithText.Buy to BottomBarAction.DirectPayment
        is CgAdDetailCta.Action.ReserveNow -> BottomBarLabel.WithText.ReserveProduct to BottomBarAction.DirectPayment
    }

    // listOfNotNull drops a null CTA, so None yields one item and any action yields two, contact
    // first.
    return listOfNotNull(contactAction, ctaAction)
}
