/*
 * Room type converter that persists PartnerEntity.Type by its constant name and rebuilds it with
 * valueOf, which throws if the stored name no longer matches a constant.
 */
package fr.ixvator.repositories.messaging.datasources.local.converters

import androidx.room.TypeConverter
import fr.ixvator.repositories.messaging.datasources.local.entities.PartnerEntity

internal class PartnerStatusTypeConverter {

    @TypeConverter
    fun stringFromPartnerStatus(status: PartnerEntity.Type): String {
        return status.name
    }

    @TypeConverter
    fun partnerStatusFromString(value: String): PartnerEntity.Type {
        return PartnerEntity.Type.valueOf(value)
    }
}
