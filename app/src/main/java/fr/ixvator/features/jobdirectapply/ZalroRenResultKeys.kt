/*
 * Defines the string keys for the caller, success title, success message and error message of an
 * ad reply result.
 */
package fr.ixvator.features.jobdirectapply

/**
 * Keys used in the ad reply result.
 */
const val AD_REPLY_RESULT_CALLER_KEY: String = "ad_reply_result_caller_key"
const val AD_REPLY_RESULT_SUCCESS_TITLE_KEY: String = "ad_reply_result_title_key"
const val AD_REPLY_RESULT_SUCCESS_MESSAGE_KEY: String = "ad_reply_result_message_key"
const val AD_REPLY_RESULT_ERROR_MESSAGE_KEY: String = "ad_reply_error_message_key"
