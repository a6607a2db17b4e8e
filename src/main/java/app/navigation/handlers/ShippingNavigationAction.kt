/*
 * Performs one of several two-argument navigation actions on a shared NavController, and
 * actionIndex, chosen at construction, decides which one runs. Index 0 routes a delivery incident
 * either to a double-door destination or to a contact form. Indexes 1 to 4 open a code screen
 * through CodeNavigator for a phone number or email assertion. The remaining indexes build
 * DallaNoArgs from their arguments and navigate to the CodeCallback destination with them in a
 * Bundle.
 */
package app.navigation.handlers

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import fr.ixvator.features.dallatra.code.CodeNavigator
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.p2pshippingincident.common.TimelineSharedData
import app.delivery5.DeliveryIncidentType
import incidentnavigation.openFenveTraContactForm

/**
 * Navigation actions sharing one [NavController]; [actionIndex] selects which one runs.
 */
class ShippingNavigationAction : Function2<Any?, Any?, Unit> {
    /**
     * Fixed for the lifetime of the object; the single-argument constructor sets it to 0.
     */
    val actionIndex: Int
    val navController: NavController

    constructor(navController: NavController) {
        actionIndex = 0
        this.navController = navController
    }

    constructor(ignored: Any?, navController: NavController, actionIndex: Int) {
        this.actionIndex = actionIndex
        this.navController = navController
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (actionIndex) {
            0 -> {
                // The incident type may be null. Null never equals the double-door constant, so it
                // takes the contact form path.
                val deliveryIncidentType = p1 as DeliveryIncidentType?

                val timelineSharedData = p2 as TimelineSharedData

                if (deliveryIncidentType == DeliveryIncidentType.HAPPY_PATH_DELIVERY_INCIDENT_DOUBLE_DOOR) {
                    // requireNotNull throws IllegalArgumentException when the graph has no node
                    // for that route, so the destination must be registered in the current graph.
                    val destinationId =
                        requireNotNull(navController.graph.findNode("shipping_incident_double_door")?.id)
                    // The shared data travels in a Bundle under the key timelineSharedDataArg.
                    // bundleOf throws IllegalArgumentException if its type cannot be stored in a
                    // Bundle.
                    navController.navigate(
                        destinationId,
                        bundleOf("timelineSharedDataArg" to timelineSharedData),
                        null
                    )
                } else {
                    navController.openFenveTraContactForm(timelineSharedData)
                }
            }

            1 -> {
                // Branches 1, 3 and 4 build the same phone number assertion request. Branch 2
                // differs only in the assertion name and the first wording argument.
                val credentialId: String = p1 as String

                val requestId: String = p2 as String

                CodeNavigator.navigateToCode(
                    "PhoneNumberAssertion",
                    credentialId,
                    DallaNoArgs(requestId, DallaNoWordingArgs(2132083093, 0, 0, 61), 4),
                    navController
                )
            }

            2 -> {
                val credentialId: String = p1 as String

                val requestId: String = p2 as String

                CodeNavigator.navigateToCode(
                    "EmailAssertion",
                    credentialId,
                    DallaNoArgs(requestId, DallaNoWordingArgs(2132083092, 0, 0, 61), 4),
                    navController
                )
            }

            3 -> {
                val credentialId: String = p1 as String

                val requestId: String = p2 as String

                CodeNavigator.navigateToCode(
                    "PhoneNumberAssertion",
                    credentialId,
                    DallaNoArgs(requestId, DallaNoWordingArgs(2132083093, 0, 0, 61), 4),
                    navController
                )
            }

            4 -> {
                val credentialId: String = p1 as String

                val requestId: String = p2 as String

                CodeNavigator.navigateToCode(
                    "PhoneNumberAssertion",
                    credentialId,
                    DallaNoArgs(requestId, DallaNoWordingArgs(2132083093, 0, 0, 61), 4),
                    navController
                )
            }

            5 -> {
                val requestId: String = p1 as String

                val dallaNoWordingArgs: DallaNoWordingArgs = p2 as DallaNoWordingArgs

                // The trailing 4 is the same value passed to DallaNoArgs in branches 1 to 4.
                val dallaNoArgs = DallaNoArgs(requestId, dallaNoWordingArgs, 4)

                val bundle = bundleOf("arguments:dallaNoArgs" to dallaNoArgs)

                // The lookup throws IllegalArgumentException when CodeCallback is missing from the
                // graph, before any navigation takes place.
                val destinationId = requireNotNull(navController.graph.findNode("CodeCallback")?.id)
                navController.navigate(destinationId, bundle, null)
            }

            else -> {
                // Any index above 5 or below 0 lands here and behaves exactly like branch 5.
                val requestId: String = p1 as String

                val dallaNoWordingArgs: DallaNoWordingArgs = p2 as DallaNoWordingArgs

                val dallaNoArgs = DallaNoArgs(requestId, dallaNoWordingArgs, 4)

                val bundle = bundleOf("arguments:dallaNoArgs" to dallaNoArgs)

                val destinationId = requireNotNull(navController.graph.findNode("CodeCallback")?.id)
                navController.navigate(destinationId, bundle, null)
            }
        }
    }

}
