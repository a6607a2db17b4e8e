/*
 * Finds the stored conversation for a ConversationRequest and creates it when the lookup is empty.
 * A found conversation is returned unchanged. Otherwise, unless the request's
 * hasNoItemTypeItemIdAndPartnerId flag is set, three steps run in order through chained Single
 * values. First the stored user is merged with the supplied user data. Next the partner is found
 * and updated, or inserted. Last, a conversation linked to that partner is inserted. Each step
 * starts only after the previous one emits.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.database.dao.conversation.GetConversationDAO
import com.oblera.domain.messaging.database.dao.conversation.InsertConversationDAO
import com.oblera.domain.messaging.database.dao.partner.GetPartnerDAO
import com.oblera.domain.messaging.database.dao.partner.InsertPartnerDAO
import com.oblera.domain.messaging.database.dao.partner.UpdatePartnerDAO
import com.oblera.domain.messaging.database.dao.user.GetUserDAO
import com.oblera.domain.messaging.database.dao.user.UpdateUserDAO
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.database.model.UserModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import com.oblera.domain.messaging.utils.isNotNull
import com.oblera.domain.messaging.utils.requireNonNull

import io.reactivex.Single

@Mockable
open class ConversationExtractor(private val conversationDAO: GetConversationDAO,
                                 private val insertPartnerDAO: InsertPartnerDAO,
                                 private val insertConversationDAO: InsertConversationDAO,
                                 private val partnerDAO: GetPartnerDAO,
                                 private val updatePartnerDAO: UpdatePartnerDAO,
                                 private val updateUserDAO: UpdateUserDAO,
                                 private val userDAO: GetUserDAO) {

    /**
     * Worked case: the lookup is empty, the request has item data, and createConversationData is
     * null. The user stays as stored, a partner is built from partnerId alone, and the new
     * conversation is inserted and returned.
     */
    fun execute(request: ConversationRequest, createConversationData: CreateConversationData?): Single<Optional<ConversationModel>> {
        return conversationDAO.executeSingle(request)
                .flatMap { optional -> optional.doIf({
                    // A present conversation short-circuits every creation step, so nothing is
                    // written.
                    Single.just(optional)
                }, {
                    // When the flag is true, an empty Optional is returned without touching the
                    // user, partner or conversation DAOs.
                    if (request.hasNoItemTypeItemIdAndPartnerId) {
                        Optional.emptySingle()
                    } else {
                        // The user result is discarded; its Single only orders the partner step
                        // after the user update. The conversation is generated from the partner
                        // Optional's value.
                        updateUserInfo(createConversationData)
                                .flatMap { generatePartner(request, createConversationData).flatMap { optional1 -> optional1.flatMapOptionalSingleIfPresent { generateConversation(it, request) } } }
                    }
                })
                }
    }

    /**
     * Creates and return a new ConversationModel based on [request].
     * @param request [ConversationRequest] used as base
     * @return [Single] with the new [ConversationModel] or null if unsuccessful.
     */
    internal fun generateConversation(partner: PartnerModel, request: ConversationRequest): Single<Optional<ConversationModel>> {
        // These checks guard the !! dereferences of itemId and itemType below, and their messages
        // name the missing field.
        requireNonNull(request.itemType, "Attempt to create a new conversation with null itemType")
        requireNonNull(request.itemId, "Attempt to create a new conversation with null itemId")

        val newConversation = ConversationModel(
                itemId = request.itemId!!, itemType = request.itemType!!).apply {
            partnerId = partner.id
            conversationServerId = request.conversationId
            // If a server conversation id is present and initializedStatus is 2 after
            // construction, it becomes 0; without a server id, the status stays as constructed.
            if (conversationServerId.isNotNull() && initializedStatus == 2) {
                initializedStatus = 0
            }
        }

        // For a newly created conversation, this insert's Single becomes the result of execute.
        return insertConversationDAO.executeSingle(newConversation)
    }

    /**
     * Creates and return a new PartnerModel based on [conversationRequest] and [createConversationData].
     * @param conversationRequest [ConversationRequest] used as base
     * @param createConversationData [CreateConversationData] used as base
     * @return [PartnerModel] found or created based on the given params.
     */
    internal fun generatePartner(conversationRequest: ConversationRequest, createConversationData: CreateConversationData?): Single<Optional<PartnerModel>> =
            partnerDAO.executeAtomic(conversationRequest).doIf({ partner ->
                createConversationData?.partner?.let { partnerData ->
                    partner.name = partnerData.name ?: partner.name
                    partner.profilePictureUrl = partnerData.profileUrl ?: partner.profilePictureUrl
                    // Persists the merged name and picture at once, but only when partner data was
                    // supplied.
                    updatePartnerDAO.executeAtomic(partner)
                }
                // Runs whether or not partner data was supplied, so a found partner always passes
                // through updatePartnerDAO to produce the returned Single.
                updatePartnerDAO.executeSingle(partner)
            }, {
                // Partner not found: partnerId must be non-null here. The new PartnerModel also
                // takes createConversationData.partner when createConversationData is present.
                insertPartnerDAO.executeSingle(if (createConversationData.isNotNull()) PartnerModel(createConversationData!!.partner, conversationRequest.partnerId!!)
                                                else PartnerModel(conversationRequest.partnerId!!))
            })

    /**
     * Updates the stored user with the data in [createConversationData], creating it when missing.
     * @param createConversationData [CreateConversationData] used as base
     * @return [Single] with the updated [UserModel], or the stored one when there is no user data.
     */
    internal fun updateUserInfo(createConversationData: CreateConversationData?): Single<Optional<UserModel>> =
            userDAO.executeAtomic().let { currentUserOpt ->
                createConversationData?.user?.let { userData ->
                    var user = currentUserOpt.orNull
                    // With no stored user, a new UserModel is built from userData, and the same
                    // merges below still apply.
                    if (user == null) {
                        user = UserModel(userData)
                    }
                    // Each field is overwritten only when userData supplies a non-null value, so
                    // any missing field keeps its stored value.
                    user.name = userData.name ?: user.name
                    userData.receiveEmail?.let { user.receiveEmail = it }
                    user.profilePictureUrl = userData.profileUrl ?: user.profilePictureUrl
                    // Stores the merged user. When createConversationData or its user is null, the
                    // stored Optional is returned as a Single instead.
                    updateUserDAO.executeSingle(user)
                } ?: currentUserOpt.toSingle()
            }

}
