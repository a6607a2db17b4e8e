/*
 * Enumerates funnel step events, each holding the string id that getStepId returns and a flag that
 * isBuyerJourney returns. Both values are set once per constant by the constructor and read
 * through plain getters. The enum also builds a Kotlin EnumEntries list from values().
 */
package app.analytics.funnel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepEvent {
    /**
     * The id string is what getStepId exposes, not the constant name, and some ids differ from
     * their names: WirePayinAvailabilityNegotiationClicked has the id
     * payin_availability_negotiation_cta.
     */
    AdViewCtaSecuredPayment("adview_detail_cta_secure_payment", true),
    AdViewCtaMoreInformation("adview_detail_cta_more_informations", true),
    PayinAvailabilityDisplay("payin_availability_display", true),
    PayinAvailabilityCtaAvailabilityAsked("payin_availability_cta_availability_asked", true),
    /**
     * false puts a step outside the buyer journey, as for the payout and availability-refusal
     * entries below.
     */
    PayinAvailabilityCtaNext("payin_availability_cta_next", false),
    WirePayinAvailabilityNegotiationClicked("payin_availability_negotiation_cta", true),
    PayinIbanDisplay("payin_iban_display", true),
    PayinIbanCtaTransferMoney("payin_iban_cta_transfer_money", true),
    PayinIbanCtaPurchaseCancelled("payin_iban_cta_purchase_cancelled", true),
    PayinProposalDisplay("payin_proposal_display", true),
    PayinProposalRequestProposalAccepted("payin_proposal_request_proposal_accepted", true),
    PayinProposalRefusalProposalRefused("payin_proposal_refusal_proposal_refused", true),
    PayinProposalRequestProposalRefused("payin_proposal_request_proposal_refused", true),
    PayinProposalRefusalProposalConfirmed("payin_proposal_refusal_proposal_confirmed", true),
    PayoutCtaRecoverMoney("payout_cta_recover_money", false),
    PayoutCtaPayoutConfirmed("payout_cta_payout_confirmed", false),
    PayinSummaryCtaMonthlyPayment("payin_summary_cta_monthly_payment", true),
    PayinSummaryDisplay("payin_summary_display", true),
    PayinSummaryCtaPurchaseCancel("payin_summary_cta_purchase_cancel", true),
    PayinSummaryCtaSummaryConfirmed("payin_summary_cta_summary_confirmed", true),
    PayinMoneyTransferDisplay("payin_money_transfer_display", true),
    PayinMoneyTransferCtaNext("payin_money_transfer_cta_next", true),
    PayinMoneyTransferCtaMoneyTransferCancelled("payin_money_transfer_cta_money_transfer_cancelled", true),
    PayinMoneyTransferCtaMoneyTransferConfirmed("payin_money_transfer_cta_money_transfer_confirmed", true),
    PayinAvailabilityRefusalAvailabilityConfirmed("payin_availability_refusal_availability_confirmed", false),
    PayinAvailabilityRefusalAvailabilityRefused("payin_availability_refusal_availability_refused", false),
    PayinPersonalInfoCtaNext("payin_personal_info_cta_next", true),
    WarrantyQuotationFormDisplay("warranty_quotation_form_display", true),
    WarrantyQuotationCtaWarrantyQuotationConfirmed("warranty_quotation_form_cta_warranty_quotation_confirmed", true),
    PayinWarrantyChoiceDisplay("payin_warranty_choice_display", true),
    PayinWarrantyChoiceCtaNext("payin_warranty_choice_cta_next", true),
    PayinWarrantyChoiceCtaFaq("payin_warranty_choice_cta_faq", true),
    PayinProposalCtaProposalSent("payin_proposal_cta_proposal_sent", false),
    PayinProposalCtaInformBuyer("payin_proposal_cta_inform_buyer", false);

    /**
     * Built once at class load from the values() array, so it keeps declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final boolean isBuyerJourney;
    private final String stepId;

    /**
     * Enum constructors are private; each constant passes its id first and its buyer flag second.
     */
    StepEvent(String stepId, boolean isBuyerJourney) {
        this.stepId = stepId;
        this.isBuyerJourney = isBuyerJourney;
    }

    public final String getStepId() {
        return this.stepId;
    }

    /**
     * Returns the flag given at construction, which never changes afterwards.
     */
    public final boolean isBuyerJourney() {
        return this.isBuyerJourney;
    }
}
