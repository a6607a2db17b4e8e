package fr.ixvator.features.feedbacklist.model

/**
 * Key for the user information parcelable extra
 */
internal const val FEEDBACK_LIST_USER_INFO_KEY = "feedback_list:user_info"

/**
 * Key for the source string extra
 */
internal const val FEEDBACK_LIST_SOURCE_KEY = "feedback_list:source"
