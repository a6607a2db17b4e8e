/*
 * Renders a full-screen Compose flow whose body and bottom buttons are both chosen by the runtime
 * type of a BundleDiscountsModel state: an animated summary, a summary with a banner, a
 * bundle-discount opt-in section with tier rows, or a question form. CashPurchaseScaffold owns a
 * snackbar host and a coroutine scope and passes a snackbar callback down to CashPurchaseScreen.
 * CashPurchaseScreen stacks the state-specific body, weighted to fill the free height, above
 * CashPurchaseStateContent's buttons. User input leaves only through the callback parameters, and
 * the screen's content is driven by the state passed in.
 */
package app.postconfirmation

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.banners.Banner
import app.banners.bannerColors
import app.bars.AlternateTopBarTitle
import app.bars.TopBarTitle
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.buttons.PrimaryButton
import app.buttons.SecondaryButton
import app.dimens.Spacing
import app.flags.RemoteFlags
import app.flags.ShowDepositTipsFlag
import app.iconmodel.AppIcon
import app.icons.AppIcons
import com.fenlelia.spark.components.icons.IconSize
import app.images.Illustration
import app.progress.SpinnerIntent
import app.scaffold.Scaffold
import app.slots.AnswerTrailingIcon
import app.slots.BannerContent
import app.slots.ExtraSlotContent
import app.slots.SwitchLabel
import app.snackbar.SnackbarHostState
import app.snackbarhost.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.switches.ContentSide
import app.tags.TagIntent
import com.fenlelia.spark.components.text.Text
import app.textfields.FormFieldState
import app.textfields.TextField
import app.theme.LocalColors
import app.theme.LocalShapes
import app.theme.LocalTypography
import app.theme.dimmed
import app.theme.faded
import app.theme.highlight
import app.theming.Theme
import app.topbar.TopAppBar
import app.topbar.TopAppBarCloseButton
import app.widgets.RadioButtonLabelled
import app.widgets.Spinner
import app.widgets.SwitchLabelled
import app.widgets.Tag
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.p2pcore.models.ObmeNoTier
import kotlin.math.min
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * Shows the bundle-discount opt-in: a tag, a headline and body text, a card with three bullet
 * lines and an illustration, a switch bound to state.isEnabled and a caption. Below them it shows
 * either a spinner while loading or the tier list when enabled, checking isLoading first. When
 * isLoading and isEnabled are both true, only the spinner appears.
 */
@Composable
public fun ObmeNoSection(
  state: BundleDiscounts,
  onSnackBarEvent: (String, Boolean) -> Unit,
  onSwitchClicked: (Boolean) -> Unit,
  modifier: Modifier,
) {
  // The string is resolved during composition because LaunchedEffect runs in a coroutine, where
  // stringResource cannot be called.
  val message = stringResource(2132085880)
  // Keyed on Unit, so this runs once when the section enters composition and not on later
  // recompositions, even if state changes.
  LaunchedEffect(Unit) {
    onSnackBarEvent(message, false)
  }
  val failureMessage = stringResource(2132086359)
  // Keyed on state.failure, so it runs again whenever that value changes. The check against true
  // also skips false and null, which means failure is a nullable Boolean here.
  LaunchedEffect(state.failure) {
    if (state.failure == true) {
      onSnackBarEvent(failureMessage, true)
    }
  }
  // animateContentSize comes before verticalScroll, so the height change when the spinner or the
  // tiers appear is animated on the scroll container itself.
  Column(modifier = modifier.animateContentSize().verticalScroll(rememberScrollState())) {
    Tag(stringResource(2132085877), intent = TagIntent.Main)
    VerticalSpacer(16.dp)
    Text(
      text = stringResource(2132085887),
      color = Theme.colors.onSurfaceVariant,
      style = Theme.typography.headline,
    )
    VerticalSpacer(16.dp)
    Text(
      text = stringResource(2132085881),
      color = Theme.colors.onSurfaceVariant,
      style = Theme.typography.body,
    )
    VerticalSpacer(16.dp)
    Box(
      modifier = Modifier
        .background(Theme.colors.surfaceVariant, Theme.shapes.medium)
        .padding(16.dp)
        .fillMaxWidth(),
    ) {
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        BulletLine(AppIcons.BulletIconPrimary, stringResource(2132085882))
        BulletLine(AppIcons.BulletIconSecondary, stringResource(2132085883))
        BulletLine(AppIcons.BulletIconTertiary, stringResource(2132085884))
        VerticalSpacer(8.dp)
        Illustration(2131231267, null, Modifier.fillMaxWidth())
      }
    }
    VerticalSpacer(16.dp)
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The switch only reports the new value through onSwitchClicked. It shows the new position
      // only after the caller feeds back a state with an updated isEnabled.
      SwitchLabelled(
        checked = state.isEnabled,
        onCheckedChange = { onSwitchClicked(it) },
        contentSide = ContentSide.Start,
        content = SWITCH_LABEL,
      )
    }
    VerticalSpacer(8.dp)
    Text(
      text = stringResource(2132085886),
      color = Theme.colors.onMain.dimmed,
      style = Theme.typography.caption,
    )
    // isLoading is checked before isEnabled, so a pending request hides the tiers even when the
    // switch is on.
    if (state.isLoading) {
      VerticalSpacer(16.dp)
      Spinner(Modifier.size(56.dp).align(Alignment.CenterHorizontally), SpinnerIntent.Main)
    } else if (state.isEnabled) {
      VerticalSpacer(16.dp)
      ObmeNoTiers(state)
    }
  }
}

