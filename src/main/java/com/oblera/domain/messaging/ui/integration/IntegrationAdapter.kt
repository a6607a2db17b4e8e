/*
 * Backs a RecyclerView of integration providers, each drawn by an IntegrationViewHolder on an
 * inflated IntegrationImageButton. syncIntegrations diffs the held list against a new one and
 * pushes the changes to the view. Every holder's presenter is tracked by a
 * PresenterLifeCycleBinder, which onDestroy terminates.
 */
package com.oblera.domain.messaging.ui.integration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.PresenterLifeCycleBinder
import com.oblera.domain.messaging.ui.conversation.AdapterDiffCallback
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter

class IntegrationAdapter(
    private val integrationHighlight: IntegrationItemPresenter.IntegrationHighlight,
    private val clickUi: IntegrationClickUi
) : RecyclerView.Adapter<IntegrationViewHolder>() {

    private val integrationProviderList = arrayListOf<IntegrationProvider>()
    private val presenterLifeCycleBinder = PresenterLifeCycleBinder.create()

    /**
     * The diff must run before the list is replaced, because the callback compares against the
     * current contents. The new elements are then copied in, so later additions or removals on the
     * caller's list do not reach the adapter.
     */
    fun syncIntegrations(newIntegrationProviderList: List<IntegrationProvider>) {
        AdapterDiffCallback(integrationProviderList, newIntegrationProviderList)
            .run { DiffUtil.calculateDiff(this) }
            .dispatchUpdatesTo(this)
        integrationProviderList.run {
            clear()
            addAll(newIntegrationProviderList)
        }
    }

    /**
     * The layout's root view must be an IntegrationImageButton, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntegrationViewHolder {
        return LayoutInflater
            .from(parent.context)
            .inflate(R.layout.mc_conversation_integration_item, parent, false)
            .let { it as IntegrationImageButton }
            .let { IntegrationViewHolder(it, integrationHighlight, clickUi) }
            .also { integrationViewHolder ->
                presenterLifeCycleBinder.add(integrationViewHolder.presenter())
            }
    }

    override fun getItemCount(): Int = integrationProviderList.size

    override fun onBindViewHolder(holder: IntegrationViewHolder, position: Int) {
        integrationProviderList[position].also { integrationProvider ->
            holder.initialise(integrationProvider)
        }
    }

    fun onDestroy() {
        presenterLifeCycleBinder.terminate()
    }
}
