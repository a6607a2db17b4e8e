/*
 * Sealed set of user choices about an offered app update, each keeping its Version.
 */
package fr.ixvator.splashscreen.ui.activities.internal

import fr.ixvator.repositories.appsdata.entity.Version

internal sealed class UpdateState {
    class UpdateNow(val version: Version) : UpdateState()
    class UpdateLater(val version: Version) : UpdateState()
    class UpdateCanceled(val version: Version) : UpdateState()
}
