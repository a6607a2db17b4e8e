/*
 * Renders a list of links for an ad: a report entry, an optional agency-rates entry, a legal
 * entry, an optional withdrawal entry and an optional formatted title line. AdViewLinksScreen gets
 * an AdViewActionsViewModel from the current ViewModelStoreOwner, sets up an activity-result
 * launcher and a launched effect, then reads the ad to decide which optional links appear. It
 * passes four click lambdas bound to view-model methods down to AdViewLinksSection.
 * AdViewLinksSection lays the entries out, and each entry goes through AdViewLinkItem, which shows
 * plain text or a text button. Every function packs three change bits per parameter into its
 * flags, skips its body when every parameter is unchanged, and registers a lambda that runs it
 * again on recomposition.
 */
package ad.viewlinks

import As.ComposeSlotLambda
import Bg.HashCombiner
import Bg.LocalProvidersHolder
import Cx.CoroutineBlock
import EV.ContentSwitchLambda
import Fg0.StringResources
import Ge.Preconditions
import Jr.ContextHolder
import Ks.FactoryDispatcher
import androidx.compose.runtime.Composer
import L0.ComposerEmptyMarker
import androidx.compose.runtime.ComposerImpl
import L0.Updater
import LP.CallbackMarker
import Oy.ModifierUtils
import T0.ComposableLambda
import We.MeltaRexSummaryKt
import Y0.Alignment
import Y0.Modifier2
import Y0.ModifierCompanion
import Ye.ParcelUtils
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import app.welletra.CommonUtils
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import di.DateConverter
import f.ActivityLocals
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import app.categorygroups.HolidaysGroup
import k.ActivityHolder
import kb.BookingAttendeesModel
import kb.ButtonState
import l0.Arrangement2
import l0.BoxMeasurePolicy
import app.lifecycle.compose.ComposeLocals
import app.parcel10.ActivityResultContractBase
import ui.theme.AppTypography
import ui.theme.ThemeColors3
import app.viewmodel4.EmptyCreationExtras
import o3.ViewModelStoreOwnerLocal
import app.jallemex.ui.DispatchLambda
import activity.injection.UiEventHandler
import x1.ComposeNodeSetters
import app.navigation9.ScreenContent
import app.account.screenmode.ScreenActionFunction
import java.util.Locale

/**
 * Composable lambda instances created once; each wraps a ScreenContent built with a different
 * argument and carries its own fixed key.
 */
@JvmField
val screenContentLambda3: ComposableLambda = ComposableLambda(ScreenContent(3), false, 1005198917)

@JvmField
val screenContentLambda4: ComposableLambda = ComposableLambda(ScreenContent(4), false, 28003255)

/**
 * Lays out the link entries in order: report, rates if showRates, legal, withdrawal if
 * showWithdrawal, then the title line if title is non-empty; defaults bit 8 marks the modifier as
 * omitted.
 */
