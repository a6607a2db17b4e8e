/*
 * Contract for starting the Liberty SDK, called like a function with the Application and the
 * user's consent flags.
 */
package fr.ixvator.libraries.pubinitializers

import android.app.Application
import fr.ixvator.libraries.pubinitializers.model.ConsentFlags

interface LibertyInitializer {
    operator fun invoke(
        application: Application,
        consentFlags: ConsentFlags
    )
}
