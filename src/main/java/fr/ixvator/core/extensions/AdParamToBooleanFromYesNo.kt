/*
 * True only when labelValue exactly equals "Oui"; case and spacing count.
 */
package fr.ixvator.core.extensions

import fr.ixvator.core.ad.AdParam

fun AdParam.toBooleanFromYesNo(): Boolean {
    return this.labelValue == "Oui"
}
