/*
 * Defines the two poster types, each mapped to a short string value.
 */
package fr.ixvator.libraries.adviewshared.tracking

sealed class PosterType(val value: String) {

    data object Pro : PosterType("pro")

    data object Part : PosterType("part")
}
