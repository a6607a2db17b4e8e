/*
 * NavState variant that wraps an AnimatedContainerLambda value as its error.
 */
package app.navstate

import tenant.rental.AnimatedContainerLambda

public data class ErrorFetchingRentalInformation(
    public val error: AnimatedContainerLambda,
) : NavState()
