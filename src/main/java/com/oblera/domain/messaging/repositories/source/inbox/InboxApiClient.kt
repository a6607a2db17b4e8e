/*
 * Serves the inbox by combining locally stored user, partner and conversation data with calls on
 * InboxApiRest, returning RxJava Observables. Conversation lists from the server go through
 * FetchAds before being emitted. Paging depends on stored state: a fresh load sends no page hash,
 * newer pages start from the newest stored conversation's pageHash, and older pages start from the
 * stored user's oldestPageHash. Creating a conversation builds a request from the stored user and
 * partner plus the caller's fields. Checking sends stored server ids in batches and emits the ids
 * the server reports back as deleted.
 */
package com.oblera.domain.messaging.repositories.source.inbox

import com.oblera.domain.messaging.base.Consumer
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.conversation.GetConversationListDAO
import com.oblera.domain.messaging.database.dao.partner.GetPartnerDAO
import com.oblera.domain.messaging.database.dao.user.GetUserDAO
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.database.model.UserModel
import com.oblera.domain.messaging.exceptions.ConversationDoesNotExistException
import com.oblera.domain.messaging.model.CreateConversationRequestMapper
import com.oblera.domain.messaging.repositories.mapper.CreateConversationApiMapper
import com.oblera.domain.messaging.repositories.model.api.CheckConversationApiResult
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.api.CreateConversationApiResult
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.model.dto.CreateConversationDTO
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.FetchAds
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest
import com.oblera.domain.messaging.utils.partition

import io.reactivex.Observable

/**
 * Every dependency is injected, and the class holds no mutable state of its own, so each call
 * reads the DAOs and the server fresh.
 */
