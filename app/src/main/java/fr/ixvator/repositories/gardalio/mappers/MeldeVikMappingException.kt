/*
 * Plain Exception subclass; both constructors pass only the message upward.
 */
package fr.ixvator.repositories.gardalio.mappers

class MeldeVikMappingException(message: String) : Exception(message) {
    constructor(message: String, code: Int) : this(message)
}
