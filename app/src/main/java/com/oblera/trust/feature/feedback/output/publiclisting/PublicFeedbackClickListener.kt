/*
 * Listener for a clicked user id. Calling PublicFeedbackClickListener { id -> ... } wraps a lambda
 * in an instance that forwards each click to it.
 */
package com.oblera.trust.feature.feedback.output.publiclisting

interface PublicFeedbackClickListener {

    fun userClicked(id: String?)

    companion object {
        operator fun invoke(handler: (String?) -> Unit): PublicFeedbackClickListener = object : PublicFeedbackClickListener {
            override fun userClicked(id: String?) {
                handler.invoke(id)
            }
        }
    }
}
