/*
 * String keys, each equal to its own constant name in lower case and all distinct, so no two keys
 * share a value; they hold no state or logic.
 */
package fr.ixvator.quadera

class Constants {
    /**
     * Being const vals in a companion object, these are compile-time constants inlined at each use
     * site, so changing a value needs callers recompiled.
     */
    companion object {
        const val CANDIDATE_KEY = "candidate_key"
        const val ENTRY_POINT_KEY = "entry_point_key"
        const val EXPERIENCE_KEY = "experience_key"
        const val FORM_ACTION_KEY = "form_action_key"
        const val JOB_COMPANY_NAME_KEY = "job_company_name_key"
        const val JOB_LOCATION_KEY = "job_location_key"
        const val JOB_LOCATION_RADIUS_KEY = "job_location_radius_key"
        const val JOB_TITLE_KEY = "job_title_key"
        const val MODIFICATION_KEY = "modification_key"
        const val QUALIFICATION_KEY = "qualification_key"
        const val SEARCH_PARAMETERS_RESULT_KEY = "search_parameters_result_key"
        const val SHOW_MESSAGE_SENT_BANNER_KEY = "show_message_sent_banner_key"
        const val UPDATED_EMAIL_KEY = "updated_email_key"
    }
}
