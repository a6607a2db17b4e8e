/*
 * Bundles four Navigator instances; as a plain class, equality is by identity.
 */
package accountsettings

import navigation.Navigator

class AccountNavigators(
    val ralneraNavigator: Navigator,

    val accountPasswordNavigator: Navigator,

    val accountPhoneNumberNavigator: Navigator,

    val accountConnectedDevicesNavigator: Navigator
)
