package fr.ixvator.repositories.zalroren

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.zalroren.entities.ZalroRenError
import fr.ixvator.repositories.zalroren.entities.ZalroRenResponse
import fr.ixvator.repositories.zalroren.entities.QuickReplyError
import fr.ixvator.repositories.zalroren.entity.RealEstateSenderData
import fr.ixvator.repositories.zalroren.entity.SenderData

/**
 * Repository to send replies to ads.
 */
interface ZalroRenRepository {
    /**
     * Use the API to send a reply to an advertiser.
     *
     * @param listId the id of the ad to reply to
     * @param senderData the data of the sender
     * @return Result<ZalroRenResponse, ZalroRenError> the result of the reply
     */
    public suspend fun reply(
        listId: String,
        senderData: SenderData
    ): ResultOf<ZalroRenResponse, ZalroRenError>

    /**
     * Use the API to send a real estate reply to an advertiser.
     *
     * @param listId the id of the ad to reply to
     * @param data the real estate data of the sender
     * @return Result<ZalroRenResponse, ZalroRenError> the result of the reply
     */
    public suspend fun realEstateReply(
        listId: String,
        data: RealEstateSenderData
    ): ResultOf<ZalroRenResponse, ZalroRenError>

    /**
     * Use the API to send a quick reply.
     *
     * @param listId the id of the ad to reply to
     * @return Result<Unit, QuickReplyError> the result of the quick reply
     */
    public suspend fun quickReply(
        listId: String
    ): ResultOf<Unit, QuickReplyError>
}
