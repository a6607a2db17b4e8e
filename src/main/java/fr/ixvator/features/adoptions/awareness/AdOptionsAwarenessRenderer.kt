/*
 * Renders an awareness banner for a Deposit or Edition payload and, once the banner is tapped, the
 * matching bottom sheet. The title, subtitle and colour are each chosen from the payload type and
 * its consumption state: unsubscribed, within limit or out of bundle. The title is computed first,
 * so a PhotoPack payload throws PhotoPackBannerException before anything is drawn. Whether the
 * sheet is open lives in one saveable flag that the banner's click sets and the sheet's close
 * callback clears.
 */
package fr.ixvator.features.adoptions.awareness

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import banner.AwarenessBanner
import components.InfoBanner
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi
import sheet.showAdOptionsAwarenessScreen
import text.annotatedStringResource
import text.annotatedStringResourceWithArgs
import app.ads.theme.ThemeColorProvider

/**
 * Holds no fields; all per-banner state is kept inside the composition.
 */
class AdOptionsAwarenessRenderer : AwarenessBanner {
    @Composable
    override fun renderBanner(ui: AdOptionsAwarenessUi) {

        // Kept with rememberSaveable so an open sheet stays open across recomposition and activity
        // recreation; it starts closed.
        val isBottomSheetOpen = rememberSaveable { mutableStateOf(false) }

        // Exhaustive over both the payload variants and the three consumption states with no else,
        // so adding a subtype to either sealed type stops this from compiling.
        val title = when (ui) {
            is AdOptionsAwarenessUi.Deposit -> when (ui.feature) {
                is ConsumptionsFeatureUi.Unsubscribed -> {
                    annotatedStringResource(R.string.adoptions_awareness_deposit_unsubscribed_title)
                }

                is ConsumptionsFeatureUi.WithinLimit -> {
                    annotatedStringResource(R.string.adoptions_awareness_deposit_within_limit_title)
                }

                is ConsumptionsFeatureUi.OutOfBundle -> {
                    annotatedStringResource(R.string.adoptions_awareness_deposit_out_of_bundle_title)
                }
            }

            is AdOptionsAwarenessUi.Edition -> when (ui.feature) {
                is ConsumptionsFeatureUi.Unsubscribed -> {
                    annotatedStringResource(R.string.adoptions_awareness_edition_unsubscribed_title)
                }

                is ConsumptionsFeatureUi.WithinLimit -> {
                    annotatedStringResource(R.string.adoptions_awareness_edition_within_limit_title)
                }

                is ConsumptionsFeatureUi.OutOfBundle -> {
                    annotatedStringResource(R.string.adoptions_awareness_edition_out_of_bundle_title)
                }
            }

            is AdOptionsAwarenessUi.PhotoPack -> throw PhotoPackBannerException
            is AdOptionsAwarenessUi.Option -> TODO("@alex.martin")
        }

        // Binding ui.feature to a local lets the WithinLimit branch smart-cast and read
        // remainingQuota; prices go in through Price.toString under the price key, pack names
        // under pack.
        val subtitle = when (ui) {
            is AdOptionsAwarenessUi.Deposit -> when (val feature = ui.feature) {
                is ConsumptionsFeatureUi.Unsubscribed -> {
                    annotatedStringResourceWithArgs(
                        id = R.string.adoptions_awareness_deposit_unsubscribed_subtitle,
                        mapOf("price" to ui.price.toString())
                    )
                }

                is ConsumptionsFeatureUi.WithinLimit -> {
                    // The number and the plural form both use remainingQuota minus one:
                    // remainingQuota 3 gives count 2 as the prefix, the plural selector and the
                    // format argument, and remainingQuota 1 gives 0 with the form chosen for 0.
                    val chipLabel = "${feature.remainingQuota - 1} ${
                        pluralStringResource(
                            id = R.plurals.adoptions_awareness_deposit_within_limit_chip_label,
                            count = feature.remainingQuota - 1,
                            feature.remainingQuota - 1
                        )
                    }"

                    annotatedStringResourceWithArgs(
                        id = R.string.adoptions_awareness_deposit_within_limit_subtitle,
                        mapOf(
                            "pack" to ui.packName,
                            "quota" to chipLabel
                        )
                    )
                }

                is ConsumptionsFeatureUi.OutOfBundle -> {
                    annotatedStringResourceWithArgs(
                        id = R.string.adoptions_awareness_deposit_out_of_bundle_subtitle,
                        mapOf(
                            "pack" to ui.packName,
                            "price" to ui.price.toString()
                        )
                    )
                }
            }

            is AdOptionsAwarenessUi.Edition -> when (val feature = ui.feature) {
                is ConsumptionsFeatureUi.Unsubscribed -> {
                    annotatedStringResourceWithArgs(
                        id = R.string.adoptions_awareness_edition_unsubscribed_subtitle,
                        mapOf("price" to ui.price.toString())
                    )
                }

                is ConsumptionsFeatureUi.WithinLimit -> {
                    // Same chip rule as for Deposit but with the edition plural resource:
                    // remainingQuota 2 yields a label starting with 1 and the form chosen for
                    // count 1.
                    val chipLabel = "${feature.remainingQuota - 1} ${
                        pluralStringResource(
                            id = R.plurals.adoptions_awareness_edition_within_limit_chip_label,
                            count = feature.remainingQuota - 1,
                            feature.remainingQuota - 1
                        )
                    }"

                    // The chip label is passed as the quota argument, so the subtitle embeds the
                    // count and its word together.
                    annotatedStringResourceWithArgs(
                        id = R.string.adoptions_awareness_edition_within_limit_subtitle,
                        mapOf(
                            "pack" to ui.packName,
                            "quota" to chipLabel
                        )
                    )
                }

                is ConsumptionsFeatureUi.OutOfBundle -> {
                    annotatedStringResourceWithArgs(
                        id = R.string.adoptions_awareness_edition_out_of_bundle_subtitle,
                        mapOf(
                            "pack" to ui.packName,
                            "price" to ui.price.toString()
                        )
                    )
                }
            }