/**
 * Lays out every tier from state.tiers in order, with 24dp between neighbours. With three tiers
 * there are two gaps, and only the third tier is marked last. An empty list draws nothing inside
 * the animated column.
 */
@Composable
public fun ObmeNoTiers(state: BundleDiscounts) {
  Column(modifier = Modifier.animateContentSize()) {
    val tiers = state.tiers
    // Each tier is copied into a new ObmeNoTier built from its threshold and discount.
    // Only the final index is flagged as last.
    tiers.forEachIndexed { index, tier ->
      ObmeNoTierItem(
        ObmeNoTier(tier.triggerThreshold, tier.discount),
        index == tiers.size - 1,
      )
      // Skipping the spacer after the last tier leaves no trailing gap, so the column ends flush
      // with the final row.
      if (index < tiers.size - 1) {
        VerticalSpacer(24.dp)
      }
    }
  }
}

/**
 * Shows one tier row: a plural label and a strip of step boxes on the left, pushed apart from the
 * discount text on the right by a weighted spacer. The isLast flag only picks which plural
 * resource formats the threshold, with the threshold given both as the quantity and as the format
 * argument.
 */
@Composable
public fun ObmeNoTierItem(tier: ObmeNoTier, isLast: Boolean) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    Column {
      Text(
        text = pluralStringResource(
          if (isLast) 2131951708 else 2131951709,
          tier.triggerThreshold,
          tier.triggerThreshold,
        ),
        color = LocalColors.current.onSurfaceVariant,
        style = LocalTypography.current.body,
      )
      VerticalSpacer(4.dp)
      // The negative spacing overlaps each 24dp box by 4dp. Five boxes therefore take 5 × 24 − 4 ×
      // 4 = 104dp.
      Row(horizontalArrangement = Arrangement.spacedBy((-4).dp)) {
        // Filled boxes are capped at the step count. A threshold of 3 draws 3 filled boxes and
        // then 2 dashed ones. A threshold of 7 draws 5 filled boxes, and the dashed loop below is
        // then the empty range 7..<5.
        for (i in 0..<min(tier.triggerThreshold, CASH_PURCHASE_MAX_STEPS)) {
          TierStepBlock()
        }
        // This range starts where the filled boxes stopped, so for thresholds from 0 to 5 the two
        // loops always add up to exactly CASH_PURCHASE_MAX_STEPS boxes.
        for (i in tier.triggerThreshold..<CASH_PURCHASE_MAX_STEPS) {
          DashedDivider()
        }
      }
    }
    Spacer(modifier = Modifier.weight(1f))
    Text(
      text = stringResource(2132085878, tier.discount),
      color = LocalColors.current.onSurfaceVariant,
      style = LocalTypography.current.body.highlight,
    )
  }
}

