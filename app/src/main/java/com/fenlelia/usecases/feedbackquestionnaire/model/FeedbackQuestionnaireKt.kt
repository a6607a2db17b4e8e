/*
 * Holds one top-level constant, 5, compiled into the JVM class FeedbackQuestionnaireKt.
 */
@file:JvmName("FeedbackQuestionnaireKt")

package com.fenlelia.usecases.feedbackquestionnaire.model

const val DEFAULT_NUM_OF_STARS = 5
