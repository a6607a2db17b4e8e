/*
 * Gathers the fixed strings for transaction and direct payment tracking in one object of
 * compile-time constants. They fall into data-layer keys, journey step ids that join a prefix, a
 * journey and a step with hyphens, and the values set under the keys, such as step names, actions,
 * poster types and path types. DirectPaymentTrackingData.toTrackingDataLayer labels its map with
 * these keys, so changing a key string changes the key every event built from it carries. As const
 * vals, the strings are inlined into callers at compile time.
 */
package fr.ixvator.libraries.p2ptracker.transactions

/**
 * Tracking constants related to Transactions.
 */
public object P2PTrackingConstants {
    /**
     * Keys of the tracking map. They must stay distinct, because toTrackingDataLayer puts thirteen
     * of them into one map, and a repeated string would let a later entry replace an earlier one.
     */
    public const val P2P_TRANSACTIONS_TRACKING_PROJECT_NAME_KEY: String = "project_name"
    /**
     * No type is written here, so the type is inferred as String from the initializer, the same as
     * the typed constants.
     */
    public const val P2P_TRANSACTIONS_TRACKING_STEP_NAME_KEY = "step_name"
    public const val P2P_TRANSACTIONS_TRACKING_ACTION_KEY: String = "action"
    public const val P2P_TRANSACTIONS_TRACKING_ACTION_VALUE_KEY: String = "action_value"
    public const val P2P_TRANSACTIONS_TRACKING_AD_LIST_ID_KEY = "ad_listid"
    public const val P2P_TRANSACTIONS_TRACKING_AD_POSTER_ID_KEY = "ad_poster_id"
    public const val P2P_TRANSACTIONS_TRACKING_DEAL_EXCHANGE_TYPE_KEY = "deal_exchange_type"
    public const val P2P_TRANSACTIONS_TRACKING_DEAL_DELIVERY_KEY = "deal_delivery"
    public const val P2P_TRANSACTIONS_TRACKING_AD_PRICE_KEY: String = "ad_price"
    /**
     * The key string ends in a _1 suffix that the constant's name does not show.
     */
    public const val P2P_TRANSACTIONS_TRACKING_DEAL_DELIVERY_COSTS_KEY: String =
        "deal_delivery_costs_1"
    public const val P2P_TRANSACTIONS_TRACKING_AD_POSTER_TYPE_KEY: String = "ad_poster_type"
    public const val P2P_TRANSACTIONS_TRACKING_PATH_TYPE_KEY: String = "path_type"
    public const val P2P_TRANSACTIONS_TRACKING_PAYMENT_TYPE_KEY: String = "payment_type"
    public const val P2P_TRANSACTIONS_TRACKING_ORDER_ID_KEY: String = "order_id"

