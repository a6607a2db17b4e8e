/*
 * Holds two composable bodies behind one Function3, picked by caseIndex, and both use the owner
 * passed in. Index 0 draws a snackbar for the given SnackbarData, and its dismiss action is an
 * ActionRunner with index 0 on the same owner. Any other index draws contact actions followed by
 * the GarleVelScreen content for the owner. In both cases the third argument is an Int of change
 * flags, which the composer uses to choose between drawing the content and the else path.
 */
package app.postconfirmation

import androidx.compose.material3.SnackbarData
import app.account3.GarleVelScreen
import app.tenantprofile.ContentLambda
import app.ui.support.ContactActions
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals

class ContentRenderer(
    val owner: ab.j_2,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (caseIndex) {
            0 -> {
                val snackbarData = p1 as SnackbarData
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                // When flag bits 2 and 4 are both clear, the snackbar data's change state is
                // filled in: 4 if the composer reports it as changed, and 2 otherwise.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as L0.o_2).g(snackbarData)) 4 else 2)
                }
                // Worked case: flags 18 masked with 0x13 give 18, so shouldExecute is false, while
                // flags 20 give 16, so it is true.
                val shouldExecute = (flags and 0x13) != 18
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, shouldExecute)) {
                    val visuals = snackbarData.visuals as SnackbarSparkVisuals
                    val style = visuals.c
                    val value = Fg0.g_2.r(2132085879, composerImpl)
                    val changed = composerImpl.g(owner)
                    var rememberedValue = composerImpl.P()
                    // The dismiss action is only rebuilt when the host state changes
                    if (changed || rememberedValue === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Case 0 of ActionRunner calls dismiss through the owner, which is why
                        // only the owner is checked before rebuilding.
                        rememberedValue = ActionRunner(0, owner)
                        composerImpl.p0(rememberedValue)
                    }
                    val content =
                        T0.f_2.e(
                            1182638120,
                            ContentLambda(visuals, 2),
                            composerImpl,
                        )
                    ab.a_2.c(
                        Y0.o_2.b,
                        style,
                        null,
                        false,
                        null,
                        value,
                        rememberedValue as Function0<Unit>,
                        content,
                        composerImpl,
                        805306368,
                        316,
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            else -> {
                p1 as l0.B_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                // Here the mask is 0x11: flags 16 give 16 and shouldExecute is false, while flags
                // 0 give 0 and it is true.
                val shouldExecute1 = (flags and 0x11) != 16
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, shouldExecute1)) {
                    // Contact actions are emitted before the owner's screen content, so they come
                    // first in the composition.
                    ContactActions.Content(
                        null,
                        null,
                        null,
                        composerImpl,
                        0,
                        15,
                    )
                    GarleVelScreen.Content(
                        owner,
                        null,
                        null,
                        composerImpl,
                        6,
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }
        }
    }
}
