package com.fenlelia.trust.feedback.input.util

import android.net.Uri
import com.fenlelia.trust.feedback.input.ui.UserAnswer

/**
 * Allows for easy retrieval of user feedback data from a deep link Uri.
 */
internal object TrustFeedbackUrlHelper {

    const val TOKEN_PARAM = "token"
    const val QUESTION_KEY_PARAM = "questionKey"
    const val SCALE_RATING_PARAM = "scaleRating"
    const val DEFAULT_FEEDBACK_PATH = "trust-feedback-input"

    /**
     * Attempts to get the feedback input token from the given deep link [Uri]
     * if the path matches [DEFAULT_FEEDBACK_PATH] (or the one given as parameter if set).
     *
     * If the path is correct, then returns the token query parameter, otherwise returns `null`
     */
    fun getFeedbackTokenFromUri(uri: Uri, pathToMatch: String = DEFAULT_FEEDBACK_PATH): String? =
        runCatching {
            // runCatching turns any exception from reading the Uri into null, so a malformed deep
            // link yields no token instead of crashing.
            if (uri.matchesPath(pathToMatch)) uri.getQueryParameter(TOKEN_PARAM)
            else null
        }.getOrNull()

    /**
     * Attempts to get a [UserAnswer] from the given deep link [Uri] if the path matches
     * [DEFAULT_FEEDBACK_PATH] (or the one given as parameter if set).
     *
     * If the given deep link [Uri] contains a [UserAnswer],
     * then returns the [UserAnswer], otherwise returns `null`.
     */
    fun getUserAnswerFromUri(uri: Uri, pathToMatch: String = DEFAULT_FEEDBACK_PATH): UserAnswer? =
        runCatching {
            if (uri.matchesPath(pathToMatch)) {
                val questionKey = uri.getQueryParameter(QUESTION_KEY_PARAM)
                val scaleRating = uri.getQueryParameter(SCALE_RATING_PARAM)
                if (!questionKey.isNullOrBlank() && !scaleRating.isNullOrBlank()) {
                    // A non-numeric questionKey or scaleRating throws NumberFormatException here,
                    // which runCatching turns into a null result rather than a partial answer.
                    UserAnswer(questionKey = questionKey.toInt(), scaleRating = scaleRating.toFloat())
                } else null
            } else null
        }.getOrNull()

    /**
     * The whole path must equal pathToMatch exactly, so "/trust-feedback-input" with a leading
     * slash does not match the default; a Uri without a path never matches.
     */
    fun Uri.matchesPath(pathToMatch: String) = path?.contentEquals(pathToMatch) ?: false
}
