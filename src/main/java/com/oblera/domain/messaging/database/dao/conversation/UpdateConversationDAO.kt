/*
 * Routes conversation-table work through three database handlers: calls that return a value go
 * through the single handler and come back as Single<Optional<...>>, populate goes through the
 * atomic handler, and other writes go through the consumer handler. The lambdas call the handler's
 * conversation operations unqualified, so same-named calls such as bulkSelectionConversationList()
 * inside a lambda resolve to that receiver and not to this class. Selection for bulk deletion is
 * keyed by server id when the conversation has one, and by item id, item type and partner
 * otherwise.
 */
package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.action.ConversationExtractor
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.ConsumerDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.mapper.IntegrationContextApiMapper
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.isNull

import io.reactivex.Single
import io.reactivex.disposables.Disposable

class UpdateConversationDAO(
		private val singleDatabaseHandler: SingleDatabaseHandler,
		private val atomicDatabaseHandler: AtomicDatabaseHandler,
		private val integrationContextApiMapper: IntegrationContextApiMapper,
		private val consumerDatabaseHandler: ConsumerDatabaseHandler,
		private val conversationExtractor: ConversationExtractor
) {

	/**
	 * The lambda yields true whichever branch runs, so the result carries no sign of whether any
	 * row matched.
	 */
	fun addConversationToBulkSelection(conversationModel: ConversationModel): Single<Optional<Boolean>> {
		return singleDatabaseHandler.executeConversation {
			if (conversationModel.hasConversationId()) {
				markConversationAsSelectedToBulkDeletion(conversationModel.conversationServerId)
			} else {
				markConversationAsSelectedToBulkDeletion(
					conversationModel.itemId,
					conversationModel.itemType,
					conversationModel.partnerId
				)
			}
			true
		}
	}

	/**
	 * Mirrors addConversationToBulkSelection and uses the same keying, so a conversation is
	 * cleared under the same key that selected it.
	 */
	fun removeConversationFromBulkSelection(conversationModel: ConversationModel): Single<Optional<Boolean>> {
		return singleDatabaseHandler.executeConversation {
			if (conversationModel.hasConversationId()) {
				markConversationAsNotSelectedToBulkDeletion(conversationModel.conversationServerId)
			} else {
				markConversationAsNotSelectedToBulkDeletion(conversationModel.itemId, conversationModel.itemType,
					conversationModel.partnerId)
			}
			true
		}
	}

	fun bulkSelectionConversationList() = singleDatabaseHandler.executeConversation {
		bulkSelectionConversationList()
	}

	/**
	 * Gets the count by loading the whole selected list and taking its size.
	 */
	fun bulkSelectionConversationListSize() = singleDatabaseHandler.executeConversation {
		bulkSelectionConversationList().size
	}

	fun removeConversationListFromBulkSelection() = consumerDatabaseHandler.executeConversation {
		markConversationListAsNotSelectedToBulkDeletion()
	}

	fun populate(
			conversation: ConversationResult,
			updatePreviousParams: Boolean,
			previousParams: String?,
			oldestConversation: ConversationResult?
	) = atomicDatabaseHandler.executeConversation {
		// The mapper is handed to the database side along with the paging parameters, so the API
		// result is converted and stored within the one atomic call.
		populate(
				conversation,
				integrationContextApiMapper,
				updatePreviousParams,
				previousParams,
				oldestConversation,
		)
	}

	fun updateItemInfoAndMarkAsAvailable(
			request: ConversationRequest,
			price: String?,
			image: String?,
			name: String?,
			conversationData: CreateConversationData?,
			itemIntegrations: List<String?>?
	) {
		// blockingGet blocks the calling thread until the extractor emits. The item is updated
		// only when a conversation was found and the request reports both item type and id, and
		// the !! casts rely on that check.
		conversationExtractor.execute(request, conversationData).blockingGet()?.let { conversationModel ->
			if (conversationModel.isPresent && request.hasItemTypeAndItemId) {
				val itemId: String? = request.itemId
				val itemType: String? = request.itemType
				updateItemInfoAndMarkAsAvailable(itemId!!, itemType!!, price, image, name, itemIntegrations)
			}
		}
	}

	private fun updateItemInfoAndMarkAsAvailable(
			itemId: String,
			itemType: String,
			price: String?,
			image: String?,
			name: String?,
			itemIntegrations: List<String?>?
	) = consumerDatabaseHandler.executeConversation {
		updateItemData(itemId, itemType, price, image, name, itemIntegrations )
	}

	fun markItemAsNotAvailable(itemType: String?, itemId: String?) {
		// A null item type falls back to the id-only overload; with a type, both values must be
		// non-null, otherwise nothing is written.
		if (itemType.isNull()) {
			markItemAsNotAvailable(itemId)
		} else if (!(itemType == null || itemId == null)) {
			consumerDatabaseHandler.executeConversation { markItemAsNotAvailable(itemType, itemId) }
		}
	}

	fun markItemAsNotAvailable(itemId: String?) {
		if (itemId != null) {
			consumerDatabaseHandler.executeConversation { markItemAsNotAvailable(itemId) }
		}
	}

	fun conversationShouldNotLoadMore(conversationModel: ConversationModel) {
		consumerDatabaseHandler.executeConversation {
			// Conversations without a server id are skipped without any write.
			conversationModel.conversationServerId
				?.let { markConversationAsShouldNotLoadMoreConversations(it) }
		}
	}

    fun executeSingle(conversationModel: ConversationModel) : Single<Optional<ConversationModel>> {
    	return singleDatabaseHandler.executeConversation {
    		// Yields the model only when updateConversation reports more than zero changed rows;
    		// with zero it yields null.
    		if (updateConversation(conversationModel) > 0) conversationModel else null
    	}
    }
}
