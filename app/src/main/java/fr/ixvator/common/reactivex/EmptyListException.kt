package fr.ixvator.common.reactivex

/**
 * [Throwable] thrown when a list actually received is empty.
 */
class EmptyListException(
    message: String = "the given list is empty"
) : Throwable(message)
