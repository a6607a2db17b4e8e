/*
 * Lists the steps of the vehicle secure-payment flow that can be tracked. Each step pairs the
 * string identifier it carries as stepId with an isBuyerJourney flag. The steps are grouped by
 * prefix: ad view, availability, IBAN, proposal, payout, summary, money transfer, personal info
 * and warranty. The identifier is what the step carries, so renaming a constant leaves the emitted
 * string unchanged, while editing a stepId changes it.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

/**
 * isBuyerJourney is false only for the availability confirmation, refusal and next steps, the
 * three payout steps and the last three proposal steps. Every other step has it set to true.
 */
enum class P2PVehicleTrackingStep(val stepId: String, val isBuyerJourney: Boolean) {
    AdViewCtaSecuredPayment("adview_detail_cta_secure_payment", true),
    AdViewCtaMoreInformation("adview_detail_cta_more_informations", true),
    PayinAvailabilityDisplay("payin_availability_display", true),
    PayinAvailabilityCtaAvailabilityAsked("payin_availability_cta_availability_asked", true),
    PayinAvailabilityCtaAvailabilityCancelled("payin_availability_cta_availability_cancelled", true),
    PayinAvailabilityDisplayAvailabilityError("payin_availability_display_availability_error", true),
    /**
     * Within the availability group, asking, cancelling and the error display stay true, while
     * this confirmation and the next step are false.
     */
    PayinAvailabilityRequestAvailabilityConfirmed("payin_availability_request_availability_confirmed", false),
    PayinAvailabilityCtaNext("payin_availability_cta_next", false),
    /**
     * The stepId does not follow the constant name here, so search by the string
     * "payin_availability_negotiation_cta" rather than by the name.
     */
    WirePayinAvailabilityNegotiationClicked("payin_availability_negotiation_cta", true),
    PayinIbanDisplay("payin_iban_display", true),
    PayinIbanCtaTransferMoney("payin_iban_cta_transfer_money", true),
    PayinIbanCtaPurchaseCancelled("payin_iban_cta_purchase_cancelled", true),
    PayinIbanCtaNext("payin_iban_cta_next", true),
    PayinProposalDisplay("payin_proposal_display", true),
    PayinProposalRequestProposalAccepted("payin_proposal_request_proposal_accepted", true),
    PayinProposalRefusalProposalRefused("payin_proposal_refusal_proposal_refused", true),
    PayinProposalRequestProposalRefused("payin_proposal_request_proposal_refused", true),
    PayinProposalCtaNext("payin_proposal_cta_next", true),
    PayinProposalRefusalProposalConfirmed("payin_proposal_refusal_proposal_confirmed", true),
    /**
     * All three payout steps are flagged false.
     */
    PayoutCtaRecoverMoney("payout_cta_recover_money", false),
    PayoutCtaPayoutConfirmed("payout_cta_payout_confirmed", false),
    PayoutCtaPayoutCancelled("payout_cta_payout_cancelled", false),
    PayinSummaryCtaMonthlyPayment("payin_summary_cta_monthly_payment", true),
    PayinSummaryDisplay("payin_summary_display", true),
    PayinSummaryCtaPurchaseCancel("payin_summary_cta_purchase_cancel", true),
    PayinSummaryCtaSummaryConfirmed("payin_summary_cta_summary_confirmed", true),
    PayinMoneyTransferDisplay("payin_money_transfer_display", true),
    PayinMoneyTransferCtaNext("payin_money_transfer_cta_next", true),
    PayinMoneyTransferCtaMoneyTransferCancelled("payin_money_transfer_cta_money_transfer_cancelled", true),
    PayinMoneyTransferCtaMoneyTransferConfirmed("payin_money_transfer_cta_money_transfer_confirmed", true),
    /**
     * These three availability refusal and confirmation steps are false, like the availability
     * confirmation above.
     */
    PayinAvailabilityRefusalAvailabilityConfirmed("payin_availability_refusal_availability_confirmed", false),
    PayinAvailabilityRequestAvailabilityRefused("payin_availability_request_availability_refused", false),
    PayinAvailabilityRefusalAvailabilityRefused("payin_availability_refusal_availability_refused", false),
    PayinPersonalInfoDisplay("payin_personal_info_display", true),
    PayinPersonalInfoCtaNext("payin_personal_info_cta_next", true),
    SecurePaymentInformationsDisplay("secure_payment_informations_display", true),
    WarrantyQuotationFormDisplay("warranty_quotation_form_display", true),
    /**
     * The stepId includes "form_", which the constant name leaves out.
     */
    WarrantyQuotationCtaWarrantyQuotationConfirmed("warranty_quotation_form_cta_warranty_quotation_confirmed", true),
    PayinWarrantyChoiceDisplay("payin_warranty_choice_display", true),
    PayinWarrantyChoiceCtaSeeDetails("payin_warranty_choice_cta_see_details", true),
    PayinWarrantyChoiceCtaNext("payin_warranty_choice_cta_next", true),
    PayinWarrantyChoiceCtaFaq("payin_warranty_choice_cta_faq", true),
    PayinWarrantyChoiceCtaMonthlyPayment("payin_warranty_choice_cta_monthly_payment", true),
    /**
     * These are the only proposal steps flagged false. The other proposal steps above are true.
     */
    PayinProposalCtaProposalSent("payin_proposal_cta_proposal_sent", false),
    PayinProposalCtaProposalClosed("payin_proposal_cta_proposal_closed", false),
    PayinProposalCtaInformBuyer("payin_proposal_cta_inform_buyer", false)
}
