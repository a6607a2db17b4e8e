/*
 * Sale kinds getImmoSellType maps from the ad's attribute, each holding a string value.
 */
package fr.ixvator.libraries.adviewshared.tracking

internal sealed class ImmoSellType(val value: String) {
    data object New : ImmoSellType("new")
    data object Old : ImmoSellType("old")
    data object Viager : ImmoSellType("viager")
}
