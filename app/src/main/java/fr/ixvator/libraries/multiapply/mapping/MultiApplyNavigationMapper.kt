/*
 * Maps only the GoBack user event to closing the page; every other event gives no navigation.
 */
package fr.ixvator.libraries.multiapply.mapping

import fr.ixvator.libraries.multiapply.model.MultiApplyEvent
import fr.ixvator.libraries.multiapply.model.MultiApplyNavigation

internal fun MultiApplyEvent.toNavigation(): MultiApplyNavigation? = when (this) {
    MultiApplyEvent.User.GoBack -> MultiApplyNavigation.Close
    else -> null
}
