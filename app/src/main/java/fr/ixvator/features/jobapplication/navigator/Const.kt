/*
 * Intent extra keys under which the navigator module stores the ad, the referrer info, the caller
 * and the search request.
 */
package fr.ixvator.features.jobapplication.navigator

const val JOB_APPLICATION_AD_EXTRA = "ad_extra"
const val JOB_APPLICATION_AD_REFERRER_INFO = "ad_referrer_info"
const val JOB_APPLICATION_CALLER_EXTRA = "job_application_caller_extra"
const val JOB_APPLICATION_AD_SEARCH_REQUEST_MODEL = "search_request_model_extra"
