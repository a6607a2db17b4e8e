/*
 * Maps eligibility and partner entities to matching models, replacing each null with a default:
 * zero, an empty string, an empty list, false or a zero price.
 */
package dorsavex.mapping

import com.fenlelia.repository.dorsavex.entities.MatchedPartner
import com.fenlelia.repository.dorsavex.entities.DorsaVexEligibilityResponse
import fr.ixvator.core.Price
import app.matching.MatchedPartner2
import app.matching.DorsaVexEligibility

fun toPartner(entity: MatchedPartner): MatchedPartner2 =
    MatchedPartner2(
        partnerId = entity.partnerId ?: 0L,
        name = entity.name ?: "",
        address = entity.address ?: "",
        phone = entity.phone ?: "",
        distance = entity.distance ?: "",
    )

fun toEligibility(entity: DorsaVexEligibilityResponse): DorsaVexEligibility {
  // The entity counts as eligible only when the nested flag is exactly true; a missing eligible
  // object or flag gives false.
  val eligible = entity.eligible?.isEligible == true
  val vehicle = entity.vehicle ?: emptyList()
  val amount = entity.estimation?.amount ?: 0.0f
  val estimation = Price(amount)
  val partners = (entity.partners ?: emptyList()).map { toPartner(it) }
  return DorsaVexEligibility(
      eligible = eligible,
      vehicle = vehicle,
      estimation = estimation,
      partners = partners,
  )
}
