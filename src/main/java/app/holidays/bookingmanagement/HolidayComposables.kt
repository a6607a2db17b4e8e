/*
 * Stateless Compose building blocks for a holiday-bookings screen: a coloured section title, a
 * confirmation dialog body, animated promotional banners, header and empty-state texts, a filter
 * summary row, a sub-status picker, a top bar with a back button and a pager dot indicator. Each
 * composable takes plain values and callbacks and reports user actions upward instead of changing
 * outside state. ValidateSubStatusSection is the one place that holds working state: a copy of the
 * selected sub-statuses, returned only when the user validates. The picker nests:
 * ValidateSubStatusSection renders SubStatusList, which renders one SelectAllRow and one
 * HolidayStatusRow per enum entry, and both rows delegate to SelectableRow. Labels come from
 * string and plural resources looked up by numeric id.
 */
package app.holidays.bookingmanagement

import android.content.res.Configuration
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.host.banner.HostBannerType
import app.holidays.bookingmanagement.model.WelleTraSubStatusUiModel
import app.holidays.bookingmanagement.theme.PaddingLG
import app.holidays.bookingmanagement.theme.PaddingMD
import app.holidays.bookingmanagement.theme.PaddingSM
import app.holidays.bookingmanagement.theme.PaddingXL
import app.holidays.bookingmanagement.theme.PaddingXS
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.chips.ChipIntent
import com.fenlelia.spark.components.chips.ChipOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.components.toggles.ContentSide
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableSet

@Composable
/**
 * Libellé coloré sur une ligne, suivi d'une pastille de la même couleur.
 */
fun SectionTitle(
    title: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Vertical centering keeps the dot level with the single line of text, which is cut with an
    // ellipsis rather than wrapped, so the row height stays fixed.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = title,
            color = color,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SparkTheme.typography.body1,
        )
        // The canvas is PaddingSM square, and the start padding is taken from inside that square.
        // drawCircle with no radius uses half the smaller remaining side, so the dot is narrower
        // than PaddingSM and sits PaddingXS after the text.
        Canvas(modifier = Modifier.size(PaddingSM).padding(start = PaddingXS)) {
            drawCircle(color = color)
        }
    }
}

@Composable
/**
 * Contenu d'une boîte de dialogue de confirmation : titre, description,
 * bouton d'annulation et bouton de confirmation.
 * Pendant le chargement, les deux boutons sont désactivés et le bouton de confirmation affiche un loader.
 */
fun ConfirmDialogActions(
    subtitleText: String,
    isLoading: Boolean,
    onAbortButtonClick: () -> Unit,
    onConfirmButtonClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Title and description come from fixed resources; subtitleText is not shown here and only
    // travels through the confirm callback.
    Column(modifier = modifier.fillMaxWidth().padding(PaddingMD)) {
        Text(
            text = stringResource(id = 2132086675),
            style = SparkTheme.typography.headline2,
        )
        Spacer(modifier = Modifier.height(PaddingSM))
        Text(text = stringResource(id = 2132086672))
        Spacer(modifier = Modifier.height(PaddingMD))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(PaddingMD),
        ) {
            // Both buttons have weight 1f, so they split the width left after the PaddingMD gap
            // evenly. Disabling both while isLoading blocks a second confirm and an abort until
            // the caller clears the flag.
            ButtonOutlined(
                onClick = onAbortButtonClick,
                text = stringResource(id = 2132086673),
                modifier = Modifier.weight(1f),
                intent = ButtonIntent.Support,
                enabled = !isLoading,
            )
            // The confirm lambda captures subtitleText from the current composition, so the caller
            // receives the value it passed in most recently.
            ButtonFilled(
                onClick = { onConfirmButtonClick(subtitleText) },
                text = stringResource(id = 2132086674),
                modifier = Modifier.weight(1f),
                intent = ButtonIntent.Main,
                enabled = !isLoading,
                isLoading = isLoading,
            )
        }
    }
}

@Composable
/**
 * Bannières promotionnelles animées.
 * Affiche les bannières assurance et premium demandées, puis le taux d'acceptation
 * lorsque l'annonce en fournit le niveau et le pourcentage.
 */