fun AdViewLinksSection(title: String?, showRates: Boolean, showWithdrawal: Boolean, modifier: Modifier2?, onReport: () -> Unit, onRates: () -> Unit, onLegal: () -> Unit, onWithdrawal: () -> Unit, composer: Composer?, changed: Int, defaults: Int) {
    val composerI = composer as ComposerImpl
    composerI.startRestartGroup(2082916787)
    // Each parameter owns a 3-bit slot; when the caller's slot is 0 (unknown) the composer
    // compares the value, giving 4 for different or 2 for same, e.g. changed = 0 with a new title
    // gives titleFlags = 4.
    val titleFlags: Int = if ((changed and 6) == 0) {
        changed or if (composerI.changed(title)) 4 else 2
    } else {
        changed
    }
    val ratesFlags: Int = if ((changed and 0x30) == 0) {
        titleFlags or if (composerI.changedBoolean(showRates)) 32 else 16
    } else {
        titleFlags
    }
    val withdrawalFlags: Int = if ((changed and 0x180) == 0) {
        ratesFlags or if (composerI.changedBoolean(showWithdrawal)) 256 else 128
    } else {
        ratesFlags
    }
    var effectiveModifier: Modifier2? = modifier
    // An omitted modifier is marked static (0xc00) so it never forces recomposition.
    val modifierFlags: Int = if (defaults and 8 != 0) {
        withdrawalFlags or 0xc00
    } else if ((changed and 0xc00) == 0) {
        withdrawalFlags or if (composerI.changed(modifier)) 2048 else 1024
    } else {
        withdrawalFlags
    }
    val reportFlags: Int = if ((changed and 0x6000) == 0) {
        modifierFlags or if (composerI.changedInstance(onReport)) 16384 else 8192
    } else {
        modifierFlags
    }
    val ratesClickFlags: Int = if ((0x30000 and changed) == 0) {
        reportFlags or if (composerI.changedInstance(onRates)) 131072 else 65536
    } else {
        reportFlags
    }
    val legalFlags: Int = if ((0x180000 and changed) == 0) {
        ratesClickFlags or if (composerI.changedInstance(onLegal)) 1048576 else 524288
    } else {
        ratesClickFlags
    }
    val dirty: Int = if ((0xc00000 and changed) == 0) {
        legalFlags or if (composerI.changedInstance(onWithdrawal)) 8388608 else 4194304
    } else {
        legalFlags
    }
    // False when nothing changed, so the group may be skipped.
    val condition: Boolean = (dirty and 0x492493) != 0x492492
    // Bit 0 of the flags asks for execution even when every slot reads unchanged.
    if (composerI.shouldExecute(condition, dirty and 1)) {
        if (defaults and 8 != 0) {
            effectiveModifier = ModifierCompanion.empty
        }
        // Null and "" are treated the same, so the title line is left out in both cases.
        val cleanTitle: String? = if (title.isNullOrEmpty()) null else title
        val formattedTitle: String?
        if (cleanTitle == null) {
            composerI.startReplaceGroup(-1513087935)
            composerI.end(false)
            formattedTitle = null
        } else {
            composerI.startReplaceGroup(-1513087934)
            // A title starting with a digit goes into one format string as is; any other title
            // goes into a second one lowercased with Locale.ROOT, e.g. "Abc" becomes "abc".
            if (Character.isDigit(cleanTitle.first())) {
                composerI.startReplaceGroup(-505120174)
                formattedTitle = StringResources.formattedStringResource(2132083865, arrayOf<Any?>(cleanTitle), composerI)
                composerI.end(false)
            } else {
                composerI.startReplaceGroup(-505031607)
                formattedTitle = StringResources.formattedStringResource(2132083864, arrayOf<Any?>(cleanTitle.lowercase(Locale.ROOT)), composerI)
                composerI.end(false)
            }
            composerI.end(false)
        }
        val filledModifier = androidx.compose.foundation.layout.e_2.d(effectiveModifier, 1.0f)
        val backgroundedModifier = androidx.compose.foundation.layout.d_2.i(LocalProvidersHolder.dimensionResource(2131165310, composerI), 0f, 2, filledModifier)
        // The layout node is built by hand: a measure policy from a vertical arrangement and
        // horizontal alignment, the current locals, the key hash and the materialized modifier.
        val maybeCachedBoxMeasurePolicy = BoxMeasurePolicy.measurePolicy(Arrangement2.verticalArrangement, Alignment.horizontalAlignment, composerI, 0)
        val compositeKeyHash = composerI.compositeKeyHash
        val currentCompositionLocalMap = composerI.currentCompositionLocalMap()
        val materializedModifier = ModifierUtils.materialize(composerI, backgroundedModifier)
        composerI.startReusableNode()
        // A new node is created only on first insertion; on recomposition the existing node is
        // reused and only its properties are set again.
        if (composerI.inserting) {
            composerI.createNode(ComposeNodeSetters.nodeFactory)
        } else {
            composerI.useNode()
        }
        Updater.set(composerI, ComposeNodeSetters.setMeasurePolicy, maybeCachedBoxMeasurePolicy)
        Updater.set(composerI, ComposeNodeSetters.setLocalMap, currentCompositionLocalMap)
        // The key hash is written only on insertion or when the remembered hash differs, which
        // avoids a needless write on each pass.
        if (composerI.inserting || composerI.rememberedValue() != compositeKeyHash) {
            HashCombiner.applyCompositeKeyHash(compositeKeyHash, composerI, compositeKeyHash, ComposeNodeSetters.setKeyHash)
        }
        Updater.set(composerI, ComposeNodeSetters.setModifier, materializedModifier)
        ParcelUtils.render(0, 1, composerI, null)
        // Shifting right by 3 moves the onReport slot (bits 13-15) into the item's onClick slot
        // (bits 10-12); 0x180 marks the literal tag as static.
        AdViewLinkItem(IconProvider.reportIcon(), StringResources.stringResource(2132083828, composerI), "AD_VIEW_LINKS_REPORT", onReport, composerI, (dirty shr 3) and 0x1c00 or 0x180, 0)
        // Each branch opens a replace group with its own key, so showing or hiding the rates entry
        // doesn't mix up the slot state of the entries that follow.
        if (showRates) {
            composerI.startReplaceGroup(2115651053)
            // A shift of 6 moves the onRates slot (bits 16-18) into the item's onClick slot.
            AdViewLinkItem(BookingAttendeesModel(2131232302), StringResources.stringResource(2132083917, composerI), "AD_VIEW_LINKS_RATES", onRates, composerI, (dirty shr 6) and 0x1c00 or 0x180, 0)
        } else {
            composerI.startReplaceGroup(2113135589)
        }
        composerI.end(false)
        // Shifting by 18 brings the onLegal slot (bits 19-21) down to slot 0 of LegalLink; the
        // withdrawal call below uses 21 for bits 22-24.
        LegalLink(onLegal, composerI, (dirty shr 18) and 14)
        if (showWithdrawal) {
            composerI.startReplaceGroup(2115992580)
            WithdrawalLink(onWithdrawal, composerI, (dirty shr 21) and 14)
        } else {
            composerI.startReplaceGroup(2113135589)
        }
        composerI.end(false)
        if (formattedTitle == null) {
            composerI.startReplaceGroup(2116076341)
        } else {
            composerI.startReplaceGroup(2116076342)
            // 390 is 0x186, which marks both the null button state and the tag as static; defaults
            // 8 omits onClick, so the entry is shown as plain text.
            AdViewLinkItem(null, formattedTitle, "AD_VIEW_LINKS_DATE", null, composerI, 390, 8)
        }
        composerI.end(false)
        // Closes the layout node opened by startReusableNode.
        composerI.end(true)
    } else {
        composerI.skipToGroupEnd()
    }
    // A non-null record means recomposition can restart this group, so it gets a lambda that calls
    // the section again with the same arguments.
    val updartionRecord = composerI.endRestartGroup()
    if (updartionRecord != null) {
        updartionRecord.updateBlock = ContentSwitchLambda(title, showRates, showWithdrawal, effectiveModifier, onReport, onRates, onLegal, onWithdrawal, changed, defaults)
    }
}

