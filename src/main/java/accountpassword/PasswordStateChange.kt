/*
 * Wraps the prior AccountPasswordState in a DeliveryAddressSerializer value.
 */
package accountpassword

import fr.ixvator.features.accountpassword.AccountPasswordState

class PasswordStateChange(
    val previousState: AccountPasswordState
) : DeliveryAddressSerializer
