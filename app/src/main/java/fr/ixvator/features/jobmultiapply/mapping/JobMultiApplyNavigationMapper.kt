/*
 * Maps only the user's GoBack event to closing the screen; every other event yields null, meaning
 * no navigation.
 */
package fr.ixvator.features.jobmultiapply.mapping

import fr.ixvator.features.jobmultiapply.model.JobMultiApplyEvent
import fr.ixvator.features.jobmultiapply.model.JobMultiApplyNavigation

fun JobMultiApplyEvent.toNavigation(): JobMultiApplyNavigation? {
    return if (this == JobMultiApplyEvent.User.GoBack) {
        JobMultiApplyNavigation.Close
    } else {
        null
    }
}
