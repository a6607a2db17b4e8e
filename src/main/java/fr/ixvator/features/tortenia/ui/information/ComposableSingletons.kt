/*
 * Keeps the preview content for the information screen as stored composable lambdas, so each one
 * is created once and reused. The first lambda draws `InformationScreen` with a fixed sample state
 * and click and error handlers that do nothing. The second lambda passes the first one as the
 * content of a `Surface` coloured with the theme background, so it must be set up after the first.
 */
package fr.ixvator.features.tortenia.ui.information

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface

object ComposableSingletons {

    /**
     * Groups the lambdas used by the information screen's previews.
     */
    object InformationScreenKt {

        // Preview content: the information screen filled with sample data.
        internal var `lambda-1`: @Composable () -> Unit = {
            InformationScreen(
                state = InformationViewModel.InformationState(
                    "1000 0000 0000 000",
                    true,
                    "Mon Slogan",
                    "Agence immobilière",
                    InformationViewModel.InformationState.ServicesState(
                        serviceType = InformationViewModel.ServiceType.REAL_ESTATE,
                        itemList = listOf(
                            "Estimation",
                            "Vente",
                            "Achat",
                            "Prêt",
                            "Enchère",
                            "Acquisition",
                        ),
                    ),
                    InformationViewModel.OpeningHours("15h - 17h", 3),
                    "10 avenue des Tilleuls",
                    "Villeneuve (00000)",
                    null,
                ),
                onClick = {},
                onError = {},
            )
        }

        // Preview theme content: the sample screen drawn on the theme background.
        internal var `lambda-2`: @Composable ColumnScope.() -> Unit = {
            Surface(
                color = SparkTheme.colors.background,
                content = `lambda-1`,
            )
        }
    }
}