/**
 * Resolves the view model, sets up the activity-result launcher and launched effect, derives which
 * optional links to show from the ad, and renders AdViewLinksSection.
 */
fun AdViewLinksScreen(contextHolder: ContextHolder, contract: ActivityResultContractBase, adViewDynamicStore: CallbackMarker, modifier: Modifier2?, viewModel: AdViewActionsViewModel?, composer: Composer?, changed: Int) {
    val composerI = composer as ComposerImpl
    composerI.startRestartGroup(1812313339)
    val holderFlags: Int = if ((changed and 6) == 0) {
        changed or if (composerI.changedInstance(contextHolder)) 4 else 2
    } else {
        changed
    }
    val contractFlags: Int = if ((changed and 0x30) == 0) {
        holderFlags or if (composerI.changedInstance(contract)) 32 else 16
    } else {
        holderFlags
    }
    val storeFlags: Int = if ((changed and 0x180) == 0) {
        contractFlags or if (composerI.changedInstance(adViewDynamicStore)) 256 else 128
    } else {
        contractFlags
    }
    // The modifier slot is forced to static (0xc00), and an unknown viewModel slot is set to
    // "same" (0x2000), so neither of them can trigger execution.
    val effectiveFlags: Int = if ((changed and 0x6000) == 0) {
        0x2c00 or storeFlags
    } else {
        0xc00 or storeFlags
    }
    // Only the five slots and bit 0 are tested; execution is skipped only when each slot has its
    // "same" bit set and bit 0 is clear.
    val condition: Boolean = (effectiveFlags and 0x2493) != 0x2492
    val effectiveModifier: Modifier2?
    val effectiveViewModel: AdViewActionsViewModel?
    val dirty: Int

    if (composerI.shouldExecute(condition, effectiveFlags and 1)) {
        composerI.startDefaults()
        val empty: ComposerEmptyMarker = Composer.Empty
        // Bit 0 of changed together with valid defaults means the defaults were resolved on an
        // earlier pass, so the passed modifier and view model are reused.
        if ((changed and 1) != 0 && !composerI.defaultsInvalid()) {
            composerI.skipToGroupEnd()
            effectiveModifier = modifier
            effectiveViewModel = viewModel
            // The viewModel slot is cleared because its value comes from defaults rather than from
            // the caller.
            dirty = effectiveFlags and 0xe000.inv()
        } else {
            // The initializer is remembered and rebuilt only when the adViewDynamicStore instance
            // changes.
            val updReq = composerI.changedInstance(adViewDynamicStore)
            var resolvedKey = composerI.rememberedValue()
            if (updReq || resolvedKey === empty) {
                resolvedKey = FactoryDispatcher(adViewDynamicStore, 15)
                composerI.updateRememberedValue(resolvedKey)
            }
            val initializer = resolvedKey as (Any?) -> Any?

            composerI.startReplaceableGroup(-83599083)
            // Having no ViewModelStoreOwner in composition is a hard error, so the screen can't
            // run outside one.
            val storeOwner = ViewModelStoreOwnerLocal.current(composerI) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

            val factory = TextComponent.viewModelFactory(storeOwner, composerI)
            // The owner's default creation extras are used when it provides them, otherwise empty
            // extras; the initializer is added to either set.
            val creationExtras = if (storeOwner is HasDefaultViewModelProviderFactory) {
                Preconditions.addInitializer(storeOwner.defaultViewModelCreationExtras, initializer)
            } else {
                Preconditions.addInitializer(EmptyCreationExtras.instance, initializer)
            }

            composerI.startReplaceableGroup(1729797275)
            val retrievedViewModel = TextComponent.viewModel(
                AdViewActionsViewModel::class.java,
                storeOwner,
                null,
                factory,
                creationExtras,
                composerI
            )
            composerI.end(false)
            composerI.end(false)

            effectiveViewModel = retrievedViewModel as AdViewActionsViewModel
            dirty = effectiveFlags and 0xe000.inv()
            // In this branch the modifier is always reset to the empty modifier and the view model
            // always comes from the store owner, whatever was passed in.
            effectiveModifier = ModifierCompanion.empty
        }

        composerI.endDefaults()

        val lifecycleOwner = composerI.consume(ComposeLocals.localLifecycleOwner) as androidx.lifecycle.LifecycleOwner
        val activityHolder = composerI.consume(ActivityLocals.localActivity) as? ActivityHolder
        // The activity holder is read with a safe cast, so it may be null; the lifecycle owner and
        // context are cast strictly.
        val context = composerI.consume(AndroidCompositionLocals_androidKt.b) as Context
        val handlerChanged = composerI.changedInstance(effectiveViewModel)
        var eventHandler = composerI.rememberedValue()
        // The result handler is rebuilt only when the view-model instance changes, which keeps one
        // stable callback for the launcher.
        if (handlerChanged || eventHandler === empty) {
            eventHandler = UiEventHandler(9, effectiveViewModel)
            composerI.updateRememberedValue(eventHandler)
        }
        // Shifting by 3 moves the contract's slot (bits 4-6) into slot 0 of the launcher call.
        val launcher = CommonUtils.rememberLauncherForActivityResult(contract, eventHandler as (Any?) -> Any?, composerI, (dirty shr 3) and 14)

        // The effect block is rebuilt whenever any of these six instances changes; otherwise the
        // remembered block is passed again.
        val updatedEffect = composerI.changedInstance(effectiveViewModel) or composerI.changedInstance(lifecycleOwner) or composerI.changedInstance(activityHolder) or composerI.changedInstance(contextHolder) or composerI.changedInstance(context) or composerI.changedInstance(launcher)
        var effectState = composerI.rememberedValue()
        if (updatedEffect || effectState === empty) {
            effectState = CoroutineBlock(effectiveViewModel, lifecycleOwner, activityHolder, contextHolder, context, launcher, null, 14)
            composerI.updateRememberedValue(effectState)
        }

        Updater.launchedEffect(composerI, effectState as Function2<*, *, *>, Unit)

        val ownerIds = effectiveViewModel!!.getAdOwnerId()
        // The view model's store must be an AdViewDynamicStoreHolder, or this cast throws.
        val storeHolder = effectiveViewModel.adViewDynamicStore as AdViewDynamicStoreHolder
        // The rates link appears only when the ad has an agency-rates link.
        val hasAgencyRates = storeHolder.getAd().agencyRatesLink != null

        val ad = storeHolder.getAd()
        // The withdrawal link is shown only when the ad resolves to HolidaysGroup.
        val isHoliday = DateConverter.resolve(ad) == HolidaysGroup

        // Each click lambda is remembered and keyed only on the view-model instance; the stable
        // instances let AdViewLinksSection skip when nothing else changed.
        val reportChanged = composerI.changedInstance(effectiveViewModel)
        var reportClickedFunc = composerI.rememberedValue()
        if (reportChanged || reportClickedFunc === empty) {
            val func = ScreenActionFunction(0, effectiveViewModel, AdViewActionsViewModel::class.java, "onReportClicked", "onReportClicked()V", 0, 1)
            composerI.updateRememberedValue(func)
            reportClickedFunc = func
        }

        val ratesChanged = composerI.changedInstance(effectiveViewModel)
        var agencyRatesFunc = composerI.rememberedValue()
        if (ratesChanged || agencyRatesFunc === empty) {
            val func = ScreenActionFunction(0, effectiveViewModel, AdViewActionsViewModel::class.java, "onAgencyRatesClicked", "onAgencyRatesClicked()V", 0, 2)
            composerI.updateRememberedValue(func)
            agencyRatesFunc = func
        }

        val legalChanged = composerI.changedInstance(effectiveViewModel)
        var legalClickedFunc = composerI.rememberedValue()
        if (legalChanged || legalClickedFunc === empty) {
            val func = ScreenActionFunction(0, effectiveViewModel, AdViewActionsViewModel::class.java, "onLegalClicked", "onLegalClicked()V", 0, 3)
            composerI.updateRememberedValue(func)
            legalClickedFunc = func
        }

        val retractionChanged = composerI.changedInstance(effectiveViewModel)
        var retractionFunc = composerI.rememberedValue()
        if (retractionChanged || retractionFunc === empty) {
            val func = ScreenActionFunction(0, effectiveViewModel, AdViewActionsViewModel::class.java, "onRetractionClicked", "onRetractionClicked()V", 0, 4)
            composerI.updateRememberedValue(func)
            retractionFunc = func
        }

        // Only the modifier slot (bits 10-12) is forwarded, because both functions place the
        // modifier at the same slot position.
        AdViewLinksSection(
            ownerIds,
            hasAgencyRates,
            isHoliday,
            effectiveModifier,
            reportClickedFunc as kotlin.jvm.functions.Function0<kotlin.Unit>,
            agencyRatesFunc as kotlin.jvm.functions.Function0<kotlin.Unit>,
            legalClickedFunc as kotlin.jvm.functions.Function0<kotlin.Unit>,
            retractionFunc as kotlin.jvm.functions.Function0<kotlin.Unit>,
            composerI,
            dirty and 0x1c00,
            0
        )
    } else {
        // When skipped, the stored arguments are kept so the restart lambda repeats the earlier
        // call.
        composerI.skipToGroupEnd()
        effectiveModifier = modifier
        effectiveViewModel = viewModel
    }

    val updartionRecord = composerI.endRestartGroup()
    if (updartionRecord != null) {
        // The restart lambda receives the resolved modifier and view model, so a restarted run
        // sees the values chosen here.
        updartionRecord.updateBlock = DispatchLambda(contextHolder, contract, adViewDynamicStore, effectiveModifier, effectiveViewModel, changed, 10)
    }
}

