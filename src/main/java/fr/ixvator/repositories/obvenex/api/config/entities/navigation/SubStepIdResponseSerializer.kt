/*
 * Gives the enum fallback serializer every SubStepIdResponse entry, naming UNKNOWN as the default
 * value.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.navigation

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

internal object SubStepIdResponseSerializer :
    EnumFallbackUnknownSerializer<SubStepIdResponse>(
        values = SubStepIdResponse.entries,
        defaultValue = SubStepIdResponse.UNKNOWN
    )
