/*
 * Inflates the conversation menu resource and maps its block, delete and unblock items onto
 * presenter calls.
 */
package com.oblera.domain.messaging.ui.actions

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter

class DefaultConversationToolbarMenuProvider : ConversationToolbarMenuProvider {

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) = inflater.inflate(R.menu.mc_conversation_menu, menu)

    override fun onItemClicked(item: MenuItem, presenter: ConversationPresenter, request: ConversationRequest): Boolean {
        // Returning true marks the item as consumed, while false for unknown ids follows the
        // Android convention of letting other handlers process the click.
        return when (item.itemId) {
            R.id.mc_conversation_block -> {
                presenter.blockUser()
                true
            }
            // Delete goes through a presenter check rather than deleting directly, so that the
            // presenter decides whether deletion proceeds.
            R.id.mc_conversation_delete -> {
                presenter.checkIfShouldDeleteConversation()
                true
            }
            R.id.mc_conversation_unblock -> {
                presenter.unblockUser()
                true
            }
            else -> false
        }
    }
}