/**
 * A filled 24dp step box. The background and border use the same small shape, so the border
 * follows the rounded corners.
 */
@Composable
public fun TierStepBlock() {
  Box(
    modifier = Modifier
      .size(24.dp)
      .background(LocalColors.current.main, LocalShapes.current.small)
      .border(1.dp, LocalColors.current.mainVariant, LocalShapes.current.small),
  )
}

/**
 * An empty 24dp step box. It is filled with the surface colour, and a dashed rounded outline is
 * drawn behind any content.
 */
@Composable
public fun DashedDivider() {
  val dashColor = LocalColors.current.outline.faded
  // The dash pattern is 5px drawn then 5px skipped, starting at phase 0. The 2px width is in
  // pixels, not dp, so the stroke looks thinner on dense screens.
  val stroke = Stroke(width = 2f, pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 0f))
  Box(
    modifier = Modifier
      .size(24.dp)
      .background(LocalColors.current.surface, LocalShapes.current.small)
      .drawBehind { drawRoundRect(color = dashColor, style = stroke) },
  )
}

/**
 * A scrollable summary that stacks the animation, a display-style title and body text, spaced by
 * Spacing.large. The animation variant comes from state.primaryAnimation.
 */
@Composable
public fun CashPurchaseSummary(state: BundleDiscountsModel, modifier: Modifier) {
  Column(
    modifier = modifier.verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(Spacing.large),
  ) {
    CongratsAnimation(state.primaryAnimation)
    Text(text = stringResource(2132085904), style = LocalTypography.current.display)
    Text(text = stringResource(2132085876))
  }
}

/**
 * The wide-window layout: the title and body text take 0.6 of the width left after the medium
 * spacer, and the animation takes the other 0.4.
 */
@Composable
public fun ExplanationCard(primaryAnimation: Boolean, modifier: Modifier) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Column(
      modifier = Modifier.weight(0.6f),
      verticalArrangement = Arrangement.Center,
    ) {
      Text(text = stringResource(2132085904), style = LocalTypography.current.display)
      VerticalSpacer(Spacing.large)
      Text(text = stringResource(2132085876))
    }
    HorizontalSpacer(Spacing.medium)
    CongratsAnimation(primaryAnimation, Modifier.weight(0.4f))
  }
}

/**
 * The narrow-window layout shows the same animation, title and body as ExplanationCard, stacked
 * vertically with large spacers.
 */
@Composable
public fun ExplanationText(primaryAnimation: Boolean, modifier: Modifier) {
  Column(modifier = modifier) {
    CongratsAnimation(primaryAnimation)
    VerticalSpacer(Spacing.large)
    Text(text = stringResource(2132085904), style = LocalTypography.current.display)
    VerticalSpacer(Spacing.large)
    Text(text = stringResource(2132085876))
  }
}

/**
 * Lays out one InfoLine per string, in list order, across the full width. An empty list yields an
 * empty column.
 */
@Composable
public fun InfoLines(lines: ImmutableList<String>, modifier: Modifier) {
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(Spacing.small),
  ) {
    for (line in lines) {
      InfoLine(line)
    }
  }
}

/**
 * The question form: a heading, two satisfaction choices, a second heading and a numeric field.
 * The field's text and error flag come from answerState.estimation, and each edit goes straight to
 * onEstimationChanged.
 */
@Composable
public fun CashPurchaseAnswerField(
  answerState: DorsaVexAnswerUiModel,
  onEstimationChanged: (String) -> Unit,
  onFieldSelected: (SatisfactionState) -> Unit,
) {
  // The focus manager is captured here, so the keyboard Done action can clear focus and close the
  // keyboard without the caller handling it.
  val focusManager = LocalFocusManager.current
  Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
    Text(text = stringResource(2132085893), style = LocalTypography.current.body.highlight)
    SatisfactionOptions(answerState.satisfaction, onFieldSelected)
    Text(text = stringResource(2132085896), style = LocalTypography.current.body.highlight)
    val estimation = answerState.estimation
    DepositFormField(
      value = estimation.value,
      isError = estimation.isError,
      onKeyboardDone = { focusManager.clearFocus() },
      onValueChange = onEstimationChanged,
      modifier = Modifier.fillMaxWidth(),
    )
    VerticalSpacer(Spacing.medium)
  }
}

