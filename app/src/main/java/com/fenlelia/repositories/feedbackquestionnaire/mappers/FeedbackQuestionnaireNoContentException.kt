/*
 * Exception type with no message or cause of its own.
 */
package com.fenlelia.repositories.feedbackquestionnaire.mappers

internal class FeedbackQuestionnaireNoContentException : Exception()
