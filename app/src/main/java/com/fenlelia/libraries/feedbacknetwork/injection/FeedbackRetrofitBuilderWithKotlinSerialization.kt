/*
 * Qualifier for the feedback API's Retrofit.Builder before a client is attached.
 */
package com.fenlelia.libraries.feedbacknetwork.injection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FeedbackRetrofitBuilderWithKotlinSerialization
