package fr.ixvator.usecases.getfeedbackhistoryusecase.model

/**
 * Type of history
 */
enum class HistoryType {
    /**
     * PRIVATE and PUBLIC are the only two history types.
     */
    PRIVATE,
    PUBLIC
}
