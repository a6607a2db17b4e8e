package fr.ixvator.bookingreservation.tracking

/**
 * Keys and values shared by the booking reservation tracking events, sent as data-layer entries.
 */
const val KEY_PROJECT_NAME = "project_name"

const val KEY_STEP_NAME = "step_name"
const val KEY_ORDER_ID = "order_id"
const val KEY_PATH = "path"
const val KEY_ACTION = "action"
const val KEY_ACTION_VALUE = "action_value"

const val KEY_ORIGINAL_SECTION = "original_section"
const val KEY_AD_LIST_ID = "ad_listid"
const val KEY_AD_REGION = "ad_region"
const val KEY_SUB_REGION = "sub_region"
const val KEY_CITY = "city"
const val KEY_AD_POSTER_TYPE = "ad_poster_type"

const val VALUE_COMMON_PROJECT_NAME = "vacationer_booking_funnel"
const val VALUE_COMMON_ACTION = "display"
const val VALUE_COMMON_EVENT_NAME = "holidays"
const val VALUE_COMMON_PATH = "booking"

/**
 * Possible values for the poster-type key, for a professional or private poster.
 */
const val VALUE_AD_POSTER_TYPE_PRO = "pro"
const val VALUE_AD_POSTER_TYPE_PART = "part"
