/*
 * Supplies composable content for the contact center activity at two levels chosen by kind. Kind 0
 * shows a content dialog whose body is a new kind-1 instance of this same class. Kind 1 builds the
 * contact center screen from the activity's destination, a back callback and the origin tab named
 * in the launching intent.
 */
package app.contacts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import T0.f_2
import app.dialogs.ShowContentDialog
import app.ui.shared.ContactCenterScreen
import fr.ixvator.features.contactcenter.ContactCenterActivity

class ContactCenterContent(
    val activity: ContactCenterActivity,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val noFlags = ContactCenterActivity.NO_FLAGS
                val composerImpl = composer as ComposerImpl
                // The second flag is false only when the low two bits of changed equal 2. For
                // example, changed = 6 gives 6 and 3 = 2, so it is false.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    ShowContentDialog(
                        false,
                        false,
                        f_2.e(717482645, ContactCenterContent(activity, 1), composerImpl),
                        composerImpl,
                        384,
                        3,
                    )
                } else {
                    composerImpl.X()
                }
            }
            else -> {
                val noFlags = ContactCenterActivity.NO_FLAGS
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val wellaDorDestination = activity.wellaDorDestination
                    val onBackPressedDispatcher = activity.onBackPressedDispatcher
                    // The back callback is remembered per dispatcher instance
                    val dispatcherChanged = composerImpl.i(onBackPressedDispatcher)
                    var remembered = composerImpl.P()
                    // A new bound reference is stored when the dispatcher differs or nothing has
                    // been stored yet. Otherwise the value read back from the composer is reused
                    // as onBack.
                    if (dispatcherChanged || remembered === Composer.Companion.getEmpty()) {
                        val reference = onBackPressedDispatcher::onBackPressed
                        composerImpl.p0(reference)
                        remembered = reference
                    }
                    val onBack = remembered as Function0<Unit>
                    val intent = activity.intent
                    // A missing extra throws IllegalStateException, and a string that names no
                    // ContactType constant makes valueOf throw IllegalArgumentException, so the
                    // intent must carry an exact constant name.
                    val stringExtra = intent.getStringExtra("CONTACT_CENTER_EXTRA_ORIGIN_TAB_KEY")
                        ?: throw IllegalStateException("CONTACT_CENTER_EXTRA_ORIGIN_TAB_KEY string value is required but not present in the Intent's extras.")
                    val originTab = ContactType.valueOf(stringExtra)
                    ContactCenterScreen(wellaDorDestination, originTab, null, onBack, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }
        }
    }
}
