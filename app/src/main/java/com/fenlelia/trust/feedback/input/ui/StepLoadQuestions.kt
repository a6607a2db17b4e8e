package com.fenlelia.trust.feedback.input.ui

/**
 * Loading questions from the backend
 */
internal object StepLoadQuestions : Step()
