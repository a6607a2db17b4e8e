/*
 * Builds the escrow account info dialog as three nested composable layers chosen by variant.
 * Variant 0 shows a content dialog, and its content is variant 1. Variant 1 draws a full-size
 * surface in the theme background colour, and its content is variant 2, the account info screen.
 * The innermost layer reads the subcategory id from the fragment arguments and picks a Vacation or
 * Generic screen type from a feature-flag list. It then passes the screen a remembered callback
 * built from the fragment.
 */
package app.feature.callbacks

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import callbacks.FragmentCallback
import colors.AppColors
import colors.LocalAppColors
import composition.ComposableLambdas
import escrowinfo.EscrowAccountInfoType
import escrowscreen.EscrowAccountInfoScreen
import featureflags.FeatureFlags
import app.featureflags.FeatureSetting
import fr.ixvator.kyc.ui.escrow.EscrowAccountInfoDialogFragment
import layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import surface.AppSurface
import theme.ShowContentDialog

class EscrowAccountInfoLambda(
    val fragment: EscrowAccountInfoDialogFragment,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // In each branch, changed = 2 gives (2 and 3) == 2, so the first shouldExecute argument is
        // false. When changed is 0 or 1, that argument is true.
        when (variant) {
            // Themed dialog wrapping the surface content.
            0 -> if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                ShowContentDialog(
                    false,
                    false,
                    ComposableLambdas.composableLambda(
                        -1894930297,
                        EscrowAccountInfoLambda(fragment, 1),
                        composerImpl,
                    ),
                    composerImpl,
                    384,
                    3,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            // Full-size surface holding the screen.
            1 -> if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The colour comes from the LocalAppColors composition local, so it follows the
                // current app theme.
                val color = (composerImpl.consume(LocalAppColors) as AppColors).background
                AppSurface(
                    Modifier.background(color, RectangleShape).fillMaxSize(),
                    null,
                    0L,
                    0L,
                    0.0f,
                    null,
                    ComposableLambdas.composableLambda(
                        1243893451,
                        EscrowAccountInfoLambda(fragment, 2),
                        composerImpl,
                    ),
                    composerImpl,
                    1572864,
                    62,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            // Account info screen for the subcategory given in the arguments.
            else -> if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Throws when the use case has not been injected.
                fragment.useCase
                // A missing subcategory_id argument throws IllegalStateException during
                // composition instead of falling back to a default type.
                val subcategoryId = fragment.requireArguments().getString("subcategory_id")
                    ?: throw IllegalStateException("subcategory_id string value is required but not present in the bundle.")
                // The flag list is read with the default setting and matched by equality against
                // the string id. An id not in the list, including any non-string entry, leads to
                // Generic.
                val type = if ((FeatureFlags.vacationCategories.read(FeatureSetting.DEFAULT) as List<*>).contains(subcategoryId)) {
                    EscrowAccountInfoType.Vacation
                } else {
                    EscrowAccountInfoType.Generic
                }
                // The callback is rebuilt only when the fragment instance changes or nothing is
                // remembered yet. Otherwise the stored callback is reused across recompositions.
                val fragmentChanged = composerImpl.changedInstance(fragment)
                var callback = composerImpl.rememberedValue()
                if (fragmentChanged || callback === Composer.Empty) {
                    callback = FragmentCallback(4, fragment)
                    composerImpl.updateRememberedValue(callback)
                }
                // The remembered value is cast to a no-argument function, so the cast fails at
                // runtime if FragmentCallback does not implement that type.
                @Suppress("UNCHECKED_CAST")
                EscrowAccountInfoScreen(type, callback as () -> Unit, null, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
    }
}
