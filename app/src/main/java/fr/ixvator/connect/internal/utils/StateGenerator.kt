package fr.ixvator.connect.internal.utils

/**
 * Allows a generator to create a secure random state value that can be used to protect against CSRF attacks
 */
internal interface StateGenerator {

    /**
     * Returns the next random state value
     */
    fun next(): String
}
