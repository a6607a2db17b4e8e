/*
 * Binds multi-apply page state to views: it toggles the content and error groups, binds the error
 * view and the apply button, and shows notifications as fast-dismissing snackbars. The bindings do
 * not act on taps themselves; they pass the user events to the caller's handler. A snackbar gets
 * an action only when the remote flag is on, the notification has a label and its type is success.
 */
package fr.ixvator.features.jobmultiapply

import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import fr.ixvator.common.ui.views.ErrorView
import fr.ixvator.config.entity.JobsRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.design.button.BrikkeButton
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.jobmultiapply.databinding.JobMultiApplyActivityBinding
import fr.ixvator.libraries.adviewshared.dialogs.JobsCandidateSpaceFakeDoorModalFragment
import fr.ixvator.libraries.multiapply.mapping.mapToBrikkeStyle
import fr.ixvator.libraries.multiapply.model.MultiApplyButtonState
import fr.ixvator.libraries.multiapply.model.MultiApplyEvent
import fr.ixvator.libraries.multiapply.model.MultiApplyNotification
import fr.ixvator.libraries.multiapply.model.MultiApplyPageState

fun MultiApplyNotification.mapToActionPair(action: () -> Unit): Pair<String, () -> Unit>? {
    // All three checks must hold; otherwise the result is null and the caller builds a snackbar
    // without an action.
    if(
        RemoteConfig.repository[JobsRemoteConfigs.CandidateSpaceFakeDoor] &&
        actionLabel != null
        && type == MultiApplyNotification.Type.Success
    ) {
        return actionLabel!! to {
            action()
        }
    }
    return null
}

/**
 * List of view groups displayed to the front.
 */
private fun JobMultiApplyActivityBinding.frontGroups(): List<Group> {
    return listOf(
        contentGroup,
        errorGroup
    )
}

/**
 * Hide all front view groups.
 */
private fun JobMultiApplyActivityBinding.hideAllGroups() {
    frontGroups().forEach {
        it.isVisible = false
    }
}

/**
 * Hide all front view groups except one.
 */
private fun JobMultiApplyActivityBinding.hideGroupsExcept(except: JobMultiApplyActivityBinding.() -> Group) {
    frontGroups().forEach {
        // except is evaluated for each group and matched by view id, so only the chosen group
        // stays visible; for example, { errorGroup } shows errorGroup and hides contentGroup.
        it.isVisible = except().id == it.id
    }
}

private fun JobMultiApplyActivityBinding.showNotification(
    notification: MultiApplyNotification,
    trackPopinAction: () -> Unit,
    trackClickAction: () -> Unit,
    fragmentManager: FragmentManager,
) = with(notificationArea) {
    // The popin is tracked before the snackbar is built, whether or not it ends up with an action.
    trackPopinAction()
    val action: Pair<String, () -> Unit>? = notification.mapToActionPair {
        // The click is tracked before the candidate-space modal is shown.
        trackClickAction()
        JobsCandidateSpaceFakeDoorModalFragment.show(fragmentManager)
    }

    // The two constructor calls differ only in the action text and its click handler.
    val snackbar = if (action == null) {
        BrikkeSnackbar(
            snackbarContainer = this,
            message = notification.message,
            style = notification.type.mapToBrikkeStyle(),
            dismissDelay = BrikkeSnackbar.DismissDelay.FAST,
        )
    } else {
        BrikkeSnackbar(
            snackbarContainer = this,
            message = notification.message,
            style = notification.type.mapToBrikkeStyle(),
            actionText = action.first,
            onActionClick = action.second,
            dismissDelay = BrikkeSnackbar.DismissDelay.FAST,
        )
    }
    snackbar.show()
}

private fun ErrorView.bind(state: MultiApplyPageState.Error, eventHandler: (MultiApplyEvent.User) -> Unit) {
    setProperties(
        titleResId = state.titleResId,
        retryTextResId = state.ctaResId
    )

    setRetryButtonVisibility(visible = true)
    setMessage(state.message)
    isVisible = true
    // The view hides itself before it forwards ctaEvent, so a retry removes the error view right
    // away.
    setRetryListener {
        isVisible = false
        eventHandler(state.ctaEvent)
    }
}

private fun BrikkeButton.bindState(state: MultiApplyButtonState, eventHandler: (MultiApplyEvent.User) -> Unit) {
    // Disabled and Loading clear the click listener so that taps send no event, while Idle sends
    // its own event.
    when (state) {
        MultiApplyButtonState.Disabled -> {
            isLoading = false
            isEnabled = false
            setOnClickListener(null)
        }
        MultiApplyButtonState.Loading -> {
            // Loading keeps isEnabled true but has no listener, so a tap during loading does
            // nothing.
            isLoading = true
            isEnabled = true
            setOnClickListener(null)
        }
        is MultiApplyButtonState.Idle -> {
            isLoading = false
            isEnabled = true
            setOnClickListener {
                eventHandler.invoke(state.event)
            }
        }
    }
}
