package app.adoptions2

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer
import fr.ixvator.repositories.adoptions.common.ApiAdOptionId

/**
 * Option ids not present in ApiAdOptionId decode to UNKNOWN instead of failing deserialization,
 * as AdOptionServiceIdSerializer does for the service ids; its users name it here, nothing in the
 * tree declared it.
 */
object ApiAdOptionIdSerializer : EnumFallbackUnknownSerializer<ApiAdOptionId>(
    values = ApiAdOptionId.entries,
    defaultValue = ApiAdOptionId.UNKNOWN
)
