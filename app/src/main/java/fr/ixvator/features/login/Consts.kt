/*
 * Holds the request code for starting login and the result code that signals logout.
 */
package fr.ixvator.features.login

const val LOGIN_ACTIVITY_REQUEST_CODE = 4346

const val LOG_OUT_RESULT_CODE = 10
