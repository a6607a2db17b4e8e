/*
 * Defines the personal-data treatment action for email selection. The default implementation shows
 * a dialog fragment on the hosting DallaTraActivity, and the navigator supplies both the
 * fragment's tag and its factory.
 */
package fr.ixvator.features.dallatra.emailselection

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.features.dallatra.DallaTraActivity
import fr.ixvator.features.accountpartpersonaldatatreatment.RenriRaPersonalDataTreatmentNavigator
import javax.inject.Inject

interface PersonalDataTreatmentHandler {

    /**
     * Takes nothing and returns nothing; implementations act only through their injected
     * dependencies.
     */
    operator fun invoke()

    class Default @Inject constructor(
        @ActivityContext context: Context,
        private val renriRaPersonalDataTreatmentNavigator: RenriRaPersonalDataTreatmentNavigator
    ) : PersonalDataTreatmentHandler {

        // Cast fails with ClassCastException if this is injected into any activity other than
        // DallaTraActivity.
        private val activity = context as DallaTraActivity

        override fun invoke() {
            // newInstance is passed as a reference rather than called, so creating the fragment is
            // left to showDialogFragmentLazy, keyed by the navigator's tag.
            activity.supportFragmentManager.showDialogFragmentLazy(
                renriRaPersonalDataTreatmentNavigator.tag,
                newInstance = renriRaPersonalDataTreatmentNavigator::newInstance
            )
        }
    }
}
