/*
 * Groups a nullable navigator and an activity result contract into one holder built through its
 * constructor.
 */
package app.login3

import app.parcel10.ActivityResultContractBase
import app.payment8.CheckoutHelper

class LoginActivityDependencies(
    val navigator: CheckoutHelper?,
    val loginActivityContract: ActivityResultContractBase,
)
