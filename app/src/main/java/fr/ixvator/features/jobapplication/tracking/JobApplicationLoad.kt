/*
 * String keys and values for a tracking event, with yes and no values for a logged-user flag.
 */
package fr.ixvator.features.jobapplication.tracking

const val EVENT_NAME_VALUE = "employ"
const val EVENT_NAME_PATH = "simplified_application"
const val KEY_USER_LOGGED = "logged_user"
const val POSITIVE_VALUE = "yes"
const val NEGATIVE_VALUE = "no"
const val KEY_STORE_ID = "store_id"
