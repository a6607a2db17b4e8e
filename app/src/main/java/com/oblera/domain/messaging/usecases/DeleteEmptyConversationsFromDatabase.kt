/*
 * Removes from the database every stored conversation whose initialized status equals
 * STATUS_PENDING. Matching conversations are turned into conversation requests, and each emitted
 * request is passed to the delete DAO. The whole chain runs through the ObservableExecutor, whose
 * returned Disposable lets the caller stop it.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase
import com.oblera.domain.messaging.database.dao.conversation.DeleteConversationDAO
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class DeleteEmptyConversationsFromDatabase internal constructor(
    private val observableExecutor: ObservableExecutor,
    private val loadConversationListFromDatabase: LoadConversationListFromDatabase,
    private val deleteConversationDAO: DeleteConversationDAO,
    private val conversationRequestFromConversationModel: ConversationRequestFromConversationModel
) {

    fun execute(): Disposable =
        observableExecutor.execute(
            ObservableExecutor.paramBuilder(
                loadConversationListFromDatabase.executeSingle()
                    .filter { it.isPresent }
                    .map { it.getOrNull() ?: emptyList() }
                    .flatMapObservable { conversationModels ->
                        Observable.fromIterable(conversationModels.filter { it.initializedStatus == STATUS_PENDING })
                            .flatMap {
                                // Deletion is a side effect for each emitted request, and the
                                // request itself passes on downstream.
                                conversationRequestFromConversationModel.execute(it)
                                    .doOnNext { deleteConversationDAO.execute(it) }
                            }
                    }
            )
        )

    companion object {
        private const val STATUS_PENDING = 2
    }
}