fun PromotionBanners(
    fenneZoUiModel: HostFenneZoUiModel,
    promotionBannersToDisplay: ImmutableSet<HostBannerType>,
    onInsuranceCtaClick: (String) -> Unit,
    onInsuranceBannerDismiss: () -> Unit,
    onPremiumCtaClick: () -> Unit,
    onPremiumBannerDismiss: () -> Unit,
    onAcceptanceRateLearnMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Banners are added in a fixed order: insurance, then premium, then acceptance rate. The set
    // only decides which of the first two appear, not their order.
    val bannerItemsList = buildList<BannerListItem> {
        if (HostBannerType.HostInsuranceBanner in promotionBannersToDisplay) {
            add(BannerListItem.InsuranceBannerItem)
        }

        if (HostBannerType.HostPremiumBanner in promotionBannersToDisplay) {
            add(BannerListItem.PremiumBannerItem)
        }

        // The acceptance-rate banner needs both values. If either the level or the percent is
        // null, the nested lets add nothing and the banner is left out.
        fenneZoUiModel.acceptanceRateLevel?.let {
            fenneZoUiModel.acceptanceRatePercent?.let { ratePercent ->
                add(
                    BannerListItem.AcceptanceRate(
                        acceptanceRateLevel = it,
                        acceptanceRatePercent = ratePercent,
                    ),
                )
            }
        }
    }

    // A new list is built on every recomposition, but targetState is compared with equals. List
    // equality checks elements in order, so a transition runs only when the items differ, for
    // example when the premium banner is dismissed and leaves the set.
    AnimatedContent(
        targetState = bannerItemsList,
        label = "BookingsContentHeaderTransition",
    ) { bannerItems ->
        Column(modifier = modifier) {
            // The loop reads bannerItems, the lambda's target state, not bannerItemsList. While
            // the animation runs, the outgoing content keeps its old banners, and the modifier is
            // applied to each animated Column.
            bannerItems.forEach { bannerItem ->
                when (bannerItem) {
                    is BannerListItem.InsuranceBannerItem -> {
                        InsuranceBanner(
                            onDismiss = onInsuranceBannerDismiss,
                            onCtaClick = onInsuranceCtaClick,
                        )
                    }
                    is BannerListItem.PremiumBannerItem -> {
                        PremiumBanner(
                            onDismiss = onPremiumBannerDismiss,
                            onAdvantageCtaClick = onPremiumCtaClick,
                        )
                    }
                    is BannerListItem.AcceptanceRate -> {
                        // The smart cast from the is-branch gives access to the level and percent
                        // stored when the item was built.
                        AcceptanceRateBanner(
                            rateScoreLevel = bannerItem.acceptanceRateLevel,
                            ratePercent = bannerItem.acceptanceRatePercent,
                            onClick = onAcceptanceRateLearnMoreClick,
                        )
                    }
                }
            }
        }
    }
}

@Composable
/**
 * Textes d'en-tête de l'écran (titre + phrase de description).
 */
fun HeaderTexts(
    modifier: Modifier = Modifier,
) {
    // The padding is MD on three sides and XL at the bottom, the same values PlaceholderText uses,
    // so either block can sit in the same slot with identical margins.
    Column(
        modifier = modifier.padding(start = PaddingMD, top = PaddingMD, end = PaddingMD, bottom = PaddingXL),
        verticalArrangement = Arrangement.spacedBy(PaddingMD),
    ) {
        Text(
            text = stringResource(id = 2132086682),
            style = SparkTheme.typography.headline2,
        )
        Text(text = stringResource(id = 2132086683))
    }
}

@Composable
/**
 * Texte d'aide affiché seul, avec les marges de l'en-tête.
 */
fun PlaceholderText(modifier: Modifier = Modifier) {
    // Only the text and its padding are set, so the style and colour are whatever the Text
    // component uses by default.
    Text(
        text = stringResource(id = 2132086698),
        modifier = modifier.padding(start = PaddingMD, top = PaddingMD, end = PaddingMD, bottom = PaddingXL),
    )
}

@Composable
/**
 * État vide avec illustration, titre, sous-titre optionnel et bouton d'action.
 * La zone de contenu défile ; les espacements sont réduits en paysage.
 */
