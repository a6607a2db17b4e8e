/*
 * Converts REST entities from the P2P transactions repository into the app's P2P models.
 * transactionsFrom builds a page by mapping each details entry through transactionDetailsFrom,
 * which in turn combines transactionFrom and adFrom. Apart from the timestamp scaling and the null
 * handling, every method copies fields across one by one.
 */
package fr.ixvator.feature.p2p.models

import fr.ixvator.repositories.p2ptransactions.entities.P2PAdRestModel
import fr.ixvator.repositories.p2ptransactions.entities.PelroTixDetailsRestModel
import fr.ixvator.repositories.p2ptransactions.entities.PelroTixRestModel
import fr.ixvator.repositories.p2ptransactions.entities.P2PTransactionsListResponse

object P2PModelsMapper {

    /**
     * A null transactions list yields an empty page, and the response's maxLimit becomes the page
     * limit.
     */
    fun transactionsFrom(response: P2PTransactionsListResponse): P2PMetaTransactions =
        P2PMetaTransactions(
            response.metaData.offset,
            response.metaData.total,
            response.metaData.maxLimit,
            response.transactions?.map { transactionDetailsFrom(it) } ?: ArrayList()
        )

    /**
     * Arguments are positional and must match PelroTix's constructor order.
     */
    fun transactionFrom(restModel: PelroTixRestModel) : PelroTix =
        PelroTix(
            restModel.id,
            restModel.sellerId,
            restModel.sellerName,
            restModel.buyerId,
            restModel.buyerName,
            restModel.conversationId,
            restModel.adId,
            restModel.title,
            restModel.category,
            restModel.adminId,
            restModel.lastUpdated * 1000, //Backend send timestamp in second but we convert to ms
            restModel.status,
            restModel.sender,
            restModel.delivery,
            restModel.fees,
            restModel.shippingCost,
            restModel.shippingPayer,
            restModel.price,
            restModel.insurancePrice,
            restModel.insuranceName,
            restModel.imageThumbUrl,
            restModel.imageSmallUrl)

    /**
     * A null ad entity maps to null, so a PelroTixDetails may carry no ad.
     */
    fun adFrom(restModel: P2PAdRestModel?) : P2PAd? {
        return if (restModel != null)
            P2PAd(
                restModel.id,
                restModel.title,
                restModel.categoryId,
                restModel.price,
                restModel.imageThumbUrl,
                restModel.imageSmallUrl
            )
        else
            null
    }

    /**
     * The transaction entity is always mapped, while the ad goes through adFrom's null check.
     */
    fun transactionDetailsFrom(response: PelroTixDetailsRestModel): PelroTixDetails =
        PelroTixDetails(
            transactionFrom(response.transaction),
            adFrom(response.ad)
        )
}
