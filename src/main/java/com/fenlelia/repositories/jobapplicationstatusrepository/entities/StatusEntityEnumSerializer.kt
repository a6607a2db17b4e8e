/*
 * Supplies the StatusEntity serializer built on EnumFallbackUnknownSerializer, over all entries
 * with NotApplied as default value.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.entities

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

internal object StatusEntityEnumSerializer :
    EnumFallbackUnknownSerializer<StatusEntity>(
        values = StatusEntity.entries,
        defaultValue = StatusEntity.NotApplied,
    )
