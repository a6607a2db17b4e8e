/*
 * Maps a French property-type label to a numeric id, with 5 for any other label.
 */
package fr.ixvator.usecases.immopartsimilarad.mappers

fun String.toPropertyTypeId(): Int {
    return when (this) {
        "Maison" -> 1
        "Appartement" -> 2
        else -> 5
    }
}
