/*
 * Holds the string keys and values for the vehicle tracking maps and contains no logic.
 * addDatalayer reads its keys directly. SynoZoTag instead repeats several of the same strings as
 * its own literals, such as project_name, step_name, action, path and lead_total, so a change made
 * here does not reach that tag.
 */
package fr.ixvator.libraries.vehicleestimationtracker

object SynoZoTrackingConstants {

    /**
     * Same string as SynoZoTag.VALUE_EVENT_NAME, but it is a separate literal, so both must change
     * together.
     */
    const val VEHICLES_EVENT_NAME = "vehicles"

    //keys
    const val PROJECT_NAME_KEY = "project_name"
    const val STEP_NAME_KEY = "step_name"
    const val ACTION_KEY = "action"
    const val PATH_KEY = "path"
    /**
     * Holds "sub_category", which differs from SUBCAT_ID_KEY ("subcat_id"), and addDatalayer
     * writes neither key.
     */
    const val SUB_CATEGORY_KEY = "sub_category"
    /**
     * Same string as SynoZoTag.KEY_LEADS_COUNT, so both routes report the lead count under one
     * key.
     */
    const val LEAD_TOTAL_KEY = "lead_total"
    /**
     * Holds "cat_id", the same key SynoZoTag writes, so values set under either stay
     * aligned.
     */
    const val CAD_ID_KEY = "cat_id"
    /**
     * Same string as the key SynoZoTag uses for its subcategory id.
     */
    const val SUBCAT_ID_KEY = "subcat_id"
    const val ENTRY_POINT_KEY = "entry_point"
    const val ACTION_VALUE_KEY = "action_value"
    const val SECTION_NAME_KEY = "section_name"
    const val CATEGORY_KEY = "category"



    //Value
    const val PROJECT_NAME_VALUE = "pav"
    /**
     * Candidate values for the path key; SynoZoTag itself always sends "estimate" under that key
     * instead.
     */
    const val DISPLAY_GENERIC_PATH_VALUE = "generic_funnel"
    const val DISPLAY_LBS_PATH_VALUE = "lebonsourcing"
    const val DISPLAY_CASH_PURCHASE_PATH_VALUE = "cash_purchase"
    /**
     * Holds the same string as BANNER_AD_SEARCH_ENTRY_POINT_NAME_VALUE and
     * BANNER_AD_SEARCH_SECTION_NAME_VALUE, and the three are independent literals.
     */
    const val VEHICLE_ESTIMATION_TRACKING_ENTRY_POINT_VALUE = "banner_ad_search"
    const val UNDISPLAY_FORM_LOGGED_ACTION_VALUE_VALUE = "undisplay_form_logged"
    const val TRACKING_FORM_LOGGED_ACTION_VALUE_VALUE = "form_logged"
    const val EVENT_IMPRESSION_ACTION_VALUE = "event_impression"
    const val EVENT_CTA_ACTION_VALUE = "event_cta"
    /**
     * Each step name also appears as a middle segment of the step ids below, for example
     * vehicle_info inside the VEHICLE_INFO_DISPLAY id.
     */
    const val VEHICLE_PROJECT_STEP_NAME_VALUE = "vehicle_project"
    const val LBS_VEHICLE_INFO_STEP_NAME_VALUE = "vehicle_info"
    const val LBS_MATCHING_PRO_STEP_NAME_VALUE = "matching_pro"
    const val LBS_CHOICE_PRO_STEP_NAME_VALUE = "choice_pro"
    const val LBS_NO_MATCHING_PRO_STEP_NAME_VALUE = "no_matching_pro"
    const val CASH_PURCHASE_APPOINTMENT_STEP_NAME_VALUE = "appointment"
    const val CASH_PURCHASE_CONTACT_DETAILS_STEP_NAME_VALUE = "contact_details"
    const val CASH_PURCHASE_CONFIRMATION_APPOINTMENT_STEP_NAME_VALUE = "confirmation"
    /**
     * Holds the same string as CASH_PURCHASE_CONFIRMATION_APPOINTMENT_STEP_NAME_VALUE, so the step
     * name by itself does not tell the two funnels apart.
     */
    const val LBS_CONFIRMATION_APPOINTMENT_STEP_NAME_VALUE = "confirmation"
    const val SELL_VEHICLE_C2B_ENTRY_STEP_NAME_VALUE = "sell_vehicle_c2b_entry"
    const val BANNER_MY_ADS_ENTRY_POINT_NAME_VALUE = "banner_my_ads"
    const val BANNER_AD_SEARCH_ENTRY_POINT_NAME_VALUE = "banner_ad_search"
    const val BANNER_AD_SEARCH_SECTION_NAME_VALUE = "banner_ad_search"
    /**
     * These action strings supply the trailing part of many step ids, as in "_display" and
     * "_next".
     */
    const val DISPLAY_ACTION = "display"
    const val NEXT_ACTION_VALUE_VALUE = "next"
    const val SELL_VEHICLE_ACTION_VALUE = "sell_vehicle"

    const val SELECT_PRO_ACTION_VALUE_VALUE = "select_pro"
    const val COME_BACK_SEARCH_ACTION_VALUE_VALUE = "come_back_search"
    const val DISCOVER_PRO_ACTION_VALUE = "discover_pro"
    const val FIND_PRO_ACTION_VALUE_VALUE = "find_pro"
    const val SELL_PRO_ACTION_VALUE_VALUE = "sell_pro"
    const val MODIFY_PERSONAL_INFO_ACTION_VALUE_VALUE = "modify_personal_info"
    const val CONFIRM_APPOINTMENT_ACTION_VALUE_VALUE = "confirm_appointment"

