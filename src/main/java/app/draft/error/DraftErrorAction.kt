/*
 * Holds a no-argument callback that leaves the draft error screen. It starts another screen from
 * the fragment's activity, then finishes every activity below it in the same task affinity.
 */
package app.draft.error

import ad.deposit.navigation.DepositNavigator
import fr.ixvator.features.obvenex.ui.pages.error.draft.DraftErrorFragment
import inject.NavigatorProvider

// id 0 returns to the dashboard; any other id reopens the deposit flow.
internal class DraftErrorAction(
    val fragment: DraftErrorFragment,
    val id: Int
) : Function0<Unit> {
    override fun invoke() {
        val self = fragment

        when (id) {
            0 -> {
                // requireActivity throws if the fragment is no longer attached, so this must run
                // while the fragment is attached.
                val activity = self.requireActivity()
                activity.startActivity(self.dashboardNavigator.createIntent(activity))
                // finishAffinity runs after startActivity, so the next screen is launched before
                // the current stack is closed.
                activity.finishAffinity()
            }

            else -> {
                // The deposit navigator is pulled from its provider only when this branch runs. It
                // is cast to DepositNavigator, so a provider of any other type throws here.
                val activity = self.requireActivity()
                ((self.depositNavigators.provider as NavigatorProvider<*>).get() as DepositNavigator).openDepositScreen(
                    activity
                )
                activity.finishAffinity()
            }
        }
    }
}
