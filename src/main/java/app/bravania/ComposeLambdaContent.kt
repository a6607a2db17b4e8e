/*
 * Runs one of thirty composable bodies, chosen by caseIndex, against the receiver captured at
 * construction, taking a composer and a changed-flags value as its two arguments. Some cases only
 * forward to a named composable. The others build Compose content by hand: they gate on a skip
 * check, keep values in the composer's remembered slots, start LaunchedEffect or DisposableEffect
 * blocks, collect flows into state and wrap screen content in AppTheme. Cases 27 and 28 hand their
 * arguments to the two private helpers. Each body reads and writes remembered slots in a fixed
 * order, and that order has to be the same on every recomposition.
 */
package app.bravania

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController

import app.animation.ProgressAnimation
import app.availability.BuyerAvailabilityEffect
import app.availability.RetryReference
import app.availability.pro.OblaRexContent
import app.availability.pro.OblaRexViewModel
import app.availability.pro.DismissLambda
import app.deposit.state.ChoiceItemState
import app.common.ErrorScreen
import app.common.ErrorScreenState
import app.common.Spacing
import app.compose.createMessageHostState
import app.composables.ContentLambda
import app.pickup.map2.PickupPointDetails
import app.congrats.CongratsEvent
import app.congrats.CongratsUiState
import app.deposit.CongratsContentLambda
import app.dialogs.WalletDialogLambda
import app.effects.LifecycleEffect
import app.events.EventHandler
import app.fields.RequiredMarkSemantics
import app.forms.FormContentLambda
import app.gallery.GalleryImage
import app.icons.IconResource
import app.image.RemoteImage
import app.labels.LabelUiModel
import app.messages.MessageHostState
import app.money.AmountUnit
import app.navigation.DestinationListener
import app.pricing.PriceLine
import app.progress.ProgressInitializer
import app.resources.textResource
import app.screens.ScreenLambda
import app.screens.TitleUiModel
import app.contact3.SemanticsLambda
import app.state.StateInitializer
import app.steps.StepStatus
import app.steps.StepsUiState
import app.steps.ui.StepsContent
import fr.ixvator.common.android.NullTextResource as EmptyText
import app.text.FormattedText
import app.text.UiText
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.theme.highlight
import app.typography.AppText
import app.ui.holidays.InfoRow
import app.ui.holidays.TotalPriceRow
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.layout.observeEvents
import app.ui.theme.AppTheme
import app.ui.theme.MethodReference
import app.unavailability.UnavailabilityScreen
import app.unavailability.UnavailabilitySingletons
import app.unavailability.UnavailabilityUiState
import app.warranty.landing.WarrantyLandingEffect
import app.warranty.landing.WarrantyLandingSingletons
import app.warranty.selection.SelectWarrantyEffect
import app.warranty.subscription.SubscriptionFormEffect
import app.widgets.AdVariants
import app.format.PriceFormat
import app.widgets.UiTextResolver

import com.fenlelia.libraries.obrarex.variantselect.WelnoZaSelectActivity
import com.google.android.gms.internal.measurement.B1_2

import fr.ixvator.core.vehicle.P2PVehicleVersion
import fr.ixvator.core.vehicle.WarrantyChoicesDisplay
import fr.ixvator.features.jalmevan.model.ExtendedGarleVelUiItem
import fr.ixvator.features.adview.verticals.bdc.variants.AdVariantsFragment
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState
import fr.ixvator.features.obvenex.ui.pages.congratulation.CongratsFragment
import fr.ixvator.features.login.LoginActivity
import fr.ixvator.features.p2pavailabilityconfirmation.pro.OblaRexProModalFragment
import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapFromMessagingViewModel
import fr.ixvator.features.tortenia.ui.rating.entities.ReviewUIModel
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityState
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilityFragment
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilitySuccessFragment
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityFragment
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyChoices
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingFragment
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingScreen
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingViewModel
import fr.ixvator.features.vehiclewarranty.ui.selection.SelectWarrantyActivity
import fr.ixvator.features.vehiclewarranty.ui.subscription.form.WarrantySubscriptionFormActivity
import fr.ixvator.libraries.compose.migration.ThemedBackgroundView
import fr.ixvator.p2pcore.models.DeliveryAddress

import java.text.DateFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

import kotlinx.coroutines.CoroutineScope

/**
 * Composable lambda bodies for several screens; [caseIndex] selects the body run for [receiver].
 */
