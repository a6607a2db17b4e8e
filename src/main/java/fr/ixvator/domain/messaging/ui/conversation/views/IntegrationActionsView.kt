/*
 * Shows integration input actions on either a single wide button or a pair of primary and
 * secondary buttons, and sends clicks to presenters. setIntegrationUi must be called before any
 * button is set up, because both lazily built presenters read integrationUi when first used.
 * addIntegrationActions stores the items, labels each chosen button from the item's provider or
 * action, then toggles which buttons are visible. Clicks are throttled and logged as breadcrumbs
 * before being forwarded.
 */
package fr.ixvator.domain.messaging.ui.conversation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.common.android.extensions.views.setOnClickListenerWithThrottle
import fr.ixvator.design.button.BrikkeButton
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import fr.ixvator.domain.messaging.ui.conversation.InputActionItem
import fr.ixvator.domain.messaging.ui.conversation.renderers.extensions.isPrimary
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import fr.ixvator.features.messaging.databinding.McIntegrationActionsViewBinding
import fr.ixvator.logger.logger

@StabilityInferred(parameters = 0)
internal class IntegrationActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Presenter.Ui {

    /**
     * Reading it before setIntegrationUi throws, since lateinit has no default.
     */
    private lateinit var integrationUi: IntegrationClickUi

    private val binding = McIntegrationActionsViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Built once on first use; a later setIntegrationUi call does not reach an already created
     * presenter.
     */
    private val actionItemPresenter by lazy {
        MessagingUI.objectLocator.provideIntegrationItemActionPresenter(this, integrationUi)
    }

    private val integrationItemPresenter by lazy {
        MessagingUI.objectLocator.provideIntegrationItemPresenter(this, integrationUi)
    }

    /**
     * Equal items collapse into one entry, and mutableSetOf keeps insertion order for
     * getInputActionItems.
     */
    private val inputActionItemsSet: MutableSet<InputActionItem> = mutableSetOf()

    fun setIntegrationUi(integrationUi: IntegrationClickUi) {
        this.integrationUi = integrationUi
    }

    internal val hasNoActions: Boolean
        get() = inputActionItemsSet.isEmpty()

    fun getInputActionItems(): List<InputActionItem> = inputActionItemsSet.toList()

    fun replaceIntegrations(addedValues: List<InputActionItem>) {
        inputActionItemsSet.clear()
        inputActionItemsSet.addAll(addedValues)
    }

    fun addIntegrationActions(addedValues: UpdatedValues<InputActionItem>) = with(binding) {
        // Exactly one item goes to the wide button; with two or more, each item picks primary or
        // secondary.
        val shouldSetSingleIntegration = addedValues.items.size == 1
        replaceIntegrations(addedValues.items)
        addedValues.items.forEach { integration ->
            setupButton(
                button = when {
                    shouldSetSingleIntegration -> messagingIntegrationActionWide

                    // An item counts as primary if either its action or its provider says so;
                    // several items mapped to one button each overwrite its text and listener.
                    integration.integrationAction?.isPrimary() == true ||
                        integration.integrationProvider?.isPrimary() == true
                    -> messagingIntegrationActionPrimary

                    else -> messagingIntegrationActionSecondary
                },
                integration = integration
            )
        }
        // With an empty list the visibility of the buttons is left as it was.
        if (addedValues.items.isNotEmpty()) setButtonsVisibility(shouldSetSingleIntegration)
    }

    /**
     * INVISIBLE keeps the hidden buttons' space in the layout, unlike GONE.
     */
    private fun setButtonsVisibility(shouldSetSingleIntegration: Boolean) = with(binding) {
        messagingIntegrationActionWide.visibility =
            if (shouldSetSingleIntegration) View.VISIBLE else View.INVISIBLE
        messagingIntegrationActionPrimary.visibility =
            if (shouldSetSingleIntegration) View.INVISIBLE else View.VISIBLE
        messagingIntegrationActionSecondary.visibility =
            if (shouldSetSingleIntegration) View.INVISIBLE else View.VISIBLE
    }

    fun setupButton(button: BrikkeButton, integration: InputActionItem) {
        when {
            // A provider wins when an item has both; an item with neither leaves the button
            // unchanged.
            integration.hasIntegrationProvider() -> {
                val integrationProvider = checkNotNull(integration.integrationProvider)
                val initialCtaText = integrationProvider.getInitialCtaText()
                // Falls back to the provider's display name when there is no initial text.
                button.text = initialCtaText ?: integrationProvider.getDisplayName()

                // Runs on every provider button setup, not once per view.
                integrationItemPresenter.render()
                button.setOnClickListenerWithThrottle {
                    logger.addBreadcrumb(
                        "Messaging",
                        "Click on integration action view"
                    )
                    integrationItemPresenter.onIntegrationClicked(integration.integrationProvider)
                }
            }

            integration.hasIntegrationAction() -> {
                // A null label clears the button text.
                button.text = integration.integrationAction?.getLabel()
                button.setOnClickListenerWithThrottle {
                    logger.addBreadcrumb(
                        "Messaging",
                        "Click on integration action view"
                    )
                    // The action is read again at click time and throws IllegalStateException if
                    // it is null by then.
                    actionItemPresenter.onIntegrationActionClicked(
                        checkNotNull(integration.integrationAction)
                    )
                }
            }
        }
    }
}
