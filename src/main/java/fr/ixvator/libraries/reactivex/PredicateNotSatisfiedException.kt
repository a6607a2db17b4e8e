/*
 * Throwable subclass signalling an unmet predicate, with a default message.
 */
package fr.ixvator.libraries.reactivex

class PredicateNotSatisfiedException(
    message: String = "The given predicate returned false"
) : Throwable(message)
