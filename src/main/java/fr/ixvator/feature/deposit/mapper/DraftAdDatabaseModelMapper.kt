/*
 * Converts draft ads to and from their database model. The six scalar fields go through the
 * constructor. The nested ad deposit, when present, is converted separately by
 * AdDepositDatabaseModelMapper and assigned afterwards, so a missing deposit stays null on the
 * other side.
 */
package fr.ixvator.feature.deposit.mapper

import fr.ixvator.feature.deposit.entities.DraftAd
import fr.ixvator.repositories.draftAd.entities.DraftAdDatabaseModel

object DraftAdDatabaseModelMapper {
    fun convertDraftAdToDraftAdDatabaseModel(draftAd: DraftAd): DraftAdDatabaseModel {
        val draftAdDatabaseModel = DraftAdDatabaseModel(
            draftAd.id,
            draftAd.subject,
            draftAd.date,
            draftAd.categoryId,
            draftAd.price,
            draftAd.thumbId
        )

        // The property is read twice, so the !! relies on it not changing between the check and
        // the call.
        if (draftAd.adDeposit != null) {
            draftAdDatabaseModel.adDeposit = AdDepositDatabaseModelMapper.convertAdDepositToAdDepositDatabaseModel(draftAd.adDeposit!!)
        }

        return draftAdDatabaseModel
    }

    fun convertDraftAdDatabaseModelToDraftAd(model: DraftAdDatabaseModel): DraftAd {
        val draftAd = DraftAd(
            model.id,
            model.subject,
            model.date,
            model.categoryId,
            model.price,
            model.thumbId
        )

        if (model.adDeposit != null) {
            draftAd.adDeposit = AdDepositDatabaseModelMapper.convertAdDepositDatabaseModelToAdDeposit(model.adDeposit!!)
        }

        return draftAd
    }
}
