/*
 * Routes one result value within the flow, and the type fixed at construction picks the branch.
 * The biometric branches accept nullable BiometricEnrollmentArgs, and the last branch expects a
 * request id String. The constructor taking a CodeCallbackOwner always passes type 9.
 */
package galnemex.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.codecallback.CodeCallbackOwner
import app.ui4.navigateToDestination
import app.ui4.navigateToScreen
import biometric.BiometricEnrollmentArgs
import fr.ixvator.features.dallano.args.DallaNoArgs

// type selects the action: 0-8 handle biometric enrollment results, 9 opens the code callback screen
internal class NavigationActions(
    private val onCancel: () -> Unit,
    private val navController: NavController,
    private val type: Int,
) : (Any?) -> Unit {

    constructor(
        onCancel: () -> Unit,
        navController: NavController,
        extra: Any?,
        type: Int,
    ) : this(onCancel, navController, type)

    constructor(
        onCancel: () -> Unit,
        owner: CodeCallbackOwner,
        navController: NavController,
    ) : this(onCancel, navController, 9)

    override fun invoke(value: Any?) {
        when (type) {
            // Null args call onCancel instead of navigating, and otherwise the args open
            // BiometricEnrollment through navigateToDestination. Types 4, 6 and 7 do the same
            // through navigateToScreen.
            0, 1, 2 -> {
                when (val args = value as BiometricEnrollmentArgs?) {
                    null -> onCancel()
                    else -> navController.navigateToDestination(
                        "BiometricEnrollment",
                        bundleOf("arguments:biometricsArgs" to args),
                        null,
                    )
                }
            }
            // Unlike the other biometric branches, this one runs onCancel first. Summary then
            // opens even when args is null, and that null goes into the bundle.
            3, 5, 8 -> {
                val args = value as BiometricEnrollmentArgs?
                onCancel()
                navController.navigateToScreen(
                    "Summary",
                    bundleOf("biometric_enrollment_args" to args),
                    null,
                )
            }
            4, 6, 7 -> {
                when (val args = value as BiometricEnrollmentArgs?) {
                    null -> onCancel()
                    else -> navController.navigateToScreen(
                        "BiometricEnrollment",
                        bundleOf("arguments:biometricsArgs" to args),
                        null,
                    )
                }
            }
            else -> {
                // Any type outside 0 to 8 lands here, and value must be a non-null String or the
                // cast throws.
                val requestId = value as String
                onCancel()
                val bundle = bundleOf("arguments:dallaNoArgs" to DallaNoArgs(requestId))
                // Finds the destination by route and navigates by its id. requireNotNull throws if
                // the graph has no CodeCallback node, and by then onCancel has already run.
                val destinationId = requireNotNull(navController.graph.findNode("CodeCallback")?.id)
                navController.navigate(destinationId, bundle, null)
            }
        }
    }
}
