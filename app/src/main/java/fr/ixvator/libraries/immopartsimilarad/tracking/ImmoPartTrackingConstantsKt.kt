/*
 * Holds the string keys and fixed values that the similar-property tracking tags write into each
 * event. ImmoPartGenericTag uses the KEY_ constants as entry names and writes
 * VALUE_ENTRY_POINT_MY_ADS and VALUE_PATH on every tag. Each subclass passes its own step name,
 * step number and promotion values from this list. The JvmName annotation fixes the name of the
 * generated Java facade class.
 */
@file:JvmName("ImmoPartTrackingConstantsKt")

package fr.ixvator.libraries.immopartsimilarad.tracking

/**
 * List of all the values of the keys used in the tracking tags.
 */
// Values used for the tag mandats
internal const val KEY_EVENT_NAME = "mandats"
internal const val KEY_ENTRY_POINT = "entry_point"
internal const val KEY_LOAD = "load"
internal const val KEY_FORM_ID = "form_id"
internal const val KEY_MATCHING_AGENCY = "matching_agency"
internal const val KEY_PATH = "path"
internal const val KEY_STEP_NAME = "step_name"
internal const val KEY_STEP_NUMBER = "step_number"
internal const val KEY_UNCHECK_AGENCY = "uncheck_agency"
internal const val KEY_LEAD_TOTAL = "lead_total"
internal const val KEY_ERROR_STATUS = "error_status"
/**
 * The constant name and its string differ; the tags put the user id they receive under this
 * string, so the string here is what is sent.
 */
internal const val KEY_USER_ID = "store_id_new"
internal const val KEY_CITY = "city"
internal const val KEY_LIST_ID = "list_id"
// keys related to the promotion
internal const val KEY_PROMOTE_NUMBER = "number_promote"
internal const val KEY_PROMOTE_TYPE = "type_promote"
internal const val KEY_PROMOTE_POSITION = "position_promote"
internal const val KEY_PROMOTE_NAME = "name_promote"

// Values used for the key entry_point
internal const val VALUE_ENTRY_POINT_MY_ADS = "my_ads"
// Values used for the key path
internal const val VALUE_PATH = "similar_property"
// Values used for the key step_name
internal const val VALUE_STEP_NAME_SIMILAR_AD = "similar_property"
/**
 * Step names are written under KEY_STEP_NAME; VALUE_STEP_NAME_SIMILAR_AD above uses the same
 * string as VALUE_PATH, so a tag built with it carries equal path and step name values.
 */
internal const val VALUE_STEP_NAME_FORM = "contact_form_similar_property"
internal const val VALUE_STEP_NAME_CONGRATULATION = "contact_form_confirmation_similar_property"
internal const val VALUE_STEP_NAME_IMPRESSION = "impression_similar_property_my_ads"
/**
 * The launcher impression and click tags pair these two step names with
 * VALUE_STEP_NUMBER_LAUNCHER.
 */
internal const val VALUE_STEP_NAME_LAUNCHER_CLICK = "event_similar_property_my_ads"
internal const val VALUE_STEP_NAME_FORM_SEE_AGENCIES_CLICK = "event_agency_discover_similar_property"
internal const val VALUE_STEP_NAME_FORM_NO_AGENCIES = "contact_no_found_similar_property"
internal const val VALUE_STEP_NAME_FORM_SUBMIT_CLICK = "contact_form_validation_similar_property"

internal const val VALUE_STEP_NAME_SIMILAR_AD_CONSULT = "event_get_advice_similar_property"
internal const val VALUE_STEP_NAME_SIMILAR_AD_CLICK = "event_cross_similar_property"
// Values used for the key step_number
internal const val VALUE_STEP_NUMBER_SIMILAR_AD = "1"
/**
 * Step numbers are strings because every entry value a tag writes is a String; "0" marks the
 * launcher tags and "1" to "3" the similar ad, form and congratulation steps.
 */
internal const val VALUE_STEP_NUMBER_FORM = "2"
internal const val VALUE_STEP_NUMBER_CONGRATULATION = "3"
internal const val VALUE_STEP_NUMBER_LAUNCHER = "0"

/**
 * Both launcher tags pass these three values as promoteType, promotePosition and promoteName.
 */
internal const val VALUE_PROMOTE_TYPE_CTA = "cta"
internal const val VALUE_PROMOTE_POSITION_BOTTOM = "bottom"
internal const val VALUE_PROMOTE_NAME_SELL_QUICKER = "vendez_plus_vite"

internal const val VALUE_ERROR_NETWORK = "step_name_network"