/**
 * Two radio-style choices. A choice shows as selected only when state equals its value, so any
 * other SatisfactionState leaves both unselected. Clicking a choice reports its value and does not
 * change the selection locally.
 */
@Composable
public fun SatisfactionOptions(
  state: SatisfactionState,
  onSatisfactionChanged: (SatisfactionState) -> Unit,
) {
  Column {
    ChoiceButton(
      selected = state == SatisfactionState.Satisfied,
      text = stringResource(2132085895),
      onClick = { onSatisfactionChanged(SatisfactionState.Satisfied) },
    )
    ChoiceButton(
      selected = state == SatisfactionState.Unsatisfied,
      text = stringResource(2132085894),
      onClick = { onSatisfactionChanged(SatisfactionState.Unsatisfied) },
    )
  }
}

/**
 * Plays one of two Lottie raw resources, chosen by primaryAnimation, at full width and with its
 * height made equal to its measured width.
 */
@Composable
public fun CongratsAnimation(primaryAnimation: Boolean, modifier: Modifier = Modifier) {
  if (LocalInspectionMode.current) {
    // Previews cannot play the Lottie file, so a static placeholder is drawn instead.
    Box(
      modifier = modifier
        .fillMaxWidth()
        .height(200.dp)
        .clip(LocalShapes.current.large)
        .background(LocalColors.current.backgroundVariant),
      contentAlignment = Alignment.Center,
    ) {
      Text(
        text = "CONGRATS ANIMATION",
        color = LocalColors.current.onBackground,
        style = LocalTypography.current.headline,
      )
    }
  } else {
    val density = LocalDensity.current
    // The height starts at 0dp, so on the first layout the animation is measured at full width
    // with zero height. onSizeChanged then sets the height to that width.
    var animationHeight by remember { mutableStateOf(0.dp) }
    val animationRes = when (primaryAnimation) {
      true -> 2132017163
      false -> 2132017164
    }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    LottieAnimation(
      composition,
      modifier
        .fillMaxWidth()
        .height(animationHeight)
        .onSizeChanged { animationHeight = with(density) { it.width.toDp() } },
    )
  }
}

/**
 * Shows three fixed tip strings as info lines. EstimationSection shows it in place of the answer
 * form when the remote flag is set.
 */
@Composable
public fun DepositTipsList(modifier: Modifier = Modifier) {
  InfoLines(
    persistentListOf(
      stringResource(2132085889),
      stringResource(2132085890),
      stringResource(2132085891),
    ),
    modifier,
  )
}

/**
 * One full-width row with an icon followed by the given text in highlighted body style, separated
 * by Spacing.medium.
 */
@Composable
public fun InfoLine(text: String, modifier: Modifier = Modifier) {
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
  ) {
    B1_2.b(
      AppIcons.InfoIcon,
      null,
      Modifier.align(Alignment.Top),
      LocalColors.current.onSurface,
      IconSize.Medium,
    )
    Text(text = text, style = LocalTypography.current.body.highlight)
  }
}

/**
 * A numeric text field whose Done key calls onKeyboardDone. isError is mapped to
 * FormFieldState.Error, and otherwise null is passed. The same stateMessage string is passed
 * whether or not the field is in error.
 */
@Composable
public fun DepositFormField(
  value: String,
  isError: Boolean,
  onKeyboardDone: () -> Unit,
  onValueChange: (String) -> Unit,
  modifier: Modifier,
) {
  val fieldState = if (isError) FormFieldState.Error else null
  val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
  val keyboardActions = KeyboardActions(onDone = { onKeyboardDone() })
  val stateMessage = stringResource(2132085897)
  val label = stringResource(2132085898)
  TextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    label = label,
    trailingContent = ANSWER_ICON,
    state = fieldState,
    stateMessage = stateMessage,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
  )
}

/**
 * A full-width labelled radio button. The whole row reports clicks through onClick, and selected
 * is only displayed, never toggled here.
 */
@Composable
public fun ChoiceButton(
  selected: Boolean,
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  RadioButtonLabelled(selected, onClick, modifier.fillMaxWidth()) {
    Text(text = text)
  }
}

