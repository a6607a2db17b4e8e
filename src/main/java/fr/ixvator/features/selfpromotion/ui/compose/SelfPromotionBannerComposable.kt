/*
 * Shows a self-promotion banner in Compose once a banner view model has loaded its content, or
 * nothing while loading, after an error or after the banner is closed. The main composable
 * observes four view models. The banner view model supplies the load state. The info view model
 * opens and dismisses an info dialog. The CTA view model's navigation events are consumed and
 * turned into started activities. The close view model's close requests hide the banner. Helpers
 * choose landscape or portrait content from the window width class, and an extension on the banner
 * type routes dynamic content to the inset or bottom layout.
 */
package fr.ixvator.features.selfpromotion.ui.compose

import android.content.Intent
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.BannerType
import fr.ixvator.features.selfpromotion.ui.SelfPromotionViewModel
import fr.ixvator.features.selfpromotion.ui.compose.layouts.isContentValid
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionCloseViewModel
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionCtaViewModel
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionInfoViewModel
import fr.ixvator.libraries.deeplinkcore.DeepLink
import com.fenlelia.features.zalvavo.model.BannerId
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionContentUIModel
import fr.ixvator.libraries.selfpromotioncore.ui.UIConfiguration
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.ImageUIComponent
import org.jetbrains.annotations.VisibleForTesting

@Composable
public fun SelfPromotionBannerComposable(
    bannerType: BannerType,
    goToDeeplink: (DeepLink) -> Intent,
    goToWebDeeplink: (String) -> Intent,
    imageDensity: ImageDensity,
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier,
    viewModel: SelfPromotionViewModel = hiltViewModel(),
    closeViewModel: SelfPromotionCloseViewModel = hiltViewModel(),
    ctaViewModel: SelfPromotionCtaViewModel = hiltViewModel(),
    infoViewModel: SelfPromotionInfoViewModel = hiltViewModel(),
) {
    // These four values are saveable, so they survive recomposition and configuration change; the
    // first three are rewritten on every composition that sees a Success state.
    var dynamicConfiguration: UIConfiguration? by rememberSaveable { mutableStateOf(null) }
    var imageConfiguration: ImageConfiguration? by rememberSaveable { mutableStateOf(null) }
    var bannerId: BannerId by rememberSaveable { mutableStateOf(emptyBannerId()) }
    var isBannerClosed: Boolean by rememberSaveable { mutableStateOf(false) }

    // The closed flag is checked before any state is observed, so a closed banner stays hidden and
    // emits no composables while this saved state lives.
    if (isBannerClosed) {
        return
    }

    val context = LocalContext.current

    // With no initial value, observeAsState yields null until the LiveData emits, and that null
    // case renders nothing, just like Error.
    val selfPromotionBannerState: SelfPromotionViewModel.BannerState? by viewModel.selfPromotionBannerState.observeAsState()
    when (selfPromotionBannerState) {
        is SelfPromotionViewModel.BannerState.Error -> {
            return
        }

        is SelfPromotionViewModel.BannerState.Init -> {
            // This call sits directly in the composition body rather than in an effect, so it runs
            // again on each recomposition while the state is still Init.
            viewModel.onLoadAwarenessBanner(imageDensity)
        }

        null -> {
            return
        }

        else -> Unit
    }

    // Starting from DismissInfoDialog keeps the dialog hidden until the view model emits
    // ShowInfoDialog.
    val navigationEvents by infoViewModel.navigationEvents.observeAsState(
        SelfPromotionInfoViewModel.DisplayState.DismissInfoDialog
    )
    if (navigationEvents is SelfPromotionInfoViewModel.DisplayState.ShowInfoDialog) {
        // A cast is needed because a delegated state property cannot be smart-cast after the is
        // check.
        with(navigationEvents as SelfPromotionInfoViewModel.DisplayState.ShowInfoDialog) {
            SelfPromotionInfoDialog(title, message, onDismissRequest = {
                infoViewModel.dismissInfo()
            })
        }
    }

    ctaViewModel.navigationEvents.observeAsState().value.also { navigationEvent ->
        when (navigationEvent) {
            is SelfPromotionCtaViewModel.NavigationEvent.NavigateToDeeplink -> {
                // The cast relies on consumeEvent returning the same NavigateToDeeplink that was
                // just observed.
                val consumedEvent =
                    ctaViewModel.consumeEvent() as SelfPromotionCtaViewModel.NavigationEvent.NavigateToDeeplink
                context.startActivity(goToDeeplink(consumedEvent.deepLink))
            }

            is SelfPromotionCtaViewModel.NavigationEvent.NavigateToWebDeeplink -> {
                // The same consume-and-cast pattern applies here, with the String linkTo passed to
                // the web intent builder.
                val consumedEvent =
                    ctaViewModel.consumeEvent() as SelfPromotionCtaViewModel.NavigationEvent.NavigateToWebDeeplink
                context.startActivity(goToWebDeeplink(consumedEvent.linkTo))
            }

            else -> Unit
        }
    }

    closeViewModel.navigationEvents.observeAsState().value.also { navigationEvent ->
        when (navigationEvent) {
            is SelfPromotionCloseViewModel.NavigationEvent.CloseBanner -> {
                // The banner closes only if the campaign ids match and the closing type ranks at
                // or above this one. For example, if an Inset closes campaign C while this Bottom
                // banner shows C, isGreaterOrEqual returns true and the banner closes. If a Bottom
                // closes C while this banner is an Inset, the result is false and the banner
                // stays.
                isBannerClosed = bannerId.campaignId == navigationEvent.campaignId
                        && navigationEvent.bannerType.isGreaterOrEqual(bannerType)
            }

            else -> Unit
        }
    }

    when (selfPromotionBannerState) {
        is SelfPromotionViewModel.BannerState.Success -> {
            with(selfPromotionBannerState as SelfPromotionViewModel.BannerState.Success) {
                // A value of null here means the banner is not dynamic or its content failed
                // isContentValid, and the let below then draws nothing.
                dynamicConfiguration = banner.getDynamicConfiguration(windowSize)
                imageConfiguration = banner.getImageConfiguration(windowSize)
                bannerId = banner.bannerId
                dynamicConfiguration?.let { uiConfiguration ->
                    bannerType.Banner(
                        configuration = uiConfiguration,
                        bannerId = bannerId,
                        imageDensity = imageDensity,
                        events = SelfPromotionEvents(
                            onInfoClicked = infoViewModel::onInfoClicked,
                            onCtaClicked = ctaViewModel::onCtaClicked,
                            onCloseClicked = { campaignBannerId ->
                                closeViewModel.onCloseClicked(
                                    campaignBannerId = campaignBannerId,
                                    bannerType = bannerType,
                                )
                            }
                        ),
                        windowSize = windowSize,
                        modifier = modifier,
                    )
                }
                // Taps on the image banner go to the same onCtaClicked as dynamic banners, so they
                // reach the navigation observer above.
                imageConfiguration?.let { configuration ->
                    SelfPromotionImageBanner(
                        configuration = configuration,
                        bannerId = bannerId,
                        imageDensity = imageDensity,
                        windowSizeClass = windowSize,
                    ) { deeplink, bannerId ->
                        ctaViewModel.onCtaClicked(deeplink, bannerId)
                    }
                }
            }
        }

        else -> Unit
    }
}

