/*
 * Qualifier that marks the authenticated Retrofit instance for the feedback API.
 */
package com.fenlelia.libraries.feedbacknetwork.injection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FeedbackAuthenticatedWithKotlinSerialization
