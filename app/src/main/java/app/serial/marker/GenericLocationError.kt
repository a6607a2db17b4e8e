/*
 * Serializable marker built from a throwable, exposing only an optional message.
 */
package app.serial.marker

internal class GenericLocationError(val message: String?, throwable: Throwable) : SerializableMarker