// Inset ranks above Bottom.
fun BannerType.isGreaterOrEqual(bannerType: BannerType): Boolean {
    // The result is false only when the receiver is Bottom and the argument is Inset; every other
    // pairing returns true.
    return this is BannerType.Inset || bannerType is BannerType.Bottom
}

/**
 * This value is the initial saved id, holding eight empty fields, until a Success state stores the
 * real banner id.
 */
fun emptyBannerId() = BannerId("", "", "", "", "", "", "", "")

private fun SelfPromotionContentUIModel.getDynamicConfiguration(windowSizeClass: WindowSizeClass): UIConfiguration? {
    // A safe cast gives null for non-dynamic content, and takeIf drops a configuration whose
    // content is not valid.
    return (this as? SelfPromotionContentUIModel.SelfPromotionContentUIDynamic)
        ?.getConfigurationFromScreen(windowSizeClass)
        ?.takeIf { it.isContentValid() }
}

private fun SelfPromotionContentUIModel.getImageConfiguration(windowSizeClass: WindowSizeClass): ImageConfiguration? {
    return (this as? SelfPromotionContentUIModel.SelfPromotionContentUIImage)
        ?.getConfigurationFromScreen(windowSizeClass)
}

private fun SelfPromotionContentUIModel.SelfPromotionContentUIDynamic.getConfigurationFromScreen(windowSizeClass: WindowSizeClass): UIConfiguration {
    // Medium and Expanded widths both take the landscape configuration; only Compact takes
    // portrait.
    return if (windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact) landscapeConfiguration else portraitConfiguration
}

@VisibleForTesting
internal fun SelfPromotionContentUIModel.SelfPromotionContentUIImage.getConfigurationFromScreen(windowSizeClass: WindowSizeClass): ImageConfiguration? {
    // The width rule matches the dynamic case: largeUri for non-Compact widths and shortUri for
    // Compact.
    val uri = if (windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact) {
        images?.largeUri
    } else {
        images?.shortUri
    }
    // A null images object or a missing URI for the chosen width gives no image configuration;
    // otherwise the URI string, linkTo, endDate and legalNote build it.
    return uri?.let { ImageConfiguration(ImageUIComponent(it.toString(), null, linkTo), endDate, legalNote) }
}

@Composable
private fun BannerType.Banner(
    configuration: UIConfiguration,
    bannerId: BannerId,
    imageDensity: ImageDensity,
    events: SelfPromotionEvents,
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier
) {
    // Both branches pass the same arguments, and only the layout composable differs by banner
    // type.
    when (this) {
        BannerType.Inset -> {
            SelfPromotionInsetBanner(configuration, bannerId, imageDensity, events, windowSize, modifier)
        }

        BannerType.Bottom -> {
            SelfPromotionBottomBanner(configuration, bannerId, imageDensity, events, windowSize, modifier)
        }
    }
}