class InboxApiClient(
   private val userDAO: GetUserDAO,
   private val partnerDAO: GetPartnerDAO,
   private val inboxApiRest: InboxApiRest,
   private val conversationsListDAO: GetConversationListDAO,
   private val inboxParametersMapper: InboxParametersMapper,
   private val createConversationRequestMapper: CreateConversationRequestMapper,
   private val mapper: CreateConversationApiMapper,
   private val fetchAds: FetchAds
) : InboxDataSource {

   override fun deleteConversation(
      userId: String,
      conversationRequest: ConversationRequest
   ): Observable<DeleteConversationDTO> {
      // A request without a server id has nothing to delete remotely, so it is reported as a
      // successful delete without any network call.
      val conversationId = conversationRequest.conversationId
      return if (conversationId == null) {
         Observable.just(DeleteConversationDTO(true))
      } else {
         // Any status other than 204 yields DeleteConversationDTO(false) rather than an error;
         // transport errors still arrive through the Observable's error channel.
         inboxApiRest.deleteConversation(userId, conversationId)
            .map { response ->
               // 204 No Content means the conversation was deleted
               DeleteConversationDTO(response.code() == 204)
            }
      }
   }

   /**
    * The chain reads the stored user into a new builder, then looks up the partner for this
    * request and adds it only if one is found, keeping the same builder. It then adds item type,
    * item id, partner id, subject and message, maps the result to a CreateConversationRequest and
    * posts it. A non-null server result is passed to fetchAds.executeMessages. That output is
    * zipped with a one-item Observable of (message, request), so mapper produces at most one
    * ConversationMessagesDTO.
    */
   override fun createConversation(
      userId: String,
      message: MessageModel,
      request: ConversationRequest,
      subject: String?
   ): Observable<ConversationMessagesDTO> {
      // A request lacking item type, item id and partner id fails at once with an error
      // Observable, before any DAO or network access.
      return if (request.hasNoItemTypeItemIdAndPartnerId) {
         Observable.error(
            ConversationDoesNotExistException.createWrongRequest(
               request,
               message,
               subject
            )
         )
      } else userDAO.executeSingle()
         .map { userOptional ->
            userOptional.doIf(
               { user: UserModel -> CreateConversationDTO.builder().user(user) },
               noAction<CreateConversationDTO.Builder>()
            )
         }
         .flatMap { createConversationDTOBuilder: CreateConversationDTO.Builder ->
            partnerDAO.executeSingle(
               request
            )
               .map { optional ->
                  optional.ifPresent(
                     Consumer { partner: PartnerModel ->
                        createConversationDTOBuilder.partner(
                           partner
                        )
                     })
               }
               .map { createConversationDTOBuilder }
         }
         .map { createConversationDTOBuilder: CreateConversationDTO.Builder ->
            createConversationDTOBuilder
               .itemType(request.itemType)
               .itemId(request.itemId)
               .partnerId(request.partnerId)
               .subject(subject)
               .message(message)
               .build()
         }
         .map(createConversationRequestMapper)
         .flatMapObservable { createConversationRequest: CreateConversationRequest ->
            inboxApiRest.createConversation(
               userId,
               createConversationRequest
            )
         }
         .flatMap { result: CreateConversationApiResult -> fetchAds.executeMessages(listOfNotNull(result)) }
         .zipWith<Pair<MessageModel, ConversationRequest>, ConversationMessagesDTO>(
            Observable.just(
               Pair(
                  message,
                  request
               )
            ), mapper)
   }

   /**
    * Passes null for the first two arguments and false for the others, which is how a first load
    * differs from the paging calls below.
    */
   override fun initialiseConversationList(userId: String): Observable<List<ConversationResult?>> {
      return inboxApiRest.inboxConversationList(
         userId,
         inboxParametersMapper.apply(null, null, false, false)
      ).flatMap { inboxApiResult -> fetchAds.execute(inboxApiResult) }
   }

   /**
    * If no conversation is stored yet, the call falls back to initialiseConversationList.
    * Otherwise it requests from that conversation's pageHash with every flag set to true.
    */
   override fun getNewConversationList(userId: String): Observable<List<ConversationResult?>> {
      return conversationsListDAO.executeNewestConversation()
         .map { conversationModelOptional: Optional<ConversationModel?> ->
            Pair(
               conversationModelOptional,
               userId
            )
         }
         .toObservable()
         .flatMap { (first, second): Pair<Optional<ConversationModel?>, String> ->
            first.orNull?.let { conversationModel ->
               inboxApiRest.inboxConversationList(
                  second,
                  inboxParametersMapper.apply(
                     conversationModel.pageHash,
                     true,
                     true,
                     true
                  )
               ).flatMap { inboxApiResult -> fetchAds.execute(inboxApiResult) }
            } ?: initialiseConversationList(userId)
         }
   }

   /**
    * With no stored user there is no oldestPageHash to page from, so this emits one empty list and
    * makes no request.
    */
   override fun getMoreConversationList(userId: String): Observable<List<ConversationResult?>> {
      return userDAO.executeSingle()
         .map { userOptional: Optional<UserModel?> -> Pair(userOptional, userId) }
         .toObservable()
         .flatMap { (first, second): Pair<Optional<UserModel?>, String> ->
            first.orNull?.let { userModel ->
               inboxApiRest.inboxConversationList(
                  second,
                  inboxParametersMapper.apply(
                     userModel.oldestPageHash,
                     false,
                     false,
                     false
                  )
               ).flatMap { inboxApiResult -> fetchAds.execute(inboxApiResult) }
            } ?: Observable.just(emptyList())
         }
   }

   /**
    * The stored list is read when this method is called, not when the returned Observable is
    * subscribed. Entries that are null or have a null or empty server id are dropped, so the
    * non-null assertions in the map hold for every entry that remains.
    */
   override fun checkConversations(userId: String): Observable<List<String?>> {
      val conversationList: Optional<MutableList<ConversationModel?>> =
         conversationsListDAO.executeUnsortedConversationListAtomic()
      val conversationModels: List<ConversationModel?> = conversationList.orNull ?: emptyList()
      val conversationIds = conversationModels.asSequence()
         .filter { conversationModel -> conversationModel?.conversationServerId?.let { it.length > 0 } ?: false }
         .map { conversationModel: ConversationModel? -> conversationModel!!.conversationServerId!! }
         .toList()
      return checkConversations(userId, conversationIds)
   }

   /**
    * Emits one list per batch rather than one combined list. Because flatMap merges the batch
    * calls, those lists can arrive in any order.
    */
   private fun checkConversations(
      userId: String,
      conversation: List<String?>
   ): Observable<List<String?>> {
      // With no ids, one empty list is emitted and the server is not called.
      return if (conversation.isEmpty())
         Observable.just(
            emptyList()
         )
      else
         // ids are sent to the server in batches of 50
         Observable.fromIterable(
            conversation.partition(50)
         )
            .flatMap({ filters: MutableList<String?> ->
               inboxApiRest.checkConversations(
                  userId,
                  filters.filterNotNull()
               )
            })
            .map<List<String?>> { it: CheckConversationApiResult -> it.deleteConversations }
   }

   override fun checkConversation(
      userId: String,
      conversationId: String
   ): Observable<List<String?>> {
      // An empty id gives an empty result without a request; any other id is checked as a one-item
      // batch.
      return if (conversationId.isEmpty()) Observable.just(emptyList()) else checkConversations(
         userId,
         listOf(conversationId)
      )
   }
}
