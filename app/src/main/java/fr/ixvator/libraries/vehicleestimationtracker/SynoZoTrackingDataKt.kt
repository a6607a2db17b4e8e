@file:JvmName("SynoZoTrackingDataKt")

package fr.ixvator.libraries.vehicleestimationtracker

/**
 * Keys stay present with null values instead of being dropped, unlike SynoZoTag, which
 * skips a null lead count. leadTotal stays an Int here, while the tag sends it as a string;
 * subCategory is never written to the map.
 */
fun SynoZoTrackingData.addDatalayer() =
    mapOf(
        SynoZoTrackingConstants.PROJECT_NAME_KEY to SynoZoTrackingConstants.PROJECT_NAME_VALUE,
        SynoZoTrackingConstants.STEP_NAME_KEY to stepName,
        SynoZoTrackingConstants.ACTION_KEY to action,
        SynoZoTrackingConstants.ACTION_VALUE_KEY to actionValue,
        SynoZoTrackingConstants.PATH_KEY to path,
        SynoZoTrackingConstants.SECTION_NAME_KEY to sectionName,
        SynoZoTrackingConstants.ENTRY_POINT_KEY to entryPoint,
        SynoZoTrackingConstants.LEAD_TOTAL_KEY to leadTotal
    )