/**
 * Shows one entry under a modifier built from tag: plain text when onClick is null, otherwise a
 * text button showing buttonState; defaults bit 8 drops onClick.
 */
fun AdViewLinkItem(buttonState: ButtonState?, text: String, tag: String, onClick: (() -> Unit)?, composer: Composer?, changed: Int, defaults: Int) {
    val composerI = composer as ComposerImpl
    composerI.startRestartGroup(-1806156888)
    val stateFlags: Int = if ((changed and 6) == 0) {
        changed or if (composerI.changed(buttonState)) 4 else 2
    } else {
        changed
    }
    val textFlags: Int = if ((changed and 0x30) == 0) {
        stateFlags or if (composerI.changed(text)) 32 else 16
    } else {
        stateFlags
    }
    val tagFlags: Int = if ((changed and 0x180) == 0) {
        textFlags or if (composerI.changed(tag)) 256 else 128
    } else {
        textFlags
    }
    val dirty: Int = if (defaults and 8 != 0) {
        tagFlags or 0xc00
    } else if ((changed and 0xc00) == 0) {
        tagFlags or if (composerI.changedInstance(onClick)) 2048 else 1024
    } else {
        tagFlags
    }
    // Four slots and bit 0 are tested, the same way as in AdViewLinksSection.
    val condition: Boolean = (dirty and 0x493) != 0x492
    var effectiveOnClick: (() -> Unit)? = onClick
    if (composerI.shouldExecute(condition, dirty and 1)) {
        if (defaults and 8 != 0) {
            effectiveOnClick = null
        }
        val taggedModifier = androidx.compose.ui.platform.S_2.z(ModifierCompanion.empty, tag)
        // Without a click handler the entry is shown as plain text.
        if (effectiveOnClick == null) {
            composerI.startReplaceGroup(130659159)
            // Only the text's slot is forwarded, moved from bits 4-6 down to slot 0.
            TextComponent.text(
                text,
                taggedModifier,
                0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                AppTypography.copyWithNormalWeight((composerI.consume(AppTypography.fontFamilies) as ThemeColors3).textStyle),
                composerI,
                (dirty shr 3) and 14,
                0,
                65532
            )
            composerI.end(false)
            // This path returns early, so it closes the restart group and registers its own
            // restart lambda, passing 0 as the last argument instead of 1.
            val textRecord = composerI.endRestartGroup()
            if (textRecord != null) {
                textRecord.updateBlock = MeltaRexContent(buttonState, text, tag, effectiveOnClick, changed, defaults, 0)
            }
            return
        }
        composerI.startReplaceGroup(126602778)
        composerI.end(false)
        // The flags are remapped to the button's order: text goes to slot 0, onClick from bits
        // 10-12 to slot 1, and buttonState from slot 0 to bits 19-21 (slot 6).
        MeltaRexSummaryKt.showTextButton(
            text,
            effectiveOnClick,
            taggedModifier,
            null, null,
            false,
            buttonState,
            null, null,
            composerI,
            (dirty shr 3) and 14 or ((dirty shr 6) and 112) or ((dirty shl 18) and 3670016),
            952
        )
    } else {
        // Skipping leaves the previous output in place; the restart lambda below is still
        // registered.
        composerI.skipToGroupEnd()
    }
    val updartionRecord = composerI.endRestartGroup()
    if (updartionRecord != null) {
        updartionRecord.updateBlock = MeltaRexContent(buttonState, text, tag, effectiveOnClick, changed, defaults, 1)
    }
}

