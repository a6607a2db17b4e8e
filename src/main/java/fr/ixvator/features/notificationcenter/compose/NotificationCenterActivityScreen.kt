/*
 * Builds the notification center screen as a scaffold with a top bar for going up, a bottom bar
 * hosting a self-promotion fragment, and the notification center content in between. The content's
 * view model comes from the current ViewModelStoreOwner, with creation extras whose default
 * arguments mark the caller as Bell so the view model can read it.
 */
package fr.ixvator.features.notificationcenter.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.features.notificationcenter.NotificationCenterComposeScreen
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel
import fr.ixvator.features.notificationcenter.model.NotificationCenterCaller
import fr.ixvator.features.notificationpreferences.NotificationPreferencesNavigator
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator

/**
 * The main screen of the notification center, with a top bar, a bottom bar and the
 * notification center content.
 *
 * @param onUpClicked called when go back button is clicked.
 *
 * @see NotificationCenterComposeScreen
 */
@Composable
fun NotificationCenterActivityScreen(
    notificationPreferencesNavigator: NotificationPreferencesNavigator,
    selfPromotionNavigator: SelfPromotionNavigator,
    modifier: Modifier = Modifier,
    onUpClicked: () -> Unit,
) {
    // The padding passed to the content lambda is the space taken by the top and bottom bars;
    // applying it keeps the content from drawing beneath them.
    Scaffold(
        modifier = modifier,
        topBar = {
            NotificationCenterTopBar(onUpClicked)
        },
        bottomBar = {
            NotificationCenterBottomBar(selfPromotionNavigator)
        }
    ) { padding ->
        NotificationCenterComposeScreen(
            viewModel = createViewModel(),
            notificationPreferencesNavigator = notificationPreferencesNavigator,
            modifier = Modifier.padding(padding),
        )
    }
}

@Composable
fun createViewModel(): NotificationCenterViewModel {
    // requireNotNull throws IllegalArgumentException when the composition provides no owner.
    val owner = requireNotNull(LocalViewModelStoreOwner.current)
    // Start from the owner's default extras and pass the caller as default arguments
    val extras = MutableCreationExtras(
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get empty extras, so the caller bundle is the only
            // extra.
            CreationExtras.Empty
        }
    ).apply {
        set(
            DEFAULT_ARGS_KEY,
            bundleOf(
                "arg:notification_center_caller" to NotificationCenterCaller.Bell,
            )
        )
    }
    // The view model is scoped to this owner, so recompositions return the same instance and the
    // extras are used only when it is first created.
    return viewModel(
        viewModelStoreOwner = owner,
        extras = extras
    )
}
