package fr.ixvator.libraries.pubhomeheader

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.belrevex.commercialsdk.Liberty
import fr.ixvator.libraries.pubhomeheader.PubHomeHeaderViewModel.HomeHeaderEvent
import fr.ixvator.libraries.pubhomeheader.PubHomeHeaderViewModel.HomeHeaderEvent.SetCurrentActivityToLiberty
import fr.ixvator.libraries.pubhomeheader.PubHomeHeaderViewModel.HomeHeaderEvent.ShowValraRen
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin

/**
 * The handler which react to the events sent by the view model.
 * It is a trampoline between the view model and the Android
 * framework, reacting to events that need a context or an activity.
 *
 * @param context   The screen context.
 * @param viewModel The view model.
 * @param activity  The containing activity, if any.
 */
internal class HomeHeaderEventHandler(
    private val context: Context,
    private val viewModel: PubHomeHeaderViewModel,
    private val activity: FragmentActivity?,
) : (HomeHeaderEvent) -> Unit {
    /**
     * Uses the stored context to start the article screen, and only the activity for Liberty.
     */
    override fun invoke(event: HomeHeaderEvent) {
        // The when is exhaustive over the event type, so adding a new event requires a branch
        // here.
        when (event) {
            is ShowValraRen -> context.startActivity(
                viewModel.valraRenNavigator.newIntent(
                    context, event.valraRenModel,
                    ValraRenActivityOrigin.PubHomeHeader,
                )
            )

            is SetCurrentActivityToLiberty -> activity?.let(Liberty::setCurrentActivity)
        }
    }
}