@Composable
public fun ResponsiveLayout(primaryAnimation: Boolean, modifier: Modifier) {
  // Wide windows put the text beside the animation, narrow ones stack them.
  if (currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)) {
    ExplanationCard(primaryAnimation, modifier)
  } else {
    ExplanationText(primaryAnimation, modifier)
  }
}

/**
 * A small icon followed by 8dp of space and body text, with the icon and the text both in the
 * support colour and centred vertically.
 */
@Composable
public fun BulletLine(icon: AppIcon, text: String) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    B1_2.b(icon, null, Modifier, LocalColors.current.support, IconSize.Small)
    HorizontalSpacer(8.dp)
    Text(
      text = text,
      color = LocalColors.current.support,
      style = LocalTypography.current.body,
    )
  }
}

/**
 * Stacks the bordered explanation layout above the estimation section. Both are driven by the same
 * CashPurchase, whose primaryAnimation picks the animation.
 */
@Composable
public fun AnswerContent(
  answerState: DorsaVexAnswerUiModel,
  cashPurchase: CashPurchase,
  onEstimationChanged: (String) -> Unit,
  onFieldSelected: (SatisfactionState) -> Unit,
  content: @Composable (CashPurchaseDetails) -> Unit,
  modifier: Modifier,
) {
  // The column scrolls only outside inspection mode. In previews the modifier is passed through
  // unchanged, so the content is laid out without a scroll container.
  val columnModifier = if (!LocalInspectionMode.current) {
    modifier.verticalScroll(rememberScrollState())
  } else {
    modifier
  }
  Column(
    modifier = columnModifier,
    verticalArrangement = Arrangement.spacedBy(Spacing.extraLarge),
  ) {
    ResponsiveLayout(
      cashPurchase.primaryAnimation,
      Modifier
        .border(1.dp, LocalColors.current.outlineHigh, LocalShapes.current.medium)
        .padding(Spacing.medium),
    )
    EstimationSection(answerState, cashPurchase, onEstimationChanged, onFieldSelected, content)
  }
}

/**
 * Chooses the bottom buttons by state type. BookingAttendeesModel and BundleDiscounts share the
 * same pair, CashPurchase gets a pair that reports the answer first, and CalendarUpdate gets a
 * single button. Being a ColumnScope extension, it has to be called inside a Column.
 */
@Composable
public fun ColumnScope.CashPurchaseStateContent(
  state: BundleDiscountsModel,
  onCashPurchaseAnswerValidated: (Long?, Boolean) -> Unit,
  onDepositNewAdClicked: () -> Unit,
  onGoToDashboardClicked: () -> Unit,
  onUpdateCalendarClicked: () -> Unit,
  onGoToDorsaVexClicked: (CashPurchase) -> Unit,
  date: Long?,
  modifier: Modifier,
) {
  when (state) {
    is BookingAttendeesModel, is BundleDiscounts -> {
      PrimaryButton(onDepositNewAdClicked, stringResource(2132085903), modifier)
      VerticalSpacer(Spacing.medium)
      SecondaryButton(
        onGoToDashboardClicked,
        stringResource(2132085902),
        Modifier.fillMaxWidth(),
        intent = ButtonIntent.Support,
      )
    }
    is CashPurchase -> {
      PrimaryButton(
        {
          // The answer is reported with true before navigation, so the caller records it while the
          // current state is still in hand.
          onCashPurchaseAnswerValidated(date, true)
          onGoToDorsaVexClicked(state)
        },
        stringResource(2132085888),
        modifier,
      )
      VerticalSpacer(Spacing.medium)
      SecondaryButton(
        {
          // Leaving for the dashboard still reports the answer, but with false, before
          // onGoToDashboardClicked runs.
          onCashPurchaseAnswerValidated(date, false)
          onGoToDashboardClicked()
        },
        stringResource(2132085902),
        Modifier.fillMaxWidth(),
        intent = ButtonIntent.Support,
      )
    }
    is CalendarUpdate -> {
      PrimaryButton(onUpdateCalendarClicked, stringResource(2132085931), modifier)
    }
  }
}

