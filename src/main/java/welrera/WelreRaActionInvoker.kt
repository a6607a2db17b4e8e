/*
 * Acts as a no-argument function whose behavior depends on kind. Kind 0 sends a visual-search
 * launch event and then starts the activity, kind 1 handles a bottom-bar tap, and any other value
 * maps shipping form properties to a C2B configuration. The captured values are cast differently
 * for each kind, so a value of the wrong type fails with a cast exception when invoked.
 */
package welrera

import android.content.Context
import app.layout2.PageSource
import app.prerequisite.WelreRaLaunch
import app.prerequisite.TrackingEvent
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItemUiState
import shipping.AccountType
import shipping.C2BConf
import shipping.ShippingFormDescription

// Runs one of three actions, chosen by kind, on the captured values.
class WelreRaActionInvoker(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val launch = primary as WelreRaLaunch
            val source = secondary as PageSource
            val context = tertiary as Context
            val event = launch.event as TrackingEvent
            // The parameters are written into the event's own map before send, and the cast needs
            // that map to be a LinkedHashMap.
            val params: MutableMap<String, Any?> = event.params as LinkedHashMap<String, Any?>
            params["step_name"] = source.stepName()
            params["action"] = "event_cta"
            params["action_value"] = "launch"
            event.send("visual_search-search_by_image-launch")
            // The activity starts only after the event has been sent.
            context.startActivity((launch.intentFactory as WelreRaIntentFactory).createIntent(context))
            Unit
        }
        // Tapping the already selected item runs the secondary callback, while any other item is
        // passed to the tertiary callback.
        1 -> (primary as BottomBarItemUiState).let { item ->
            if (item.isSelected) {
                (secondary as Function0<Any?>).invoke()
            } else {
                (tertiary as Function1<Any?, Any?>).invoke(item.bottomBarItem)
            }
            Unit
        }
        else -> (primary as AccountType).confMapper!!.mapToC2BConf(
            (tertiary as ShippingFormDescription).shippingForm.propertyLists,
            (secondary as C2BConf).configuration,
        )
    }
}
