/*
 * Lists every peer-to-peer vehicle funnel event as a fixed set of tracking attributes: a path
 * grouping the funnel (deposit, discovery, payin, warranty, landing_warranty, transfer, payout), a
 * stepName string, a dotted stepNumber, a step status, the deal side and an error status. Callers
 * pick an entry and read its properties, and the enum holds no state and has no methods. Each
 * entry sets its own dealInitiator, so the SELLER heading above the entries does not decide
 * whether an entry is buyer or seller.
 */
package fr.ixvator.libraries.vehiclecore.tracking

/**
 * stepStatus and errorStatus default to "N/A". Only SECURE_PAYMENT_CLICK (first_step) and
 * PAYOUT_CONFIRMATION_OK_CLICK (final_step) set a stepStatus, and no entry sets an errorStatus
 * other than "N/A". stepNumber is nullable and has no default, so each entry gives either a dotted
 * number, an empty string or null.
 */
enum class P2PVehicleTrackingEvent(
    val path: String,
    val stepName: String,
    val stepNumber: String?,
    val stepStatus: String = "N/A",
    val dealInitiator: String,
    val errorStatus: String = "N/A"
) {

    /**
     * SELLER
     */

    DEPOSIT_SECURE_PAYMENT_HOW_CLICK(
        path = "deposit",
        stepName = "deposit_secure_payment_how_click",
        stepNumber = "0.1",
        dealInitiator = "seller"
    ),

    /**
     * The discovery widget numbers nest under 0.4: awareness is 0.4.0, invitation 0.4.1, warranty
     * 0.4.2 and payout 0.4.3.
     */
    HOMEPAGE_SELLER_WIDGET_AWARENESS_LOAD(
        path = "discovery",
        stepName = "homepage_seller_widget_awareness_load",
        stepNumber = "0.4.0",
        dealInitiator = "seller"
    ),
    /**
     * A close event reuses its widget's load number with an apostrophe appended, so 0.4.0 becomes
     * 0.4.0' and the pair stays linked.
     */
    HOMEPAGE_SELLER_WIDGET_AWARENESS_CLOSE(
        path = "discovery",
        stepName = "homepage_seller_widget_awareness_close",
        stepNumber = "0.4.0'",
        dealInitiator = "seller"
    ),

    HOMEPAGE_SELLER_WIDGET_INVITATION_LOAD(
        path = "discovery",
        stepName = "homepage_seller_widget_invitation_load",
        stepNumber = "0.4.1",
        dealInitiator = "seller"
    ),
    HOMEPAGE_SELLER_WIDGET_INVITATION_CLOSE(
        path = "discovery",
        stepName = "homepage_seller_widget_invitation_close",
        stepNumber = "0.4.1'",
        dealInitiator = "seller"
    ),


    /**
     * This is the only buyer-side widget in this group, and its dealInitiator is buyer although
     * the widgets around it are seller.
     */
    HOMEPAGE_BUYER_WIDGET_WARRANTY_LOAD(
        path = "discovery",
        stepName = "homepage_buyer_widget_warranty_load",
        stepNumber = "0.4.2",
        dealInitiator = "buyer"
    ),

    HOMEPAGE_BUYER_WIDGET_WARRANTY_CLOSE(
        path = "discovery",
        stepName = "homepage_buyer_widget_warranty_close",
        stepNumber = "0.4.2'",
        dealInitiator = "buyer"
    ),

    HOMEPAGE_SELLER_WIDGET_PAYOUT_LOAD(
        path = "discovery",
        stepName = "homepage_seller_widget_payout_load",
        stepNumber = "0.4.3",
        dealInitiator = "seller"
    ),
    HOMEPAGE_SELLER_WIDGET_PAYOUT_CLOSE(
        path = "discovery",
        stepName = "homepage_seller_widget_payout_close",
        stepNumber = "0.4.3'",
        dealInitiator = "seller"
    ),

    /**
     * Step numbers are not unique across paths: 0.4.1 and 0.4.2 here repeat the invitation and
     * warranty widget numbers under discovery. Telling these events apart by number therefore
     * needs the path as well.
     */
    WIRE_PROPOSAL_LOAD(
        path = "payin",
        stepName = "wire_proposal_load",
        stepNumber = "0.4",
        dealInitiator = "seller"
    ),
    WIRE_PROPOSAL_CLOSE(
        path = "payin",
        stepName = "wire_proposal_close",
        stepNumber = "0.4.1",
        dealInitiator = "seller"
    ),
    WIRE_PROPOSAL_SUBMIT_CLICK(
        path = "payin",
        stepName = "wire_proposal_submit_click",
        stepNumber = "0.4.2",
        dealInitiator = "seller"
    ),


    /**
     * Opens the buyer's payin funnel and is the only entry tagged first_step. Its stepName says
     * cta_click, which differs from the enum name.
     */
    SECURE_PAYMENT_CLICK(
        path = "payin",
        stepName = "secure_payment_cta_click",
        stepNumber = "1.1",
        stepStatus = "first_step",
        dealInitiator = "buyer"
    ),

    /**
     * Carries an empty stepNumber, not null, so consumers get an empty string rather than a
     * missing value.
     */
    WIRE_PAYIN_AVAILABILITY_REPLY_LOAD_FROM_MAIL(
        path = "payin",
        stepName = "wire_payin_availability_reply_load_from_mail",
        stepNumber = "",
        dealInitiator = "seller"
    ),

    WIRE_WALLET_CREATE(
        path = "payin",
        stepName = "wire_wallet_create",
        stepNumber = "1.4.1",
        dealInitiator = "buyer"
    ),

    /**
     * 1.5 and its sub-steps 1.5.1 to 1.5.3 are also used by the WIRE_PAYIN_AVAILABILITY entries
     * below, so the engagement and availability flows emit the same numbers.
     */
    WIRE_PAYIN_ENGAGEMENT(
        path = "payin",
        stepName = "wire_payin_engagement",
        stepNumber = "1.5",
        dealInitiator = "buyer"
    ),
    WIRE_PAYIN_ENGAGEMENT_ACCEPTED_CLICK(
        path = "payin",
        stepName = "wire_payin_engagement_accepted_click",
        stepNumber = "1.5.1",
        dealInitiator = "buyer"
    ),
    WIRE_PAYIN_ENGAGEMENT_REFUSED_CLICK(
        path = "payin",
        stepName = "wire_payin_engagement_refused_click",
        stepNumber = "1.5.2",
        dealInitiator = "buyer"
    ),
    WIRE_PAYIN_ENGAGEMENT_ERROR(
        path = "payin",
        stepName = "wire_payin_engagement_error",
        stepNumber = "1.5.3",
        dealInitiator = "buyer"
    ),


    WIRE_PAYIN_AVAILABILITY(
        path = "payin",
        stepName = "wire_payin_availability",
        stepNumber = "1.5",
        dealInitiator = "buyer"
    ),
    WIRE_PAYIN_AVAILABILITY_ASKED(
        path = "payin",
        stepName = "wire_payin_availability_asked",
        stepNumber = "1.5.1",
        dealInitiator = "buyer"
    ),
    WIRE_PAYIN_AVAILABILITY_CLOSED(
        path = "payin",
        stepName = "wire_payin_availability_closed",
        stepNumber = "1.5.2",
        dealInitiator = "buyer"
    ),
    WIRE_PAYIN_AVAILABILITY_ERROR(
        path = "payin",
        stepName = "wire_payin_availability_error",
        stepNumber = "1.5.3",
        dealInitiator = "buyer"
    ),
    /**
     * From 1.5.4 on, the reply steps switch dealInitiator to seller but keep the 1.5.x numbering.
     */
    WIRE_PAYIN_AVAILABILITY_REPLY_LOAD(
        path = "payin",
        stepName = "wire_payin_availability_reply_load",
        stepNumber = "1.5.4",
        dealInitiator = "seller"
    ),
    WIRE_PAYIN_AVAILABILITY_REPLY_CONFIRM(
        path = "payin",
        stepName = "wire_payin_availability_reply_confirm",
        stepNumber = "1.5.5",
        dealInitiator = "seller"
    ),

    /**
     * The stepName sent is wire_payin_availability_reply_notavailable, which does not match the
     * enum name. Its errorStatus is set explicitly, but only to the default value.
     */
    WIRE_PAYIN_UNAVAILABILITY_REPLY_CONFIRM(
        path = "payin",
        stepName = "wire_payin_availability_reply_notavailable",
        stepNumber = "1.5.6",
        errorStatus = "N/A",
        dealInitiator = "seller"
    ),

    WIRE_PAYIN_AVAILABILITY_REPLY_CLOSED(
        path = "payin",
        stepName = "wire_payin_availability_reply_closed",
        stepNumber = "1.5.7",
        dealInitiator = "seller"
    ),
    WIRE_PAYIN_AVAILABILITY_REPLY_ERROR(
        path = "payin",
        stepName = "wire_payin_availability_reply_error",
        stepNumber = "1.5.8",
        dealInitiator = "seller"
    ),
    /**
     * The help steps go back to buyer, and the video play adds a fourth level, 1.5.9.1.
     */
    WIRE_PAYIN_AVAILABILITY_HELP(
        path = "payin",
        stepName = "wire_payin_availability_help",
        stepNumber = "1.5.9",
        dealInitiator = "buyer"
    ),
    WIRE_PAYIN_AVAILABILITY_HELP_VIDEO_PLAY(
        path = "payin",
        stepName = "wire_payin_availability_help_video_play",
        stepNumber = "1.5.9.1",
        dealInitiator = "buyer"
    ),


    /**
     * This entry has a null stepNumber, unlike the empty string used by
     * WIRE_PAYIN_AVAILABILITY_REPLY_LOAD_FROM_MAIL.
     */
    WIRE_PAYIN_START_FROM_MAIL(
        path = "payin",
        stepName = "wire_payin_start_from_mail",
        stepNumber = null,
        dealInitiator = "buyer"
    ),
    WIRE_PAYIN_DISPLAY_IBAN(
        path = "payin",
        stepName = "wire_payin_display_iban",
        stepNumber = "1.6",
        dealInitiator = "buyer"
    ),
    WIRE_PAYIN_IBAN_INFORMATION_LOAD(
        path = "payin",
        stepName = "wire_payin_iban_information_load",
        stepNumber = "1.6.1",
        dealInitiator = "buyer"
    ),

    /**
     * Cancel steps 1.7.1 to 1.7.4 cover two load origins, an error and the confirming click.
     */
    WIRE_CANCEL_LOAD_FROM_ADVIEW(
        path = "payin",
        stepName = "wire_cancel_load_from_adview",
        stepNumber = "1.7.1",
        dealInitiator = "buyer"
    ),
    WIRE_CANCEL_LOAD_FROM_MESSAGING(
        path = "payin",
        stepName = "wire_cancel_load_from_messaging",
        stepNumber = "1.7.2",
        dealInitiator = "buyer"
    ),
    WIRE_CANCEL_LOAD_ERROR(
        path = "payin",
        stepName = "wire_cancel_load_error",
        stepNumber = "1.7.3",
        dealInitiator = "buyer"
    ),
    WIRE_CANCEL_OK_CLICK(
        path = "payin",
        stepName = "wire_cancel_ok_click",
        stepNumber = "1.7.4",
        dealInitiator = "buyer"
    ),


    /**
     * Warranty steps nest under 2.4, which comes after transfer's 2.1 to 2.3 and before payout's
     * 3.x, even though they are declared before transfer.
     */
    WARRANTY_LANDING_LOAD(
        path = "warranty",
        stepName = "warranty_landing_load",
        stepNumber = "2.4.1",
        dealInitiator = "buyer"
    ),
    WARRANTY_INTERESTED(
        path = "warranty",
        stepName = "warranty_interested",
        stepNumber = "2.4.1.1",
        dealInitiator = "buyer"
    ),
    WARRANTY_NOT_INTERESTED(
        path = "warranty",
        stepName = "warranty_not_interested",
        stepNumber = "2.4.1.2",
        dealInitiator = "buyer"
    ),

    WARRANTY_COVERED_PARTS_LOAD(
        path = "warranty",
        stepName = "warranty_covered_parts_load",
        stepNumber = "2.4.2",
        dealInitiator = "buyer"
    ),
    WARRANTY_SELECTION_LOAD(
        path = "warranty",
        stepName = "warranty_selection_load",
        stepNumber = "2.4.3",
        dealInitiator = "buyer"
    ),
    WARRANTY_SELECTION_SUBMIT(
        path = "warranty",
        stepName = "warranty_selection_submit",
        stepNumber = "2.4.3.1",
        dealInitiator = "buyer"
    ),

    /**
     * This entry and both quotation form entries carry a null stepNumber.
     */
    WARRANTY_SUBSCRIPTION_INFO_LOAD(
        path = "warranty",
        stepName = "warranty_subscription_info_load",
        stepNumber = null,
        dealInitiator = "buyer"
    ),

    WARRANTY_QUOTATION_FORM(
        path = "warranty",
        stepName = "warranty_quotation_form",
        stepNumber = null,
        dealInitiator = "buyer"
    ),
    WARRANTY_QUOTATION_FORM_SUBMIT(
        path = "warranty",
        stepName = "warranty_quotation_form_submit",
        stepNumber = null,
        dealInitiator = "buyer"
    ),

    /**
     * landing_warranty is a separate path from warranty and uses empty step numbers instead of
     * null.
     */
    LANDING_WARRANTY_LANDING_LOAD(
        path = "landing_warranty",
        stepName = "landing_warranty_landing_load",
        stepNumber = "",
        dealInitiator = "buyer"
    ),

    LANDING_WARRANTY_COVERED_PARTS_LOAD(
        path = "landing_warranty",
        stepName = "landing_warranty_covered_parts_load",
        stepNumber = "",
        dealInitiator = "buyer"
    ),

    TRANSFER_NEGOTIATION_LOAD(
        path = "transfer",
        stepName = "transfer_negotiation_load",
        stepNumber = "2.1",
        dealInitiator = "buyer"
    ),

    /**
     * The stepName adds modal to the name: transfer_confirmation_modal_load.
     */
    TRANSFER_CONFIRMATION_LOAD(
        path = "transfer",
        stepName = "transfer_confirmation_modal_load",
        stepNumber = "2.2",
        dealInitiator = "buyer"
    ),
    TRANSFER_CONFIRMATION_OK_CLICK(
        path = "transfer",
        stepName = "transfer_confirmation_ok_click",
        stepNumber = "2.3",
        dealInitiator = "buyer"
    ),
    /**
     * Cancel is numbered as a sub-step of the OK click, 2.3.1 under 2.3.
     */
    TRANSFER_CONFIRMATION_CANCEL_CLICK(
        path = "transfer",
        stepName = "transfer_confirmation_cancel_click",
        stepNumber = "2.3.1",
        dealInitiator = "buyer"
    ),


    /**
     * The stepName is payout_confirmation_modal_load. The next entry, 3.2.1, is the same event
     * with a _from_hp suffix on its stepName.
     */
    PAYOUT_CONFIRMATION_LOAD(
        path = "payout",
        stepName = "payout_confirmation_modal_load",
        stepNumber = "3.2",
        dealInitiator = "seller"
    ),
    PAYOUT_CONFIRMATION_MODAL_FROM_HP_LOAD(
        path = "payout",
        stepName = "payout_confirmation_modal_load_from_hp",
        stepNumber = "3.2.1",
        dealInitiator = "seller"
    ),
    /**
     * This is the only entry tagged final_step, and it closes the seller's payout funnel.
     */
    PAYOUT_CONFIRMATION_OK_CLICK(
        path = "payout",
        stepName = "payout_confirmation_ok_click",
        stepNumber = "3.3",
        stepStatus = "final_step",
        dealInitiator = "seller"
    ),
    /**
     * Cancel is numbered 3.3.1, under the OK click's 3.3.
     */
    PAYOUT_CONFIRMATION_CANCEL_CLICK(
        path = "payout",
        stepName = "payout_confirmation_cancel_click",
        stepNumber = "3.3.1",
        dealInitiator = "seller"
    );
}
