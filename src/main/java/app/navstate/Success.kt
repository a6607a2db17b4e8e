/*
 * NavState variant that wraps a RentalInformation value as data.
 */
package app.navstate

import tenant.rental.RentalInformation

public data class Success(
    public val data: RentalInformation,
) : NavState()
