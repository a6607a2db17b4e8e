/*
 * Holds one ColumnScope composable lambda that renders ReferrerPageViewNonEligible with fixed
 * French text, a list of three steps, a Purchase button and a window size class. The window size
 * class is computed from a 300 by 450 dp size rather than from a real window.
 */
package fr.ixvator.features.referral.ui.compose.referrer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import fr.ixvator.features.referral.models.ReferralButtonType
import fr.ixvator.features.referral.models.ReferralButtonUI

internal object ComposableSingletonsReferrerPageNonEligibleKt {
    /**
     * The opt-in is needed for WindowSizeClass.calculateFromSize. Because the property is a var,
     * the stored lambda can be reassigned.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    var `lambda-1`: @Composable ColumnScope.() -> Unit = {
        ReferrerPageViewNonEligible(
            "Parrainer un ami",
            "Profitez d'un crédit de 5€ à valoir sur votre premier achat",
            "Comment ça marche ?",
            listOf("Vous envoyez le lien de parrainage à votre filleul", "Votre filleul crée son compte et profite d'un crédit de 5€ à valoir sur prochain achat", "Vous bénéficiez d’un crédit de 5€ à valoir sur votre prochain achat"),
            "(Presque) parrain",
            "Pour devenir parrain, achetez votre 1er article avec le paiement sécurisé.",
            ReferralButtonUI(ReferralButtonType.Purchase, "Faire mon premier achat"),
            WindowSizeClass.calculateFromSize(DpSize(width = 300.dp, height = 450.dp))
        )
    }
}
