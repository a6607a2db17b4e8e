package fr.ixvator.config.entity

import java.util.concurrent.TimeUnit
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The authentication team's remote configs (keys and defaults as the app's feature settings give them).
 */
object AuthentRemoteConfigs {

    /** The activity sectors for which a pro account creation asks for a Kbis. */
    data object GalneMexKbisTargetActivitySector : RemoteConfig<List<Int>>(
        key = "account_pro_creation_kbis_target_activity_sector",
        defaultValue = listOf(3, 4, 5, 6, 10, 11),
        serializer = ListSerializer(Int.serializer()),
    )

    /** In milliseconds. */
    data object ConsentReCollectDelay : RemoteConfig<Long>(
        key = "consent_backend_recollect_delay",
        defaultValue = TimeUnit.DAYS.toMillis(15),
    )

    data object ConsentRecollectMinimumAppVersionCode : RemoteConfig<Long>(
        key = "consent_recollect_minimum_app_version",
        defaultValue = 518200L,
    )

    /** In milliseconds. */
    data object PhoneNumberCollectDelay : RemoteConfig<Long>(
        key = "phone_number_collect_delay",
        defaultValue = TimeUnit.DAYS.toMillis(0),
    )
}
