package fr.ixvator.repositories.activitysector

import fr.ixvator.repositories.appsdata.AppsData

/**
 * Apps data key of the activity sectors.
 */
val appsdata = AppsData("activity_sectors")
