/*
 * Holds the string keys and values used to tag peer-to-peer tracking events, split between the
 * my-transactions screens (purchases and sales listings, sale and purchase details, deal archive)
 * and the direct-purchase payment funnel. Each value is a compile-time constant, so callers inline
 * the literal, and a changed value only reaches them once they are rebuilt. Short values name a
 * page, an action or a path type. The hyphen-joined ids combine a section prefix, a screen group
 * and a step name.
 */
package fr.ixvator.libraries.p2ptracker.transactions

public object TransactionsTrackingConstants {
    public const val P2P_EVENT_NAME: String = "p2p"
    /**
     * This literal is the same as P2P_DIRECT_PAYMENT_ACTION_DISPLAY, and
     * P2P_TRANSACTIONS_EVENT_CTA matches P2P_DIRECT_PAYMENT_ACTION_EVENT_CTA, so events from both
     * flows share these action strings.
     */
    public const val P2P_TRANSACTIONS_DISPLAY: String = "display"
    public const val P2P_TRANSACTIONS_EVENT_CTA: String = "event_cta"
    public const val P2P_TRANSACTIONS_PURCHASES_PAGE: String = "purchases_page"
    public const val P2P_TRANSACTIONS_SALES_PAGE: String = "sales_page"

    public const val P2P_TRANSACTIONS_MY_TRANSACTIONS: String = "my_transactions"
    /**
     * Listing, archive and detail ids share the bdc_care-my_transactions- prefix. The detail ids
     * end in _cta or _display, which separates a click from a view of the same page.
     */
    public const val P2P_TRANSACTIONS_PURCHASES_LISTING_ID: String =
        "bdc_care-my_transactions-purchases_listing"
    public const val P2P_TRANSACTIONS_SALES_LISTING_ID: String =
        "bdc_care-my_transactions-sales_listing"
    public const val P2P_TRANSACTIONS_SALE_DETAIL: String = "sale_detail"
    public const val P2P_TRANSACTIONS_DEAL_ARCHIVE: String = "deal_archive"
    public const val P2P_TRANSACTIONS_SALE_ARCHIVED_DISPLAY_ID: String =
        "bdc_care-my_transactions-deal_archive"
    public const val P2P_TRANSACTIONS_SALE_DETAIL_ID: String =
        "bdc_care-my_transactions-sale_detail_cta"
    public const val P2P_TRANSACTIONS_SALE_DETAIL_DISPLAY_ID: String =
        "bdc_care-my_transactions-sale_detail_display"
    public const val P2P_TRANSACTIONS_PURCHASE_DETAIL: String = "purchase_detail"
    public const val P2P_TRANSACTIONS_PURCHASE_DETAIL_ID: String =
        "bdc_care-my_transactions-purchase_detail_cta"
    public const val P2P_TRANSACTIONS_PURCHASE_DETAIL_DISPLAY_ID: String =
        "bdc_care-my_transactions-purchase_detail_display"


    public const val P2P_DIRECT_PAYMENT_SHIPPING: String = "shipping"
    public const val P2P_DIRECT_PAYMENT_FORM: String = "payment_form"
    public const val P2P_DIRECT_PAYMENT_CONFIRMATION: String = "payment_confirmation"
    /**
     * The value is adview, the same step name used inside P2P_DIRECT_PAYMENT_CG_CTA_ADVIEW and
     * P2P_DIRECT_PAYMENT_CTA_PAY_ADVIEW.
     */
    public const val P2P_DIRECT_PAYMENT_AVIEW: String = "adview"
    public const val P2P_DIRECT_PAYMENT_PATH_TYPE: String = "direct_purchase"

    /**
     * Action values
     */
    public const val P2P_DIRECT_PAYMENT_ACTION_EVENT_CTA: String = "event_cta"
    public const val P2P_DIRECT_PAYMENT_ACTION_DISPLAY: String = "display"

    /**
     * Customer action values
     */

    public const val P2P_DIRECT_PAYMENT_ACTION_VALUE_CTA_PAY: String = "cta_pay"
    public const val P2P_DIRECT_PAYMENT_ACTION_VALUE_CTA_TABBAR: String = "cta_tabbar"
    public const val P2P_DIRECT_PAYMENT_ACTION_VALUE_CTA_ADVIEW: String = "cta_adview"

    public const val P2P_DIRECT_PAYMENT_PAYIN: String = "payin"

    public const val P2P_DIRECT_PAYMENT_SHIPPING_FORM: String = "shipping_form"
    public const val P2P_DIRECT_PAYMENT_SHIPPING_MODAL: String = "shipping_modal"
    public const val P2P_DIRECT_PAYMENT_FORM_ERROR: String = "payment_form_error"
    public const val P2P_DIRECT_PAYMENT_BUYER_HANDLES: String = "buyer_handles"
    /**
     * The funnel ids here and below use the bdc_funnels-purchase_cg- prefix followed by the step
     * name; for example, cta_tabbar gives bdc_funnels-purchase_cg-cta_tabbar.
     */
    public const val P2P_DIRECT_PAYMENT_CG_CTA_ADVIEW: String = "bdc_funnels-purchase_cg-cta_adview"
    public const val P2P_DIRECT_PAYMENT_CG_CTA_TABBAR: String = "bdc_funnels-purchase_cg-cta_tabbar"
    public const val P2P_DIRECT_PAYMENT_CTA_PAY_ADVIEW: String = "cta_pay_adview"
    public const val P2P_DIRECT_PAYMENT_CTA_SHIPPING: String = "cta_shipping"

    // analytics ids
    public const val P2P_DIRECT_PAYMENT_PURCHASE_SHIPPING_MODAL_ID =
        "bdc_funnels-purchase_cg-shipping_modal"
    public const val P2P_DIRECT_PAYMENT_PURCHASE_SHIPPING_FORM_ID =
        "bdc_funnels-purchase_cg-shipping_form"
    public const val P2P_DIRECT_PAYMENT_PURCHASE_PAYMENT_FORM_ID =
        "bdc_funnels-purchase_cg-payment_form"
    public const val P2P_DIRECT_PAYMENT_PURCHASE_PAYMENT_CONFIRMATION_ID =
        "bdc_funnels-purchase_cg-payment_confirmation"
    public const val P2P_DIRECT_PAYMENT_PURCHASE_PAYMENT_ERROR_ID =
        "bdc_funnels-purchase_cg-payment_error"
    public const val P2P_DIRECT_PAYMENT_PURCHASE_SHIPPING_CTA_ID =
        "bdc_funnels-purchase_cg-cta_shipping"

    // Ad poster type
    public const val P2P_DIRECT_PAYMENT_AD_POSTER_TYPE_PRO: String = "pro"
    /**
     * This is one of only two poster type values defined here, beside pro.
     */
    public const val P2P_DIRECT_PAYMENT_AD_POSTER_TYPE_PART: String = "part"
}