/**
 * Shows a headline, the caller-supplied content for cashPurchase.details, and then either the tips
 * list or the answer form.
 */
@Composable
public fun EstimationSection(
  answerState: DorsaVexAnswerUiModel,
  cashPurchase: CashPurchase,
  onEstimationChanged: (String) -> Unit,
  onFieldSelected: (SatisfactionState) -> Unit,
  content: @Composable (CashPurchaseDetails) -> Unit,
  modifier: Modifier = Modifier,
) {
  // The remote flag swaps the answer form for a static list of tips.
  val showDepositTips: Boolean = remember { RemoteFlags.reader.get(ShowDepositTipsFlag) }
  Column(modifier = modifier) {
    Text(text = stringResource(2132085901), style = LocalTypography.current.headline)
    VerticalSpacer(Spacing.medium)
    // The details slot is supplied by the caller, so this section never inspects
    // CashPurchaseDetails itself.
    content(cashPurchase.details)
    VerticalSpacer(Spacing.large)
    if (showDepositTips) {
      DepositTipsList()
    } else {
      CashPurchaseAnswerField(answerState, onEstimationChanged, onFieldSelected)
    }
  }
}

/**
 * Hosts the screen in a Scaffold with a close button in the top bar and a snackbar host. It builds
 * the snackbar callback that ObmeNoSection uses for its messages.
 */
@Composable
public fun CashPurchaseScaffold(
  state: BundleDiscountsModel,
  dorsaVexAnswerState: DorsaVexAnswerUiModel,
  onCashPurchaseAnswerValidated: (Long?, Boolean) -> Unit,
  onDepositNewAdClicked: () -> Unit,
  onEstimationChanged: (String) -> Unit,
  onExitDepositClicked: () -> Unit,
  onFieldSelected: (SatisfactionState) -> Unit,
  onGoToDashboardClicked: () -> Unit,
  onUpdateCalendarClicked: () -> Unit,
  onSwitchBundleDiscounts: (Boolean) -> Unit,
  clearObmeNoFailure: () -> Unit,
  onGoToDorsaVexClicked: (CashPurchase) -> Unit,
  content: @Composable (CashPurchaseDetails) -> Unit,
  date: Long?,
  modifier: Modifier = Modifier,
) {
  val coroutineScope = rememberCoroutineScope()
  // The host state is remembered, so the same instance is shared by the snackbar host slot and the
  // callback across recompositions.
  val snackBarHostState = remember { SnackbarHostState() }
  // Remembered with no keys, so the lambda keeps the coroutineScope, host state and
  // clearObmeNoFailure from the first composition. A later, different
  // clearObmeNoFailure would not be picked up.
  val onSnackBarEvent: (String, Boolean) -> Unit = remember {
    { message, _ ->
      coroutineScope.launch {
        snackBarHostState.showSnackbar(message)
        clearObmeNoFailure()
      }
    }
  }
  Scaffold(
    modifier = modifier.fillMaxSize(),
    topBar = { ExitDepositButton(onExitDepositClicked) },
    snackbarHost = { SnackBarHost(snackBarHostState) },
  ) { innerPadding ->
    CashPurchaseScreen(
      state = state,
      dorsaVexAnswerState = dorsaVexAnswerState,
      onCashPurchaseAnswerValidated = onCashPurchaseAnswerValidated,
      onDepositNewAdClicked = onDepositNewAdClicked,
      onEstimationChanged = onEstimationChanged,
      onFieldSelected = onFieldSelected,
      onGoToDashboardClicked = onGoToDashboardClicked,
      onUpdateCalendarClicked = onUpdateCalendarClicked,
      onSnackBarEvent = onSnackBarEvent,
      onSwitchBundleDiscounts = onSwitchBundleDiscounts,
      onGoToDorsaVexClicked = onGoToDorsaVexClicked,
      content = content,
      date = date,
      modifier = Modifier.padding(innerPadding),
    )
  }
}

/**
 * Places the body for the current state with weight 1 and full width, so it fills the height that
 * the buttons below leave free. The buttons are then drawn for the same state.
 */
