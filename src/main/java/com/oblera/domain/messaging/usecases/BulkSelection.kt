/*
 * Tracks a bulk selection of conversations. The selected conversations and their count are stored
 * through UpdateConversationDAO, while whether selection mode is on is an in-memory flag held
 * here. Adding or removing a conversation returns the selection size read after the DAO change.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.database.model.ConversationModel
import io.reactivex.Observable
import io.reactivex.Single

class BulkSelection(private val updateConversationDAO: UpdateConversationDAO) {

    private var isActive: Boolean = false

    private fun setActive(active: Boolean) {
        isActive = active
    }

    fun isActive() = isActive

    /**
     * activate runs as soon as this method is called and the Single is assembled, not when the add
     * completes.
     */
    fun addConversation(conversationModel: ConversationModel): Single<Optional<Int>> {
        return updateConversationDAO
                .addConversationToBulkSelection(conversationModel)
                .flatMap { _ -> updateConversationDAO.bulkSelectionConversationListSize() }.also {
                    activate()
                }
    }

    /**
     * Removing the last conversation leaves the mode active; only deactivate or
     * removeConversationList turn it off.
     */
    fun removeConversation(conversationModel: ConversationModel): Single<Optional<Int>> {
        return updateConversationDAO
                .removeConversationFromBulkSelection(conversationModel)
                .flatMap { _ -> updateConversationDAO.bulkSelectionConversationListSize() }
    }

    /**
     * The flag is cleared before the DAO is asked to empty the stored selection.
     */
    fun removeConversationList() {
        deactivate()
        updateConversationDAO
                .removeConversationListFromBulkSelection()
    }

    fun conversationListSize(): Single<Optional<Int>> {
        return updateConversationDAO
                .bulkSelectionConversationListSize()
    }

    /**
     * Converted to Observable so callers can chain it, as DeleteConversationList does with
     * flatMapIterable.
     */
    fun conversationList(): Observable<Optional<List<ConversationModel>>> {
        return updateConversationDAO
                .bulkSelectionConversationList()
                .toObservable()
    }

    fun isNotActive() = !isActive

    fun activate() {
        setActive(true)
    }

    fun deactivate() {
        setActive(false)
    }
}