fun EmptyStateWithButton(
    iconRes: Int,
    title: String,
    subtitleText: String?,
    buttonText: String,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    // The inner column takes weight 1f, which is the height left after the button. The button
    // stays pinned at the bottom while the illustration and texts scroll above it.
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = PaddingMD),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only landscape shrinks the gaps: landscape gives PaddingMD around the illustration
            // and PaddingSM before the subtitle, while portrait and any other orientation value
            // give PaddingXL and PaddingMD.
            val spacing = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                PaddingMD
            } else {
                PaddingXL
            }
            val subtitleSpacing = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                PaddingSM
            } else {
                PaddingMD
            }
            Spacer(modifier = Modifier.height(spacing))
            Illustration(drawableRes = iconRes, contentDescription = null)
            Spacer(modifier = Modifier.height(spacing))
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.headline1,
            )
            // When subtitleText is null, both the spacer and the text are skipped, so the title is
            // the last item in the scrolling area.
            subtitleText?.let {
                Spacer(modifier = Modifier.height(subtitleSpacing))
                Text(
                    text = subtitleText,
                    textAlign = TextAlign.Center,
                    style = SparkTheme.typography.body1,
                )
            }
        }
        ButtonFilled(
            onClick = onButtonClick,
            text = buttonText,
            modifier = Modifier.fillMaxWidth().padding(top = PaddingMD, bottom = PaddingMD),
            intent = ButtonIntent.Main,
        )
    }
}

@Composable
/**
 * Rangée affichant le nombre de filtres actifs et un chip pour les modifier.
 */
fun FilterChipRow(
    enabledFiltersCount: Int,
    onFilterChipClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The count is passed both as the quantity that picks the plural form and as the format
        // argument. With 2 active filters, the locale's form for 2 is chosen and 2 is put into it.
        Text(
            text = pluralStringResource(2131951724, enabledFiltersCount, enabledFiltersCount),
            style = SparkTheme.typography.headline2,
        )
        // The chip does not change filters itself; it only calls onFilterChipClick.
        ChipOutlined(
            text = stringResource(id = 2132086708),
            intent = ChipIntent.Basic,
            leadingIcon = SparkIcons.Filter,
            onClick = onFilterChipClick,
        )
    }
}

@Composable
/**
 * Sélection des sous-statuts avec bouton de validation.
 * La sélection est gardée localement et transmise au clic sur le bouton.
 */
