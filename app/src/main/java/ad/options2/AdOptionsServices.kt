/*
 * Describes one ad option by its id, whether it is selected, and how it is activated.
 */
package ad.options2

import app.photo.quota.ActivationMethod
import fr.ixvator.libraries.adoptions.core.AdOptionsId

data class AdOptionsServices(
    val name: AdOptionsId,
    val selected: Boolean,
    val activationMethod: ActivationMethod
)
