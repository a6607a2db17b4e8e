/*
 * Wraps one landing page entity as a value with data-class equality.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.LandingPageEntity

data class LandingPageResponse(
    val contentEntity: LandingPageEntity
)
