/*
 * Supplies the bookmarks activity's Compose content through one Function2 class whose kind picks
 * the role. Kind 0 shows a ShowContentDialog whose content is a remembered instance of this same
 * class built with kind 1. Kind 1 reads the BookmarksTarget from the activity's intent and hosts a
 * fragment container on the activity's support fragment manager. Both kinds run their body only
 * when U accepts the changed bits.
 */
package app.bookmarks.ui

import adview.transports.ChannelFactory
import app.bookmarks.model.BookmarksTarget
import app.callbacks.SwitchingLambda
import app.dispatch10.MessageComposablesKt
import app.util.IntentExtras
import fr.ixvator.features.bookmarks.ui.BookmarksActivity

class BookmarksActivityContent(@JvmField val activity: BookmarksActivity, @JvmField val kind: Int) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as L0.o_2
        when (kind) {
            0 -> {
                // U's second argument is false only when the low two bits of changed equal 2; when
                // U returns false, X runs in place of the body.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    MessageComposablesKt.ShowContentDialog(
                        false, false,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(37559841, true, BookmarksActivityContent(activity, 1), composerImpl, 54),
                        composerImpl, 384, 3
                    )
                } else {
                    composerImpl.X()
                }
            }
            else -> {
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val intent = activity.intent
                    // The activity must be started with a BookmarksTarget under "target_key"; a
                    // missing extra raises IllegalArgumentException during composition.
                    val target = (IntentExtras.getSerializableCompat(intent, "target_key", BookmarksTarget::class.java)
                        ?: throw IllegalArgumentException("Required value was null.")) as BookmarksTarget
                    val supportFragmentManager = activity.supportFragmentManager
                    val fillModifier = androidx.compose.foundation.layout.e_2.c
                    // The remembered factory is rebuilt only when the target changes
                    val targetChanged = composerImpl.e(target.ordinal)
                    var factory = composerImpl.P()
                    // A new SwitchingLambda is made when e reports a changed ordinal or P returns
                    // Composer's Empty marker; otherwise the earlier factory is handed to the
                    // container again.
                    if (targetChanged || factory === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        factory = SwitchingLambda(25, target)
                        composerImpl.p0(factory)
                    }
                    ChannelFactory.fragmentContainer(fillModifier, 0, supportFragmentManager, factory as kotlin.jvm.functions.Function3, composerImpl, 6, 2)
                } else {
                    composerImpl.X()
                }
            }
        }
    }
}
