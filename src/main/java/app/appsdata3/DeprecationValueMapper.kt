/*
 * Turns a raw deprecation record into an AppDeprecation by calling its value(). It keeps no state,
 * so one object serves every caller.
 */
package app.appsdata3

import app.appsdata.AppsDataUpdater
import fr.ixvator.libraries.inappupdate.repository.entity.AppDeprecation
import fr.ixvator.libraries.inappupdate.repository.entity.RawDeprecationData

internal object DeprecationValueMapper : AppsDataUpdater {

    override suspend fun update(raw: RawDeprecationData): AppDeprecation {

        return raw.value()

    }

}