@Composable
public fun CashPurchaseScreen(
  state: BundleDiscountsModel,
  dorsaVexAnswerState: DorsaVexAnswerUiModel,
  onCashPurchaseAnswerValidated: (Long?, Boolean) -> Unit,
  onDepositNewAdClicked: () -> Unit,
  onEstimationChanged: (String) -> Unit,
  onFieldSelected: (SatisfactionState) -> Unit,
  onGoToDashboardClicked: () -> Unit,
  onUpdateCalendarClicked: () -> Unit,
  onSnackBarEvent: (String, Boolean) -> Unit,
  onSwitchBundleDiscounts: (Boolean) -> Unit,
  onGoToDorsaVexClicked: (CashPurchase) -> Unit,
  content: @Composable (CashPurchaseDetails) -> Unit,
  date: Long?,
  modifier: Modifier,
) {
  // The outer padding applies to both the body and the buttons, and the body's weight is measured
  // inside that padding.
  Column(modifier = modifier.fillMaxSize().padding(Spacing.medium)) {
    when (state) {
      is BookingAttendeesModel -> {
        CashPurchaseSummary(state, Modifier.weight(1f).fillMaxWidth())
      }
      is CalendarUpdate -> {
        // CalendarUpdate gets the banner summary instead of the plain summary. Its button area has
        // a single primary button.
        SummaryCard(state, Modifier.weight(1f).fillMaxWidth())
      }
      is BundleDiscounts -> {
        ObmeNoSection(
          state,
          onSnackBarEvent,
          onSwitchBundleDiscounts,
          Modifier.weight(1f).fillMaxWidth(),
        )
      }
      is CashPurchase -> {
        AnswerContent(
          dorsaVexAnswerState,
          state,
          onEstimationChanged,
          onFieldSelected,
          content,
          Modifier.weight(1f).fillMaxWidth(),
        )
      }
    }
    CashPurchaseStateContent(
      state,
      onCashPurchaseAnswerValidated,
      onDepositNewAdClicked,
      onGoToDashboardClicked,
      onUpdateCalendarClicked,
      onGoToDorsaVexClicked,
      date,
      Modifier.padding(top = Spacing.medium).fillMaxWidth(),
    )
  }
}

/**
 * A scrollable summary like CashPurchaseSummary, but with a banner coloured with main and onMain
 * in place of the body text.
 */
@Composable
public fun SummaryCard(state: BundleDiscountsModel, modifier: Modifier) {
  Column(
    modifier = modifier.verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(Spacing.large),
  ) {
    CongratsAnimation(state.primaryAnimation)
    Text(text = stringResource(2132085904), style = LocalTypography.current.display)
    val colors = bannerColors(LocalColors.current.main, LocalColors.current.onMain)
    Banner(Modifier, colors = colors, content = CONTENT)
  }
}

/**
 * The top bar uses the shared TOP_BAR title slot, and its close button calls onExitDepositClicked.
 */
@Composable
public fun ExitDepositButton(onExitDepositClicked: () -> Unit, modifier: Modifier = Modifier) {
  TopAppBar(
    TOP_BAR,
    modifier,
    navigationIcon = { TopAppBarCloseButton(onClick = onExitDepositClicked) },
  )
}

/**
 * Wraps the host so that every snackbar shown through snackBarHostState is drawn with the app's
 * Snackbar.
 */
@Composable
public fun SnackBarHost(snackBarHostState: SnackbarHostState, modifier: Modifier = Modifier) {
  SnackbarHost(snackBarHostState, modifier) { data ->
    Snackbar(data)
  }
}

// Number of step blocks drawn for every bundle discount tier.
private const val CASH_PURCHASE_MAX_STEPS: Int = 5

@JvmField
public val SWITCH_LABEL: @Composable () -> Unit = { SwitchLabel() }

@JvmField
public val TOP_BAR: @Composable () -> Unit = { TopBarTitle() }

@JvmField
public val TOP_BAR_ALTERNATE: @Composable () -> Unit = { AlternateTopBarTitle() }

@JvmField
public val CONTENT: @Composable () -> Unit = { BannerContent() }

@JvmField
public val ANSWER_ICON: @Composable () -> Unit = { AnswerTrailingIcon() }

private val EXTRA_CONTENT: @Composable () -> Unit = { ExtraSlotContent() }
