/*
 * Gives an electronics ad's parameter text, taken straight from its phone memory value.
 */
package fr.ixvator.libraries.adcardfactory.verticals

import fr.ixvator.core.ad.Ad

internal fun Ad.setupElectronicsAdParams(): String? {
    return parameters.phoneMemory
}
