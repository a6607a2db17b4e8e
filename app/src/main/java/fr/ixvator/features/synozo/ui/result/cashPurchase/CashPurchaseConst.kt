/*
 * Constant string keys for the cash purchase flow: a request and bundle key pair for a pricing
 * error, plus keys naming saved flags and purchase values.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

/**
 * Goes with the bundle key below, and both must match wherever they are read.
 */
const val CASH_PURCHASE_SHOW_PRICE_LOADER_ERROR_REQUEST_KEY = "requestKey:cash_purchase#error_pricing"

const val CASH_PURCHASE_SHOW_PRICE_LOADER_ERROR_RESULT_BUNDLE_KEY = "bundle:cash_purchase#error_pricing"

/**
 * Changing a key string means values saved under the old string are no longer found.
 */
const val CASH_PURCHASE_IS_PRICING_REQUEST_CALLED_KEY = "cash_purchase_is_request_pricing_called"

const val CASH_PURCHASE_IS_COORDINATE_FORM_VALID_KEY = "cash_purchase_is_coordinate_form_valid"

const val CASH_PURCHASE_LEAD_ID_KEY = "cash_purchase_lead_id"

const val CASH_PURCHASE_CATEGORY_KEY = "cash_purchase_category"

const val CASH_PURCHASE_PRICE_KEY = "cash_purchase_price"

const val CASH_PURCHASE_VEHICLE_KEY = "cash_purchase_vehicle"

const val CASH_PURCHASE_CONTACT_DETAILS_KEY = "cash_purchase_contact_details"

const val CASH_PURCHASE_APPOINTMENT_DATE_KEY = "cash_purchase_appointment_date"
