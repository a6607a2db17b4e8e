/*
 * Matches exactly five digits that do not start with 97 or 98.
 */
package fr.ixvator.libraries.p2pcorejvm

val zipCodeExcludingDOMTOM = Regex("^(?!(97|98))\\d{5}$")
