package com.fenlelia.usecases.feedbackquestionnaire.model

/**
 * Interface representing entities that can be answered.
 */
interface Answerable {
    /**
     * Determines if the entity is in a state that allows submission.
     */
    val isSubmittable: Boolean
}
