/*
 * Throwable subclass signalling an empty list, with a default message.
 */
package fr.ixvator.libraries.reactivex

class EmptyListException(
    message: String = "the given list is empty"
) : Throwable(message)
