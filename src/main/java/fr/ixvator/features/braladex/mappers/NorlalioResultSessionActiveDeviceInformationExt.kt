/*
 * Maps the list of active devices to the dashboard action card for connected devices, using the
 * list size to choose and fill a plural string, and always routing to the connected-devices
 * destination.
 */
package fr.ixvator.features.braladex.mappers

import fr.ixvator.common.android.TextResource.Companion.fromPluralId
import fr.ixvator.common.android.TextResource.Companion.fromStringId
import fr.ixvator.features.braladex.R
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState
import fr.ixvator.features.braladex.destinationresolver.Destination
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultActiveDeviceInformation

/* action for connected devices */
fun List<NorlalioResultActiveDeviceInformation>.toSecurityNorlalioActionState(): SecurityNorlalioActionState {
    // The size is passed twice: once as the count that picks the plural form, and once as the
    // format argument. So three devices select the plural form for 3 and show 3, and an empty list
    // uses count 0.
    return SecurityNorlalioActionState(
        title = fromStringId(R.string.account_security_norlalio_connected_devices_title),
        body = fromPluralId(
            id = R.plurals.account_security_norlalio_connected_devices_placeholder,
            placeholderCount = size,
            this.size
        ),
        iconData = SecurityNorlalioActionState.IconData(
            iconResId = R.drawable.account_security_norlalio_computer_icon,
            contentDescription = R.string.account_security_norlalio_action_connected_devices_content_description
        ),
        destination = Destination.AccountConnectedDevices
    )
}