fun ValidateSubStatusSection(
    selectedSubStatus: ImmutableSet<WelleTraSubStatusUiModel>,
    onValidateButtonClick: (ImmutableSet<WelleTraSubStatusUiModel>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so selectedSubStatus only sets the starting value. Later changes to the
    // parameter are ignored while this composable stays in the composition, and toggles stay local
    // until validation.
    var selectedItems by remember { mutableStateOf(selectedSubStatus) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(PaddingMD)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(PaddingLG),
    ) {
        Text(
            text = stringResource(id = 2132086710),
            style = SparkTheme.typography.large.highlight,
        )
        // Select-all clears the set only when every entry is already selected; otherwise it
        // selects them all. With the three entries, 2 of 3 selected gives all 3, and 3 of 3 gives
        // an empty set. A single-row click adds or removes that one entry, and toImmutableSet
        // converts the result of plus or minus back to the parameter type.
        SubStatusList(
            standardBookingsSubStatus = selectedItems,
            onSelectAllClick = {
                selectedItems = if (selectedItems.size == WelleTraSubStatusUiModel.entries.size) {
                    persistentSetOf()
                } else {
                    WelleTraSubStatusUiModel.entries.toImmutableSet()
                }
            },
            onSubStatusClick = { subStatus ->
                selectedItems = if (subStatus in selectedItems) {
                    (selectedItems - subStatus).toImmutableSet()
                } else {
                    (selectedItems + subStatus).toImmutableSet()
                }
            },
        )
        // The callback gets the local selection as it stands at click time, which may be empty if
        // the user unticked everything.
        ButtonFilled(
            onClick = { onValidateButtonClick(selectedItems) },
            text = stringResource(id = 2132086711),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
/**
 * Barre supérieure avec bouton retour et titre d'annonce.
 */
fun TopBarWithBack(
    adTitle: String,
    onNavigateBackButtonClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The title is hidden when enabled is false, but the back button keeps its click handler
    // either way.
    TopAppBar(
        title = {
            if (enabled) {
                Text(text = adTitle)
            }
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onNavigateBackButtonClick) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

@Composable
/**
 * Ligne de sélection d'un sous-statut individuel.
 */
fun HolidayStatusRow(
    subStatus: WelleTraSubStatusUiModel,
    checkboxEnabled: ToggleableState,
    onClick: (WelleTraSubStatusUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The when has no else branch and lists three entries. Adding an entry to
    // WelleTraSubStatusUiModel stops compilation here until that entry is mapped to a label.
    SelectableRow(
        text = stringResource(
            id = when (subStatus) {
                WelleTraSubStatusUiModel.FORTHCOMING -> 2132086689
                WelleTraSubStatusUiModel.IN_PROGRESS -> 2132086690
                WelleTraSubStatusUiModel.FINISHED -> 2132086688
            },
        ),
        checkboxUiState = checkboxEnabled,
        onClick = { onClick(subStatus) },
        modifier = modifier,
    )
}

@Composable
/**
 * Ligne cliquable avec checkbox et texte, utilisée dans les listes de sélection.
 */
fun SelectableRow(
    text: String,
    checkboxUiState: ToggleableState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row takes a ToggleableState rather than a Boolean, so SelectAllRow can show
    // Indeterminate through the same component. Clicks are only forwarded; the state is owned by
    // the caller.
    CheckboxLabelled(
        state = checkboxUiState,
        onClick = onClick,
        modifier = modifier,
        contentSide = ContentSide.Start,
        intent = ToggleIntent.Main,
    ) {
        Text(text = text)
    }
}

@Composable
/**
 * Liste des sous-statuts sélectionnables précédée d'une option « tout sélectionner ».
 */
fun SubStatusList(
    standardBookingsSubStatus: ImmutableSet<WelleTraSubStatusUiModel>,
    onSelectAllClick: () -> Unit,
    onSubStatusClick: (WelleTraSubStatusUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PaddingMD),
    ) {
        // The branch order matters only for an empty enum. With three entries, 3 selected gives
        // On, 0 gives Off, and 1 or 2 give Indeterminate, which matches the toggle rule in
        // ValidateSubStatusSection.
        val selectAllUiState = when {
            standardBookingsSubStatus.size == WelleTraSubStatusUiModel.entries.size -> ToggleableState.On
            standardBookingsSubStatus.isEmpty() -> ToggleableState.Off
            else -> ToggleableState.Indeterminate
        }

        SelectAllRow(checkboxUiState = selectAllUiState, onClick = onSelectAllClick)
        // Rows follow the enum's declaration order, not the set's order, and each individual row
        // is only ever On or Off.
        WelleTraSubStatusUiModel.entries.forEach { subStatus ->
            HolidayStatusRow(
                subStatus = subStatus,
                checkboxEnabled = if (standardBookingsSubStatus.contains(subStatus)) ToggleableState.On else ToggleableState.Off,
                onClick = onSubStatusClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Indicateur de pagination : un point par page, celui de la page courante
 * en couleur pleine, les autres atténués.
 */
@Composable
fun LoadingDots(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(PaddingMD, Alignment.CenterHorizontally),
    ) {
        // One dot is drawn per page in pageCount, and only the dot at currentPage uses the full
        // onSurface colour. With 4 pages on page 2, the third dot is full and the other three are
        // dimmed.
        repeat(times = pagerState.pageCount) { index: Int ->
            val color = if (pagerState.currentPage == index) {
                SparkTheme.colors.onSurface
            } else {
                SparkTheme.colors.onSurface.dim3
            }
            // clip comes before background, so the fill is painted inside the circle shape, and
            // each dot is sized at 8dp.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp),
            )
        }
    }
}

/**
 * Tri-state row for selecting every sub-status. It reuses SelectableRow with a fixed label, and
 * its state and click handling come from SubStatusList.
 */
@Composable
fun SelectAllRow(
    checkboxUiState: ToggleableState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SelectableRow(
        text = stringResource(id = 2132086709),
        checkboxUiState = checkboxUiState,
        onClick = onClick,
        modifier = modifier,
    )
}
