/*
 * Feeds InputActionItem rows into a list, choosing an action renderer for items that carry an
 * integration action and a provider renderer for the rest. Each renderer's presenter is registered
 * with one PresenterLifeCycleBinder when its view holder is created. onDestroy terminates all of
 * them, so the owner must call it when the list goes away.
 */
package com.oblera.domain.messaging.ui.integration

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.PresenterLifeCycleBinder
import fr.ixvator.domain.messaging.ui.base.adapters.UpdatableAdapter
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder

class InputActionAdapter(
    private val integrationUi: IntegrationClickUi
) : UpdatableAdapter<RendererViewHolder<InputActionItem>, InputActionItem>() {

    private val presenterLifeCycleBinder: PresenterLifeCycleBinder = PresenterLifeCycleBinder.create()

    /**
     * Any view type other than 1 falls to the provider renderer, which matches the 2 returned by
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RendererViewHolder<InputActionItem> = when (viewType) {
        1 -> createActionRenderer(parent)
        else -> createProviderRenderer(parent)
    }

    private fun createProviderRenderer(parent: ViewGroup): RendererViewHolder<InputActionItem> =
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.mc_conversation_integration_provider_item, parent, false)
            .let { IntegrationProviderRenderer(it, integrationUi) }
            .also { presenterLifeCycleBinder.add(it.presenter) }

    private fun createActionRenderer(parent: ViewGroup): RendererViewHolder<InputActionItem> =
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.mc_conversation_integration_action_item, parent, false)
            .let { IntegrationActionRenderer(it, integrationUi) }
            .also { presenterLifeCycleBinder.add(it.presenter) }

    /**
     * Binding hands over the whole item, and each renderer reads only its own field of it.
     */
    override fun onBindViewHolder(holder: RendererViewHolder<InputActionItem>, position: Int) {
        get(position).apply {
            holder.initialise(this)
        }
    }

    /**
     * Type 1 must stay in step with the branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when {
        get(position).hasIntegrationAction() -> 1
        else -> 2
    }

    fun onDestroy() {
        presenterLifeCycleBinder.terminate()
    }
}