            is AdOptionsAwarenessUi.PhotoPack -> throw PhotoPackBannerException
            is AdOptionsAwarenessUi.Option -> TODO("@alex.martin")
        }

        // Packs the user has to pay for get the light style, packs still within quota the dark one
        val colorProvider = when (ui) {
            is AdOptionsAwarenessUi.Deposit -> if (ui.feature is ConsumptionsFeatureUi.Unsubscribed || ui.feature is ConsumptionsFeatureUi.OutOfBundle) {
                ThemeColorProvider.LIGHT_INSTANCE
            } else {
                ThemeColorProvider.DARK_INSTANCE
            }

            is AdOptionsAwarenessUi.Edition -> if (ui.feature is ConsumptionsFeatureUi.Unsubscribed || ui.feature is ConsumptionsFeatureUi.OutOfBundle) {
                ThemeColorProvider.LIGHT_INSTANCE
            } else {
                ThemeColorProvider.DARK_INSTANCE
            }

            else -> ThemeColorProvider.DARK_INSTANCE
        }

        // The banner's only interaction is opening the sheet; the banner stays composed while the
        // sheet is shown.
        InfoBanner(
            title = title,
            subtitle = subtitle,
            colorProvider = colorProvider,
            onClick = { isBottomSheetOpen.value = true },
        )

        // The sheet is composed only while the flag is true; its close callback resets the flag so
        // that the next tap can reopen it.
        if (isBottomSheetOpen.value) {
            // Receives the same payload that drove the banner text, so the banner and the sheet
            // describe the same pack.
            showAdOptionsAwarenessScreen(
                adOptionsAwerenessDto = ui,
                onBottomSheetClose = { isBottomSheetOpen.value = false },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
