/*
 * Converts an OriginModel to the OriginEntity of the same name; AdView is matched by type, the
 * other two by equality.
 */
package realestate.origin

import fr.ixvator.repositories.garnotec.entity.OriginEntity
import fr.ixvator.usecases.garnotec.model.OriginModel

fun OriginModel.toOriginEntity(): OriginEntity = when (this) {
    is OriginModel.AdView -> OriginEntity.AdView
    OriginModel.AdSearch -> OriginEntity.AdSearch
    OriginModel.ExternalCampaign -> OriginEntity.ExternalCampaign
}
