/*
 * Event holding an environment, client key and action, one kind of ThreeDsFeatureEvent.
 */
package app.feature.flags

import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.core.Environment

data class HandleThreeDsTwoActionEvent(
    val environment: Environment,
    val clientKey: String,
    val action: Action,
) : ThreeDsFeatureEvent()