    /**
     * Each step id joins a fixed prefix, a funnel segment, a step name and an action. For example,
     * the vehicle info next id is the lebonsourcing funnel segment, then vehicle_info, then _next.
     */
    const val KEY_STEP_ID_LOAD_PAGE_LBS_LBS_FUNNEL_VEHICLE_PROJECT_DISPLAY =  "mobility_lbc-lebonsourcing_funnel-vehicle_project_display"
    const val KEY_STEP_ID_LOAD_PAGE_LBS_LBS_FUNNEL_VEHICLE_PROJECT_NEXT = "mobility_lbc-lebonsourcing_funnel-vehicle_project_next"
    const val KEY_STEP_ID_LOAD_PAGE_LBS_LBS_FUNNEL_VEHICLE_INFO_DISPLAY = "mobility_lbc-lebonsourcing_funnel-vehicle_info_display"
    const val KEY_STEP_ID_LOAD_PAGE_LBS_LBS_FUNNEL_VEHICLE_INFO_NEXT = "mobility_lbc-lebonsourcing_funnel-vehicle_info_next"
    const val KEY_STEP_ID_LOAD_PAGE_LBS_LBS_FUNNEL_CONFIRMATION_DISPLAY = "mobility_lbc-lebonsourcing_funnel-confirmation_display"
    const val KEY_STEP_ID_LOAD_PAGE_LBS_LBS_FUNNEL_CONFIRMATION_COME_BACK_SEARCH = "mobility_lbc-lebonsourcing_funnel-confirmation_come_back_search"
    const val KEY_STEP_ID_LOAD_PAGE_LBS_LBS_FUNNEL_MATCHING_PRO_DISPLAY = "mobility_lbc-lebonsourcing_funnel-matching_pro_display"
    const val KEY_STEP_ID_LOAD_PAGE_LBS_LBS_FUNNEL_MATCHING_PRO_SELL_PRO = "mobility_lbc-lebonsourcing_funnel-matching_pro_sell_pro"
    const val KEY_STEP_ID_LOAD_PAGE_LBS_LBS_FUNNEL_MATCHING_PRO_MODIFY_PERSONAL_INFO = "mobility_lbc-lebonsourcing_funnel-matching_pro_modify_personal_info"
    /**
     * The string ends with the matching_pro step followed by discover_pro, the
     * DISCOVER_PRO_ACTION_VALUE string, rather than with display.
     */
    const val KEY_STEP_ID_LOAD_PAGE_LBS_LBS_FUNNEL_MATCHING_PRO_DISCOVER_DISPLAY = "mobility_lbc-lebonsourcing_funnel-matching_pro_discover_pro"
    const val KEY_STEP_ID_LOAD_PAGE_LBS_LBS_FUNNEL_NO_MATCHING_PRO_DISPLAY = "mobility_lbc-lebonsourcing_funnel-no_matching_pro_display"
    const val KEY_STEP_ID_LOAD_PAGE_LBS_LBS_FUNNEL_NO_MATCHING_PRO_FIND_PRO = "mobility_lbc-lebonsourcing_funnel-no_matching_pro_find_pro"
    const val KEY_STEP_ID_LOAD_PAGE_LBS_LBS_FUNNEL_NO_MATCHING_PRO_COME_BACK_SEARCH = "mobility_lbc-lebonsourcing_funnel-no_matching_pro_come_back_search"
    const val KEY_STEP_ID_LOAD_PAGE_LBS_LBS_FUNNEL_CHOICE_PRO_DISPLAY = "mobility_lbc-lebonsourcing_funnel-choice_pro_display"
    const val KEY_STEP_ID_LOAD_PAGE_LBS_LBS_FUNNEL_CHOICE_PRO_SELECT_PRO = "mobility_lbc-lebonsourcing_funnel-choice_pro_select_pro"
    /**
     * Both banner ids sit in the lebonsourcing funnel under sell_vehicle_c2b_entry, the
     * SELL_VEHICLE_C2B_ENTRY_STEP_NAME_VALUE string. They end in _display and _cta.
     */
    const val KEY_STEP_ID_LOAD_PAGE_LBS_BANNER_AD_SEARCH_DISPLAY = "mobility_lbc-lebonsourcing_funnel-sell_vehicle_c2b_entry_display"
    const val KEY_STEP_ID_LOAD_PAGE_LBS_BANNER_AD_SEARCH_SELL_VEHICLE = "mobility_lbc-lebonsourcing_funnel-sell_vehicle_c2b_entry_cta"
    /**
     * Cash purchase ids use the cash_purchase_funnel segment with the CASH_PURCHASE step name
     * strings, e.g. appointment followed by _confirm.
     */
    const val KEY_STEP_ID_CASH_PURCHASE_APPOINTMENTS_CONFIRM = "mobility_lbc-cash_purchase_funnel-appointment_confirm"
    const val KEY_STEP_ID_CASH_PURCHASE_APPOINTMENTS_DISPLAY = "mobility_lbc-cash_purchase_funnel-appointment_display"
    const val KEY_STEP_ID_CASH_PURCHASE_CONFIRMATION_DISPLAY = "mobility_lbc-cash_purchase_funnel-confirmation_display"
    const val KEY_STEP_ID_CASH_PURCHASE_CONTACT_DETAILS_NEXT = "mobility_lbc-cash_purchase_funnel-contact_details_next"
    const val KEY_STEP_ID_CASH_PURCHASE_CONTACT_DETAILS_DISPLAY = "mobility_lbc-cash_purchase_funnel-contact_details_display"
    const val KEY_STEP_ID_CASH_PURCHASE_CONFIRMATION_COME_BACK_SEARCH = "mobility_lbc-cash_purchase_funnel-confirmation_come_back_search"
}