    /**
     * Journey step ids for the my_transactions pages, split into sales and purchases. Each side
     * has a listing id, a detail press id, a detail display id and a FAQ press id, and the sales
     * side has one more id for the deal archive.
     */
    public const val P2P_TRANSACTIONS_SALES_LISTING_ID: String =
        "bdc_care-my_transactions-sales_listing"
    public const val P2P_TRANSACTIONS_SALE_DETAIL_ID: String =
        "bdc_care-my_transactions-sale_detail_cta"
    public const val P2P_TRANSACTIONS_SALE_DETAIL_DISPLAY_ID: String =
        "bdc_care-my_transactions-sale_detail_display"
    public const val P2P_TRANSACTIONS_SALE_FAQ_CLICKED_ID: String =
        "bdc_care-my_transactions-faq_sale_detail_cta"
    public const val P2P_TRANSACTIONS_SALE_ARCHIVED_DISPLAY_ID: String =
        "bdc_care-my_transactions-deal_archive"
    public const val P2P_TRANSACTIONS_PURCHASES_LISTING_ID: String =
        "bdc_care-my_transactions-purchases_listing"
    public const val P2P_TRANSACTIONS_PURCHASE_DETAIL_ID: String =
        "bdc_care-my_transactions-purchase_detail_cta"
    public const val P2P_TRANSACTIONS_PURCHASE_DETAIL_DISPLAY_ID: String =
        "bdc_care-my_transactions-purchase_detail_display"
    public const val P2P_TRANSACTIONS_PURCHASE_FAQ_CLICKED_ID: String =
        "bdc_care-my_transactions-faq_purchase_detail_cta"
    /**
     * Journey step ids for the purchase_cg funnel, which use bdc_funnels as prefix instead of
     * bdc_care.
     */
    public const val P2P_DIRECT_PAYMENT_PURCHASE_SHIPPING_MODAL_ID =
        "bdc_funnels-purchase_cg-shipping_modal"
    public const val P2P_DIRECT_PAYMENT_PURCHASE_SHIPPING_FORM_ID: String =
        "bdc_funnels-purchase_cg-shipping_form"
    public const val P2P_DIRECT_PAYMENT_PURCHASE_PAYMENT_FORM_ID =
        "bdc_funnels-purchase_cg-payment_form"
    public const val P2P_DIRECT_PAYMENT_PURCHASE_SHIPPING_CTA_ID: String =
        "bdc_funnels-purchase_cg-cta_shipping"
    public const val P2P_DIRECT_PAYMENT_PURCHASE_PAYMENT_CONFIRMATION_ID =
        "bdc_funnels-purchase_cg-payment_confirmation"
    public const val P2P_DIRECT_PAYMENT_PURCHASE_PAYMENT_ERROR_ID =
        "bdc_funnels-purchase_cg-payment_error"
    public const val P2P_DIRECT_PAYMENT_CG_CTA_TABBAR: String =
        "bdc_funnels-purchase_cg-cta_tabbar"
    public const val P2P_DIRECT_PAYMENT_CG_CTA_ADVIEW: String =
        "bdc_funnels-purchase_cg-cta_adview"
    /**
     * Step names for the direct payment funnel, mostly the step segment of the ids above, for
     * instance shipping_modal in bdc_funnels-purchase_cg-shipping_modal.
     */
    public const val P2P_DIRECT_PAYMENT_SHIPPING_MODAL: String = "shipping_modal"
    public const val P2P_DIRECT_PAYMENT_SHIPPING_FORM: String = "shipping_form"
    public const val P2P_DIRECT_PAYMENT_FORM: String = "payment_form"
    public const val P2P_DIRECT_PAYMENT_CONFIRMATION: String = "payment_confirmation"
    public const val P2P_DIRECT_PAYMENT_FORM_ERROR: String = "payment_form_error"
    /**
     * Action values; display and event_cta have the same strings as P2P_TRANSACTIONS_DISPLAY and
     * P2P_TRANSACTIONS_EVENT_CTA further down.
     */
    public const val P2P_DIRECT_PAYMENT_ACTION_DISPLAY: String = "display"
    public const val P2P_DIRECT_PAYMENT_ACTION_EVENT_CTA: String = "event_cta"
    /**
     * Values for the action value key.
     */
    public const val P2P_DIRECT_PAYMENT_ACTION_VALUE_CTA_PAY: String = "cta_pay"
    public const val P2P_DIRECT_PAYMENT_ACTION_VALUE_CTA_TABBAR: String = "cta_tabbar"
    public const val P2P_DIRECT_PAYMENT_ACTION_VALUE_CTA_ADVIEW: String = "cta_adview"
    public const val P2P_DIRECT_PAYMENT_BUYER_HANDLES: String = "buyer_handles"
    /**
     * Values for the ad poster type key.
     */
    public const val P2P_DIRECT_PAYMENT_AD_POSTER_TYPE_PRO: String = "pro"
    public const val P2P_DIRECT_PAYMENT_AD_POSTER_TYPE_PART: String = "part"
    public const val P2P_DIRECT_PAYMENT_CTA_PAY_ADVIEW: String = "cta_pay_adview"
    public const val P2P_DIRECT_PAYMENT_CTA_SHIPPING: String = "cta_shipping"
    /**
     * Values for the path type key.
     */
    public const val P2P_DIRECT_PAYMENT_PATH_TYPE_OFFER: String = "offer"
    public const val P2P_DIRECT_PAYMENT_PATH_TYPE_DIRECT_PURCHASE: String = "direct_purchase"
    public const val P2P_TRANSACTIONS_ACTION_VALUE_SEE: String = "see"
    public const val P2P_DIRECT_PAYMENT_ADVIEW: String = "adview"
    /**
     * Same string as the shipment confirmation event name.
     */
    public const val P2P_EVENT_NAME: String = "p2p"

    public const val P2P_DIRECT_PAYMENT_SHIPPING: String = "shipping"
    public const val P2P_DIRECT_PAYMENT_PAYIN: String = "payin"

    /**
     * Page and section values for the my_transactions pages; sale_detail is also the shipment
     * confirmation step name for the tracking info page.
     */
    public const val P2P_TRANSACTIONS_PURCHASES_PAGE: String = "purchases_page"
    public const val P2P_TRANSACTIONS_SALES_PAGE: String = "sales_page"
    public const val P2P_TRANSACTIONS_MY_TRANSACTIONS: String = "my_transactions"
    public const val P2P_TRANSACTIONS_DEAL_ARCHIVE: String = "deal_archive"
    public const val P2P_TRANSACTIONS_SALE_DETAIL: String = "sale_detail"
    public const val P2P_TRANSACTIONS_PURCHASE_DETAIL: String = "purchase_detail"
    public const val P2P_TRANSACTIONS_DISPLAY: String = "display"
    public const val P2P_TRANSACTIONS_EVENT_CTA: String = "event_cta"
}