/**
 * Wraps the legal entry in its own restart scope, so it recomposes only when onLegal changes.
 */
fun LegalLink(onLegal: () -> Unit, composer: Composer?, changed: Int) {
    val composerI = composer as ComposerImpl
    composerI.startRestartGroup(286048430)
    val dirty: Int = if ((changed and 6) == 0) {
        changed or if (composerI.changedInstance(onLegal)) 4 else 2
    } else {
        changed
    }
    val condition: Boolean = (dirty and 3) != 2
    if (composerI.shouldExecute(condition, dirty and 1)) {
        // Shifting left by 9 moves onLegal from slot 0 to the item's onClick slot (bits 10-12),
        // and 0x180 marks the tag as static.
        AdViewLinkItem(IconProvider.legalIcon(), StringResources.stringResource(2132083918, composerI), "AD_VIEW_LINKS_LEGAL", onLegal, composerI, (dirty shl 9) and 0x1c00 or 0x180, 0)
    } else {
        composerI.skipToGroupEnd()
    }
    val updartionRecord = composerI.endRestartGroup()
    if (updartionRecord != null) {
        updartionRecord.updateBlock = ComposeSlotLambda(changed, false, onLegal, 18)
    }
}

/**
 * Same structure as LegalLink, with its own string, tag and restart lambda, and the same icon from
 * IconProvider.legalIcon().
 */
fun WithdrawalLink(onWithdrawal: () -> Unit, composer: Composer?, changed: Int) {
    val composerI = composer as ComposerImpl
    composerI.startRestartGroup(574725984)
    val dirty: Int = if ((changed and 6) == 0) {
        changed or if (composerI.changedInstance(onWithdrawal)) 4 else 2
    } else {
        changed
    }
    val condition: Boolean = (dirty and 3) != 2
    if (composerI.shouldExecute(condition, dirty and 1)) {
        AdViewLinkItem(IconProvider.legalIcon(), StringResources.stringResource(2132083919, composerI), "AD_VIEW_LINKS_WITHDRAWAL", onWithdrawal, composerI, (dirty shl 9) and 0x1c00 or 0x180, 0)
    } else {
        composerI.skipToGroupEnd()
    }
    val updartionRecord = composerI.endRestartGroup()
    if (updartionRecord != null) {
        // The restart lambda reuses the original changed flags and onWithdrawal.
        updartionRecord.updateBlock = ComposeSlotLambda(changed, false, onWithdrawal, 19)
    }
}
