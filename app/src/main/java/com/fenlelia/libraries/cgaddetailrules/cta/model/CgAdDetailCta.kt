/*
 * Call-to-action outcomes: None, or one of three Action objects that callers can match as a group.
 */
package com.fenlelia.libraries.cgaddetailrules.cta.model

sealed interface CgAdDetailCta {

    public data object None : CgAdDetailCta

    public sealed interface Action : CgAdDetailCta {

        public data object ReserveNow : Action

        public data object BuyNow : Action

        public data object AcceptDonation : Action
    }
}
