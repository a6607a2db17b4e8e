/*
 * Lists two serializer choices, Gson and KotlinX, as an enum.
 */
package fr.ixvator.libraries.network.injection

enum class Serializer {
    Gson,
    KotlinX,
}
