/*
 * Gives the enum fallback serializer every StepIdResponse entry, with UNKNOWN as default;
 * toStepModel returns null for UNKNOWN.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.navigation

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

internal object StepIdResponseSerializer :
    EnumFallbackUnknownSerializer<StepIdResponse>(
        values = StepIdResponse.entries,
        defaultValue = StepIdResponse.UNKNOWN
    )
