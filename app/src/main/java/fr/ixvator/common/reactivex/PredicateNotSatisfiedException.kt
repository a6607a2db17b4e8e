package fr.ixvator.common.reactivex

/**
 * [Throwable] thrown when the predicate does not return `true`.
 */
class PredicateNotSatisfiedException(
    message: String = "The given predicate returned false"
) : Throwable(message)
