package com.fenlelia.trust.common.core.repository.datasource

/**
 * The user has already left feedback: the open-feedback request answered with an empty body.
 */
class FeedbackAlreadyLeftException : Exception()
