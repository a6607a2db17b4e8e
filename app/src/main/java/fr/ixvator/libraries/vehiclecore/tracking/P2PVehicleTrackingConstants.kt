/*
 * Holds the internal string keys and values that the vehicle tracker writes into each page-load
 * event's data map, plus the fixed event name that every page load uses.
 */
package fr.ixvator.libraries.vehiclecore.tracking

/**
 * Sent on every event through the implementation's default data, so each page load carries this
 * project tag.
 */
internal const val PROJECT_NAME_KEY = "project_name"
internal const val PROJECT_NAME_VALUE = "p2p_vehicle"

internal const val KEY_FUNDING_AVAILABILITY = "funding_availability"
internal const val KEY_AD_POSTER_TYPE = "ad_poster_type"
internal const val KEY_ENTRY_POINT = "entry_point"
internal const val KEY_AD_LISTID = "ad_listid"
internal const val KEY_ORDER_ID = "order_id"
internal const val KEY_AD_PRICE = "ad_price"
internal const val KEY_WARRANTY_TYPE = "warranty_type"
internal const val KEY_DEAL_INITIATOR = "deal_initiator"
internal const val KEY_ACTION_VALUE = "action_value"

// (Legacy P2P vehicle key)
internal const val KEY_STEP_LEGACY = "step"

/**
 * Used as the event name on every page load; its text is the same as the project name value.
 */
internal const val VALUE_EVENT_NAME = "p2p_vehicle"
/**
 * The path entry is standalone_payment when no warranty type is known and serenity_pack otherwise.
 */
internal const val VALUE_PATH_SERENITY_PACK = "serenity_pack"
internal const val VALUE_PATH_STANDALONE_PAYMENT = "standalone_payment"
internal const val VALUE_PATH_DISCOVERY = "discovery"
internal const val VALUE_PATH_PAYOUT = "payout"
internal const val VALUE_PATH_TRANSFER = "transfer"

internal const val VALUE_PATH_WARRANTY = "warranty"

internal const val VALUE_PATH_PAYIN = "payin"

internal const val VALUE_DEAL_INITIATOR_SELLER = "seller"
internal const val VALUE_DEAL_INITIATOR_BUYER = "buyer"
internal const val BUYER_JOURNEY = "buyer_journey"
internal const val SELLER_JOURNEY = "seller_journey"
internal const val PLAN_ID = "mobility_transaction"
