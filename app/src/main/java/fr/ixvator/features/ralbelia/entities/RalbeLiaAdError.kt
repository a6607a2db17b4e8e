/*
 * Declares a memberless singleton error value that carries no details.
 */
package fr.ixvator.features.ralbelia.entities

object RalbeLiaAdError
