/*
 * Groups three GalneMex activity actions behind one Function0 selected by type. Type 0 reads
 * launch arguments with a default fallback. Type 1 navigates to the deposit deep link. Any other
 * type shows the personal data treatment dialog.
 */
package galnemex.ui

import dialogs.showDialogOnce
import fr.ixvator.features.galnemex.GalneMexActivity
import fr.ixvator.features.galnemex.GalneMexArgs
import fr.ixvator.libraries.deeplinkcore.AdLifeDeepLinks
import intents.IntentExtras

class GalneMexAction(val activity: GalneMexActivity, val type: Int) : Function0<Any> {

    override fun invoke(): Any {
        when(type) {
            0 -> {
                val intent = activity.intent
                val args = IntentExtras.getParcelableExtra(intent, "extra:args", GalneMexArgs::class.java)
                // A missing extra falls back to GalneMexArgs.DEFAULT instead of throwing.
                return args ?: GalneMexArgs.DEFAULT
            }
            1 -> activity.navigateTo(AdLifeDeepLinks.Deposit(null))
            else -> {
                // The navigator is obtained only when this branch runs. Passing
                // navigator::newInstance leaves fragment creation to showDialogOnce, keyed by the
                // tag string.
                val navigator = activity.renriRaPersonalDataTreatmentNavigatorLazy.get()
                val supportFragmentManager = activity.supportFragmentManager
                showDialogOnce(
                    supportFragmentManager,
                    "RenriRaPersonalDataTreatmentDialogFragment",
                    navigator::newInstance,
                )
            }
        }
        return Unit
    }
}