class ComposeLambdaContent(
    val caseIndex: Int,
    val receiver: Any?
) : Function2<Any?, Any?, Any> {

    /**
     * Takes the receiver first and the index last. flags is accepted but never stored or read, so
     * two instances that differ only in flags behave the same.
     */
    constructor(receiver: Any?, flags: Int, caseIndex: Int) : this(caseIndex, receiver)

    /**
     * Body for case 27. It emits a full-width column node by hand and places two AppText children
     * in it: the item's name in the highlighted body style, then its description in the small
     * style. Both texts are emitted between startReusableNode and endNode, which makes them
     * children of that column.
     */
    private fun renderItemTexts(o1: Any?, o2: Any?): Any {
        val item = receiver as ExtendedGarleVelUiItem
        val composer = o1 as ComposerImpl
        val changed = o2 as Int
        // The body runs when the low two bits of changed differ from 2, or when shouldExecute
        // otherwise allows it. When it returns false, skipToGroupEnd keeps what this group emitted
        // on the previous composition. Every hand-built case below uses this same gate.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            val modifier = Modifier.fillMaxWidth(1.0f)
            // Column layout node emitted by hand
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // The key hash, the current locals and the materialized modifier are captured before
            // startReusableNode. They are then applied to the node through the setters that
            // follow.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val layoutModifier = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // On the first composition inserting is true and a new node is built from
            // ComposeUiNode.Constructor. On later passes the existing node is reused through
            // useNode, so the setters below must run on both paths.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Updater.set writes a value to the node only when inserting or when it differs from
            // the remembered copy, so unchanged policies and locals cost no node update.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val hashSetter = ComposeUiNode.SetCompositeKeyHash
            // The key hash uses the same insert-or-changed rule as Updater.set, written out by
            // hand. updateRememberedValue stores the new hash before apply pushes it, so the next
            // pass compares against the value the node now holds.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, hashSetter)
            }
            // The modifier is set last, after the measure policy, the locals and the key hash.
            Updater<ComposeUiNode>(composer).set(layoutModifier, ComposeUiNode.SetModifier)
            val typography = LocalAppTypography
            // The typography local is consumed separately for each of the two texts. Only the name
            // gets highlight applied to the body style.
            AppText(item.name, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                highlight(composer.consume(typography).body), composer, 0, 0, 65534)
            AppText(item.description, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                composer.consume(typography).small, composer, 0, 0, 65534)
            // Each startReusableNode needs a matching endNode. Without it the composer's group
            // structure would not balance for the siblings that follow.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for case 28. It picks a color from the step status for a 24 dp icon with 8 dp padding,
     * then passes the icon, the modifier and the color to B1_2.b. A null stage gets the same
     * neutral color as PENDING, and DONE gets the success color.
     */
    private fun renderProgressIndicator(o1: Any?, o2: Any?): Any {
        val stage = receiver as StepStatus?
        val composer = o1 as ComposerImpl
        val changed = o2 as Int
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            val modifier = Modifier.padding(8.dp).size(24.dp)
            val icon = IconResource(2131232083)
            // Each branch opens its own replaceable group with a distinct key and closes it before
            // yielding the color. This lets the composer tell which branch ran last time. Example:
            // PENDING yields neutral, and when the stage later becomes DONE, that group is
            // replaced by the success group.
            val color = when (stage) {
                null, StepStatus.PENDING -> {
                    composer.startReplaceableGroup(-1892510360)
                    val neutral = composer.consume(LocalAppColors).neutral
                    composer.endReplaceableGroup()
                    neutral
                }
                StepStatus.DONE -> {
                    composer.startReplaceableGroup(-1892507388)
                    val success = composer.consume(LocalAppColors).success
                    composer.endReplaceableGroup()
                    success
                }
            }
            B1_2.b(icon, null, modifier, color, null, false, composer, 432, 48)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The caseIndex picks one body. Each body casts receiver to its own type, so a caseIndex
     * paired with the wrong receiver type throws ClassCastException. Any index not listed,
     * including 29 and negatives, falls into the last branch and casts receiver to
     * OblaRexProModalFragment.
     */
    override fun invoke(o1: Any?, o2: Any?): Any {
        // o1 is the composer in every case. o2 is the changed-flags Int and is cast only by the
        // cases that run the skip check themselves. Inside a case, rememberedValue calls match
        // stored slots in the order they run. Adding, removing or reordering a remember step, or
        // making one conditional, shifts which stored value every later step reads.
        val composer = o1
        when (caseIndex) {
            0 -> {
                val version = receiver as P2PVehicleVersion
                // The forwarding cases (0, 7, 8, 11, 12, 23 and 25) never read o2. They pass a
                // flags value from updateChangedFlags to the composable instead of the incoming
                // one.
                VehicleVersionContent(version, composer as Composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val image = receiver as GalleryImage
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val modifier = Modifier.size(100.dp)
                    // Both branches start a replaceable group with different keys, and the single
                    // endReplaceableGroup below closes whichever one was opened. Example: when
                    // isRounded is true the 100 dp image is clipped to the theme's rounded shape;
                    // otherwise it is clipped to the square one.
                    val shape = if (image.isRounded) {
                        composerImpl.startReplaceableGroup(1733566588)
                        composerImpl.consume(LocalAppShapes).rounded
                    } else {
                        composerImpl.startReplaceableGroup(1733567484)
                        composerImpl.consume(LocalAppShapes).square
                    }
                    composerImpl.endReplaceableGroup()
                    // ContentScale.Crop fills the 100 dp box, and the clip is carried on the
                    // modifier passed as the third argument.
                    RemoteImage(image.url, null, modifier.clip(shape), null, null, null, null, ContentScale.Crop, 0f, 0, null,
                        composerImpl, 0xC00030, 0, 3960)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val title = receiver as TitleUiModel
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // SemanticsLambda(11) is created only on the first pass, when the slot holds
                    // Composer.Empty. After that it is reused with no key, so every recomposition
                    // applies the same semantics block instance.
                    var layoutIdTag = composerImpl.rememberedValue()
                    if (layoutIdTag == Composer.Empty) {
                        layoutIdTag = SemanticsLambda(11)
                        composerImpl.updateRememberedValue(layoutIdTag)
                    }
                    val modifier2 = Modifier
                        .semantics(false, layoutIdTag as SemanticsPropertyReceiver.() -> Unit)
                        .testTag("BDC_TITLE_PRICE_TITLE_TEST_TAG")
                    // Style and color come from theme locals. Of the receiver, only title.title
                    // reaches the text.
                    val style = composerImpl.consume(LocalAppTypography).title
                    val titleColor = composerImpl.consume(LocalAppColors).onBackground
                    AppText(title.title, modifier2, titleColor, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style,
                        composerImpl, 0, 0, 65528)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Builds a padded column with a total price row, a spacer, a caption heading and
                // then one InfoRow per price component. Every amount is formatted with
                // AmountUnit.CENTS, so totalPrice, basePrice, serviceFees and otherFees are all
                // read as counts of cents.
                val details = receiver as HolidaysTransactionFormState.BookingPriceDetails
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val modifier = Modifier.padding(Spacing.Large)
                    val arrangement = Arrangement.Top
                    val alignment = Alignment.Start
                    val measurePolicy = columnMeasurePolicy(arrangement, alignment, composerImpl, 0)
                    // densityDp holds composerImpl.compoundKeyHash. It is written to the node
                    // under the same insert-or-changed rule as in renderItemTexts.
                    val densityDp = composerImpl.compoundKeyHash
                    val pair = composerImpl.currentCompositionLocalMap
                    val layoutModifier = composerImpl.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(pair, ComposeUiNode.SetResolvedCompositionLocals)
                    val factory2 = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != densityDp) {
                        composerImpl.updateRememberedValue(densityDp)
                        composerImpl.apply(densityDp, factory2)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(layoutModifier, ComposeUiNode.SetModifier)
                    TotalPriceRow(0, composerImpl, null, stringResource(2132084986, composerImpl),
                        PriceFormat.format(details.totalPrice, AmountUnit.CENTS, false, 6))
                    VerticalSpacer(ColumnScopeInstance, Spacing.Medium, composerImpl, 6)
                    // highlight is applied to the caption style for the heading that sits above
                    // the breakdown rows.
                    val totalLine = highlight(composerImpl.consume(LocalAppTypography).caption)
                    AppText(stringResource(2132084982, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, totalLine, composerImpl, 0, 0, 65534)
                    // The loop sits in its own replaceable group, so the rows it emits are kept
                    // under one key, apart from the column's fixed children.
                    composerImpl.startReplaceableGroup(1590975537)
                    // Three lines in a fixed order: base price, service fees, other fees. Labels
                    // are built as text resources here and resolved to strings inside the loop
                    // through UiTextResolver, which needs the composer.
                    val lines = listOf(
                        PriceLine(textResource(2132084983), details.basePrice),
                        PriceLine(textResource(2132084984), details.serviceFees),
                        PriceLine(textResource(2132084985), details.otherFees)
                    )
                    // The list always has three entries, so exactly three InfoRows follow the
                    // heading.
                    for (line in lines) {
                        val label = line.label
                        val amount = line.amount
                        InfoRow(0, 4, composerImpl, null, UiTextResolver.resolve(label, composerImpl),
                            PriceFormat.format(amount, AmountUnit.CENTS, false, 6))
                    }
                    composerImpl.endReplaceableGroup()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // state is declared as the parent HolidaysTransactionFormState but cast to
                // FormSent, so any other subtype throws here. Only travellers and dates are read
                // from it.
                val state: HolidaysTransactionFormState = receiver as HolidaysTransactionFormState.FormSent
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val modifier = Modifier.padding(Spacing.Large)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val densityDp = composerImpl.compoundKeyHash
                    val pair = composerImpl.currentCompositionLocalMap
                    val layoutModifier = composerImpl.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(pair, ComposeUiNode.SetResolvedCompositionLocals)
                    val factory2 = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != densityDp) {
                        composerImpl.updateRememberedValue(densityDp)
                        composerImpl.apply(densityDp, factory2)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(layoutModifier, ComposeUiNode.SetModifier)
                    // Layout order: the headline text, a large spacer, then two full-width
                    // InfoRows for travellers and dates separated by a medium spacer.
                    val body1 = composerImpl.consume(LocalAppTypography).headline
                    AppText(stringResource(2132084987, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, body1, composerImpl, 0, 0, 65534)
                    VerticalSpacer(ColumnScopeInstance, Spacing.Large, composerImpl, 6)
                    val widthFraction = Modifier.fillMaxWidth(1.0f)
                    val travelers = stringResource(2132084981, composerImpl)
                    val travelersCount = state.travellers
                    // The travellers row shows a single total, adults plus children plus babies,
                    // turned into a string. Example: 2 adults, 1 child and 1 baby show as 4.
                    val total = (travelersCount.adults + travelersCount.children + travelersCount.babies).toString()
                    InfoRow(384, 0, composerImpl, widthFraction, travelers, total)
                    VerticalSpacer(ColumnScopeInstance, Spacing.Medium, composerImpl, 6)
                    val widthFraction2 = Modifier.fillMaxWidth(1.0f)
                    val dates = stringResource(2132084979, composerImpl)
                    val period = state.dates
                    val start = period.startDate
                    // datesText stays EmptyText when start or end is null, and that value is what
                    // gets resolved for the dates row.
                    var datesText: UiText = EmptyText
                    if (start != null) {
                        val end = period.endDate
                        if (end != null) {
                            // Falls back to the localized short format when the pattern cannot be built
                            val value1 = try {
                                // The year is dropped when both ends share one. Example: a stay
                                // from day 5 to day 12 of month 3 prints 05/03 and 12/03. If the
                                // end falls in the next year, both ends print with their
                                // four-digit years.
                                val formatter = if (start.year == end.year) {
                                    DateTimeFormatter.ofPattern("dd/MM")
                                } else {
                                    DateTimeFormatter.ofPattern("dd/MM/yyyy")
                                }
                                Result.success(formatter)
                            } catch (e: Throwable) {
                                Result.failure(e)
                            }
                            // Only building the formatter is inside the try. The two format calls
                            // below run outside it, so nothing here catches an error they raise.
                            val finalFormatter = if (value1.exceptionOrNull() != null) {
                                DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                            } else {
                                value1.getOrThrow()
                            }
                            val startFormatted = start.format(finalFormatter)
                            val endFormatted = end.format(finalFormatter)
                            // Both strings become the arguments of one formatted text resource,
                            // start first and end second.
                            datesText = FormattedText(2132084980, listOf(startFormatted, endFormatted))
                        }
                    }
                    // The dates row gets its value from UiTextResolver.resolve applied to
                    // datesText, with the same label-and-width setup as the travellers row.
                    InfoRow(384, 0, composerImpl, widthFraction2, dates, UiTextResolver.resolve(datesText, composerImpl))
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val fragment = receiver as CongratsFragment
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // congratsState is collected with the lifecycle, and nothing is drawn while
                    // its value is null. Once it holds a CongratsUiState, the events flow is
                    // collected as well, starting from CongratsEvent.None.
                    val event = collectAsStateWithLifecycle(fragment.depositViewModel.congratsState, null, null,
                        composerImpl, 48, 14)
                    if (event.value as CongratsUiState? != null) {
                        val errorEvent = collectAsStateWithLifecycle(fragment.congratsViewModel.events, CongratsEvent.None,
                            null, composerImpl, 0, 14)
                        val messages = event.value as CongratsUiState?
                        val isError = !(messages?.isComplete() ?: true)
                        // rememberComposableLambda keeps one composable lambda under this key and
                        // updates what it captures (fragment, state and event) when they change,
                        // instead of allocating new content each pass.
                        AppTheme(false, isError, rememberComposableLambda(2100644966, true,
                            CongratsContentLambda(fragment, event, errorEvent, 21), composerImpl), composerImpl, 384, 1)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val fragment = receiver as WarrantyLandingFragment
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The remembered effect block is rebuilt on the first pass, or when the
                    // lifecycle owner or the fragment is a different instance.
                    val owner: LifecycleOwner = composerImpl.consume(LocalLifecycleOwner)
                    val cached = composerImpl.changedInstance(owner) or composerImpl.changedInstance(fragment)
                    var remembered = composerImpl.rememberedValue()
                    if (cached || remembered == Composer.Empty) {
                        remembered = WarrantyLandingEffect(owner, fragment, null)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The LaunchedEffect key is Unit, so the effect starts once when this body
                    // enters composition. It is not restarted when the block above is rebuilt; a
                    // rebuilt block takes effect only after this body leaves and re-enters
                    // composition.
                    LaunchedEffect(Unit, remembered as suspend CoroutineScope.() -> Unit, composerImpl, 6)
                    // The content is the shared WarrantyLandingSingletons.content, so this case
                    // passes no receiver data into AppTheme.
                    AppTheme(false, false, WarrantyLandingSingletons.content, composerImpl, 384, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val display = receiver as WarrantyChoicesDisplay
                WarrantyChoices(display, composer as Composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val viewModel = receiver as WarrantyLandingViewModel
                WarrantyLandingScreen(viewModel, composer as Composer, updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val activity = receiver as LoginActivity
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // collectAsState keeps collecting as long as the composition is active. The
                    // lifecycle-aware collectors used in other cases also take the lifecycle into
                    // account.
                    val currentState = collectAsState(activity.loginViewModel.uiState, composerImpl, 0)
                    val remembered = composerImpl.rememberedValue()
                    // The host state is created on the first composition and then reused. The
                    // result is written back here with updateRememberedValue.
                    val hostState = (if (remembered == Composer.Empty) createMessageHostState(composerImpl) else remembered)
                        as MessageHostState
                    if (remembered == Composer.Empty) composerImpl.updateRememberedValue(hostState)
                    // The nav controller, its listener and the disposable effect are grouped under
                    // one replaceable group key.
                    composerImpl.startReplaceableGroup(-1795451875)
                    val navController = rememberNavController(arrayOf(), composerImpl)
                    // The listener is rebuilt only when the activity instance changes. Reusing it
                    // otherwise keeps the DisposableEffect below, which has the listener as a key,
                    // from restarting.
                    val listenerChanged = composerImpl.changedInstance(activity)
                    var value = composerImpl.rememberedValue()
                    if (listenerChanged || value == Composer.Empty) {
                        value = DestinationListener(2, activity)
                        composerImpl.updateRememberedValue(value)
                    }
                    // addOnDestinationChangedListener runs when the effect starts and the listener
                    // is removed when it is disposed.
                    val listener = value as DestinationListener
                    // Keyed on navController and listener. If either changes, the dispose block
                    // removes the old listener before the new effect adds its own, so this body
                    // keeps at most one listener registered.
                    DisposableEffect(navController, listener, {
                        navController.addOnDestinationChangedListener(listener)
                        onDispose { navController.removeOnDestinationChangedListener(listener) }
                    }, composerImpl, 0)
                    composerImpl.endReplaceableGroup()
                    val keys = arrayOf<Any>()
                    var compound = composerImpl.rememberedValue()
                    if (compound == Composer.Empty) {
                        // ProgressInitializer(20) is remembered with no key and handed to
                        // rememberSaveable as its initializer. It runs only when no saved value
                        // exists, so a value restored after recreation takes precedence over it.
                        compound = ProgressInitializer(20)
                        composerImpl.updateRememberedValue(compound)
                    }
                    val progressState = rememberSaveable(keys, null, compound as () -> Any, composerImpl, 0, 6)
                        as MutableFloatState
                    // The animation targets the saved float and moves toward each new value using
                    // ProgressAnimation.stepSpec, so a jump in progressState appears as a gradual
                    // change.
                    val progress = animateFloatAsState(progressState.floatValue, ProgressAnimation.stepSpec,
                        "ProgressBarStepAnimatedValue", null, composerImpl, 3072, 20)
                    // ScreenLambda receives the animated value and the writable MutableFloatState,
                    // plus the nav controller, UI state and host state. The screen can therefore
                    // draw the animated progress and also change its target.
                    AppTheme(false, false, rememberComposableLambda(-1257317977, true,
                        ScreenLambda(activity, navController, currentState, progress, hostState, progressState, 1),
                        composerImpl), composerImpl, 384, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                // Only pair.first is used, and it must be a String; any other first value throws
                // on the cast. pair.second is ignored.
                val pair = receiver as Pair<*, *>
                val key = composer as ComposerImpl
                val changed = o2 as Int
                if (key.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val label = pair.first as String
                    val style = key.consume(LocalAppTypography).caption
                    AppText(label, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, key, 0, 0, 65534)
                } else {
                    key.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val point = receiver as DeliveryAddress.RenbeLioPoint
                // This forwarding case passes updateChangedFlags(71) rather than the
                // updateChangedFlags(1) used by the other forwarding cases.
                PickupPointDetails(point, composer as Composer, updateChangedFlags(71))
                return Unit
            }
            12 -> {
                val view = receiver as ThemedBackgroundView
                // Casts o1 again instead of using the local composer alias; both refer to the same
                // argument.
                val composer1 = o1 as Composer
                view.BackgroundContent(updateChangedFlags(1), composer1)
                return Unit
            }
            13 -> {
                val fragment = receiver as AdVariantsFragment
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // variantsState.value is read during composition and passed as the last
                    // argument of AdVariants.Content, together with 16 dp horizontal padding.
                    val state = fragment.variantsState.value
                    val padding = Modifier.padding(horizontal = 16.dp)
                    AdVariants.Content(0x38, composerImpl, padding, state)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val item = receiver as ChoiceItemState
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val title = item.label
                    // Selected items use the accent color and others use onSurface. Each color is
                    // read inside its own replaceable group, and the single endReplaceableGroup
                    // below closes whichever was opened.
                    val titleColor = if (item.isSelected) {
                        composerImpl.startReplaceableGroup(-2131383157)
                        composerImpl.consume(LocalAppColors).accent
                    } else {
                        composerImpl.startReplaceableGroup(-2131381888)
                        composerImpl.consume(LocalAppColors).onSurface
                    }
                    composerImpl.endReplaceableGroup()
                    val modifier = Modifier.padding(horizontal = 8.dp)
                    AppText(title, modifier, titleColor, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0x30, 0, 130552)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val activity = receiver as VehicleAvailabilityBuyerActivity
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Same launch pattern as case 6. BuyerAvailabilityEffect is rebuilt when the
                    // owner or the activity instance changes and is started once by a Unit-keyed
                    // LaunchedEffect.
                    val owner: LifecycleOwner = composerImpl.consume(LocalLifecycleOwner)
                    val cached = composerImpl.changedInstance(owner) or composerImpl.changedInstance(activity)
                    var remembered = composerImpl.rememberedValue()
                    if (cached || remembered == Composer.Empty) {
                        remembered = BuyerAvailabilityEffect(owner, activity, null)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    LaunchedEffect(Unit, remembered as suspend CoroutineScope.() -> Unit, composerImpl, 6)
                    // Both values come from the view model's saved state as flows, called with
                    // true for loader visibility and null for availability state, and each is
                    // collected with the lifecycle. The availability value is read here and may be
                    // null. loading is passed on as the State itself, so ContentLambda reads it.
                    val loaderFlow = activity.viewModel.savedState.stateFlow(true, "saved_state:loader_visibility")
                    val loading = collectAsStateWithLifecycle(loaderFlow, composerImpl, 0)
                    val stateFlow = activity.viewModel.savedState.stateFlow(null, "saved_state:availability_state")
                    val state = collectAsStateWithLifecycle(stateFlow, composerImpl, 0).value as VehicleAvailabilityState?
                    AppTheme(false, false, rememberComposableLambda(1878322759, true,
                        ContentLambda(state, activity, loading, 6), composerImpl), composerImpl, 384, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val viewModel = receiver as ShowPickupPointsMapFromMessagingViewModel
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Keyed by the view model's identity. A new instance gets a new reference
                    // bound to its own retryGetPrepareParcel, so the retry action always targets
                    // the current view model.
                    val cached = composerImpl.changedInstance(viewModel)
                    var remembered = composerImpl.rememberedValue()
                    if (cached || remembered == Composer.Empty) {
                        remembered = RetryReference(0, viewModel, ShowPickupPointsMapFromMessagingViewModel::class.java,
                            "retryGetPrepareParcel", "retryGetPrepareParcel()V", 0, 8)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The remembered reference becomes the () -> Unit retry callback of the
                    // ErrorScreenState.
                    ErrorScreen(ErrorScreenState(0, remembered as () -> Unit, 3), composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val review = receiver as ReviewUIModel
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The review date is turned into epoch milliseconds. Those millis, together
                    // with a DateFormat in the SHORT style (3) for the default locale, go to
                    // c_2.l, and its result is shown as plain text.
                    val millis = review.date.toEpochMilli()
                    val locale = Locale.getDefault()
                    val dateStr = androidx.camera.core.impl.c_2.l(millis, DateFormat.getDateInstance(3, locale), "format(...)")
                    AppText(dateStr, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131070)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val fragment = receiver as ConfirmVehicleAvailabilityFragment
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val loaderFlow = fragment.viewModel.savedState.stateFlow(true, "saved_state:loader_visibility")
                    val loading = collectAsStateWithLifecycle(loaderFlow, composerImpl, 0)
                    val owner: LifecycleOwner = composerImpl.consume(LocalLifecycleOwner)
                    // The wallet dialog flag is remembered state with no key, starting at false.
                    // It is not saveable, so it lasts only while this body stays in composition
                    // and is back to false whenever the body is composed anew.
                    var accountWalletDialogVisible = composerImpl.rememberedValue()
                    if (accountWalletDialogVisible == Composer.Empty) {
                        accountWalletDialogVisible = mutableStateOf(false)
                        composerImpl.updateRememberedValue(accountWalletDialogVisible)
                    }
                    val isWalletDialogVisible = accountWalletDialogVisible as MutableState<Boolean>
                    // has_wallet starts from false. hasWallet and loading go to WalletDialogLambda
                    // as State objects, along with the writable dialog flag.
                    val walletFlow = fragment.viewModel.savedState.stateFlow(false, "saved_state:has_wallet")
                    val hasWallet = collectAsStateWithLifecycle(walletFlow, composerImpl, 0)
                    val cached = composerImpl.changedInstance(owner) or composerImpl.changedInstance(fragment)
                    var remembered = composerImpl.rememberedValue()
                    if (cached || remembered == Composer.Empty) {
                        // Same launch pattern as case 6, with LifecycleEffect built with 20 as its
                        // last argument.
                        remembered = LifecycleEffect(owner, fragment, null, 20)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    LaunchedEffect(Unit, remembered as suspend CoroutineScope.() -> Unit, composerImpl, 6)
                    AppTheme(false, false, rememberComposableLambda(-4716090, true,
                        WalletDialogLambda(fragment, hasWallet, loading, isWalletDialogVisible, 20), composerImpl),
                        composerImpl, 384, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val fragment = receiver as ConfirmVehicleAvailabilitySuccessFragment
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Only the loader flag is collected here. The fragment and loading go to
                    // FormContentLambda(12, ...) as the themed content.
                    val loaderFlow = fragment.viewModel.savedState.stateFlow(true, "saved_state:loader_visibility")
                    val loading = collectAsStateWithLifecycle(loaderFlow, composerImpl, 0)
                    val owner: LifecycleOwner = composerImpl.consume(LocalLifecycleOwner)
                    val cached = composerImpl.changedInstance(owner) or composerImpl.changedInstance(fragment)
                    var remembered = composerImpl.rememberedValue()
                    if (cached || remembered == Composer.Empty) {
                        remembered = LifecycleEffect(owner, fragment, null, 21)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    LaunchedEffect(Unit, remembered as suspend CoroutineScope.() -> Unit, composerImpl, 6)
                    AppTheme(false, false, rememberComposableLambda(2030285732, true,
                        FormContentLambda(12, fragment, loading), composerImpl), composerImpl, 384, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val activity = receiver as SelectWarrantyActivity
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The slot read into accountId becomes a MutableState that starts at null. The
                    // same instance goes to SelectWarrantyEffect and to the content lambda, so a
                    // value either one writes through it is seen by the other on its next read.
                    var accountId = composerImpl.rememberedValue()
                    if (accountId == Composer.Empty) {
                        accountId = mutableStateOf(null)
                        composerImpl.updateRememberedValue(accountId)
                    }
                    val selectedItemId = accountId as MutableState<Any?>
                    val owner: LifecycleOwner = composerImpl.consume(LocalLifecycleOwner)
                    val cached = composerImpl.changedInstance(owner) or composerImpl.changedInstance(activity)
                    var remembered = composerImpl.rememberedValue()
                    if (cached || remembered == Composer.Empty) {
                        // The effect captures the state holder, not its value. It is rebuilt only
                        // when the owner or activity instance changes, never when the selection
                        // changes.
                        remembered = SelectWarrantyEffect(owner, activity, selectedItemId, null)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    LaunchedEffect(Unit, remembered as suspend CoroutineScope.() -> Unit, composerImpl, 6)
                    AppTheme(false, false, rememberComposableLambda(-1153395134, true,
                        FormContentLambda(13, activity, selectedItemId), composerImpl), composerImpl, 384, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val message = receiver as LabelUiModel
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // changed compares by equals, whereas the other cases use changedInstance,
                    // which compares by reference. An equal but newly created LabelUiModel
                    // therefore keeps the remembered RequiredMarkSemantics.
                    val cached = composerImpl.changed(message)
                    var remembered = composerImpl.rememberedValue()
                    if (cached || remembered == Composer.Empty) {
                        remembered = RequiredMarkSemantics(15, message)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val modifier = Modifier
                        .semantics(false, remembered as SemanticsPropertyReceiver.() -> Unit)
                        .padding(start = 4.dp)
                    // Draws a single asterisk with 4 dp start padding. Its semantics come from the
                    // message through the remembered block, not from the visible text.
                    AppText("*", modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                        131068)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val activity = receiver as WelnoZaSelectActivity
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Two saveable states are set up in sequence, each with a remembered
                    // StateInitializer (27 for imeHeight, 28 for isInPip) and no keys. Each keeps
                    // its value across recreation, and the initializer runs only when nothing was
                    // saved.
                    val keys = arrayOf<Any>()
                    var err = composerImpl.rememberedValue()
                    if (err == Composer.Empty) {
                        err = StateInitializer(27)
                        composerImpl.updateRememberedValue(err)
                    }
                    val imeHeight = rememberSaveable(keys, null, err as () -> Any, composerImpl, 0, 6) as MutableState<Any?>
                    val keys2 = arrayOf<Any>()
                    var err2 = composerImpl.rememberedValue()
                    if (err2 == Composer.Empty) {
                        err2 = StateInitializer(28)
                        composerImpl.updateRememberedValue(err2)
                    }
                    val isInPip = rememberSaveable(keys2, null, err2 as () -> Any, composerImpl, 0, 6) as MutableState<Any?>
                    // AppTheme is emitted before the event handler is set up, and both receive the
                    // same two state holders.
                    AppTheme(false, false, rememberComposableLambda(-2040475456, true,
                        ContentLambda(activity, imeHeight, isInPip, 13), composerImpl), composerImpl, 384, 3)
                    val logsFlow = activity.viewModel.events
                    // The handler is rebuilt when either state holder differs from the stored one
                    // by equals. It is then passed, with the activity and the view model's events
                    // flow, to observeEvents.
                    val cached = composerImpl.changed(imeHeight) or composerImpl.changed(isInPip)
                    var remembered = composerImpl.rememberedValue()
                    if (cached || remembered == Composer.Empty) {
                        val func = EventHandler(imeHeight, isInPip, 18)
                        composerImpl.updateRememberedValue(func)
                        remembered = func
                    }
                    // observeEvents is called on every pass that runs this body, always with the
                    // currently remembered handler.
                    observeEvents(logsFlow, activity, remembered as (Any?) -> Unit)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val state = receiver as StepsUiState
                StepsContent(state, composer as Composer, updateChangedFlags(1))
                return Unit
            }
            24 -> {
                val fragment = receiver as ConfirmVehicleUnavailabilityFragment
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val owner: LifecycleOwner = composerImpl.consume(LocalLifecycleOwner)
                    // Same launch pattern as case 6, using LifecycleEffect with 24 as its last
                    // argument. The content is the shared UnavailabilitySingletons.content.
                    val cached = composerImpl.changedInstance(owner) or composerImpl.changedInstance(fragment)
                    var remembered = composerImpl.rememberedValue()
                    if (cached || remembered == Composer.Empty) {
                        remembered = LifecycleEffect(owner, fragment, null, 24)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    LaunchedEffect(Unit, remembered as suspend CoroutineScope.() -> Unit, composerImpl, 6)
                    AppTheme(false, false, UnavailabilitySingletons.content, composerImpl, 384, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val screens = receiver as UnavailabilityUiState
                UnavailabilityScreen(screens, composer as Composer, updateChangedFlags(1))
                return Unit
            }
            26 -> {
                val activity = receiver as WarrantySubscriptionFormActivity
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Mirrors case 20: a remembered MutableState that starts at null, named
                    // viewModel here, is shared by SubscriptionFormEffect and
                    // FormContentLambda(16, ...).
                    var selectedItemId = composerImpl.rememberedValue()
                    if (selectedItemId == Composer.Empty) {
                        selectedItemId = mutableStateOf(null)
                        composerImpl.updateRememberedValue(selectedItemId)
                    }
                    val viewModel = selectedItemId as MutableState<Any?>
                    val owner: LifecycleOwner = composerImpl.consume(LocalLifecycleOwner)
                    val cached = composerImpl.changedInstance(owner) or composerImpl.changedInstance(activity)
                    var remembered = composerImpl.rememberedValue()
                    if (cached || remembered == Composer.Empty) {
                        remembered = SubscriptionFormEffect(owner, activity, viewModel, null)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // Started once with a Unit key, so a rebuilt SubscriptionFormEffect takes
                    // effect only after this body re-enters composition.
                    LaunchedEffect(Unit, remembered as suspend CoroutineScope.() -> Unit, composerImpl, 6)
                    AppTheme(false, false, rememberComposableLambda(-1843271015, true,
                        FormContentLambda(16, activity, viewModel), composerImpl), composerImpl, 384, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // The raw arguments are passed on unchanged; each helper does its own casts and its
            // own skip check.
            27 -> return renderItemTexts(o1, o2)
            28 -> return renderProgressIndicator(o1, o2)
            else -> {
                val fragment = receiver as OblaRexProModalFragment
                val composerImpl = composer as ComposerImpl
                val changed = o2 as Int
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // fragment.viewModel is read twice: once passed as the first OblaRexContent
                    // argument, and once as the target of the confirm reference.
                    val state = fragment.viewModel
                    val isLoading = fragment.isLoading
                    val boundViewModel = fragment.viewModel
                    // The confirm callback is a reference bound to confirmAvailability on the
                    // current view model, and it is rebuilt when the view model instance changes.
                    val cached = composerImpl.changedInstance(boundViewModel)
                    var remembered = composerImpl.rememberedValue()
                    if (cached || remembered == Composer.Empty) {
                        remembered = MethodReference(0, boundViewModel, OblaRexViewModel::class.java,
                            "confirmAvailability", "confirmAvailability()V", 0, 9)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onConfirm = remembered as () -> Unit
                    // The dismiss lambda is keyed separately on the fragment instance, so a new
                    // fragment gets a new lambda even if its view model is unchanged.
                    val cached2 = composerImpl.changedInstance(fragment)
                    var remembered2 = composerImpl.rememberedValue()
                    if (cached2 || remembered2 == Composer.Empty) {
                        remembered2 = DismissLambda(fragment, 1)
                        composerImpl.updateRememberedValue(remembered2)
                    }
                    // isLoading is read from the fragment on each pass and passed straight
                    // through; the fourth argument is null.
                    OblaRexContent(state, isLoading, onConfirm, null, remembered2 as () -> Unit,
                        composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
