/*
 * Packs thirty different composable branches into one Function2, so one class can serve as the
 * stored body or restart callback for all of them. Each constructor fixes the case number, either
 * as a constant or from its last argument, and fills four loosely typed slots (content, onAction,
 * modifier, enabled) plus the change bits. invoke switches on the case, casts the slots to what
 * that target expects and calls it with the given Composer. Case 23 does not delegate: it builds a
 * tab-row box inline, remembering a coroutine scope, a TabRowState, an int state and the box
 * content across recompositions.
 */
package app.ui.content;

import adreport.ui.AdReportComponents;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import app.status.BiographyComposables;
import app.content.blocks.Button2;
import app.booking.compose.BookingScreenKt;
import app.compose2.BookingAttendeesComposables;
import app.obmeno.ObmeNoSettingsScreenKt;
import app.ads12.ActionHandler;
import app.coroutines15.CategoryPickerKt;
import chat.SliderTickValues;
import chatrow.ChatRowKt;
import adtype.CheckoutSummaryKt;
import app.jalnodor.ClickableModifiers;
import landing.ClickableImagesGroupKt;
import colors.ColorScheme;
import com.fenlelia.features.theming.Theme;
import app.ui.compose15.MeltaRexSummaryKt;
import app.ui.compose15.FormUtils;
import app.ui.compose15.SortMenuUtilsKt;
import collections.LayoutCoordinatesKt;
import core.Function;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import landing.edito.EditoArticleItem;
import app.feedback.ui.ComposableContent;
import fr.ixvator.core.categories.AdType;
import fr.ixvator.features.accountpassword.AccountPasswordScreenKt;
import fr.ixvator.features.accountpassword.AccountPasswordState;
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileInfo;
import fr.ixvator.features.adview.verticals.common.profile.ProfileSummaryBlockKt;
import fr.ixvator.features.booking.BookingAttendees;
import fr.ixvator.features.bundlediscountsettings.ui.entities.BundleSellerDiscountsPage;
import fr.ixvator.features.gardalio.entities.MeldeVikUIModel;
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm;
import fr.ixvator.features.zalrevik.model.BiographyUI;
import fr.ixvator.libraries.landingdesign.model.ClickableImagesGroupModel;
import fr.ixvator.libraries.landingdesign.model.EditoContentModel;
import fr.ixvator.libraries.landingdesign.model.ImageTextModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import grid.GridOverlayState;
import app.lanmetra.creation.ComposeHost;
import app.meldevik.ui.MeldeVikComposables;
import app.iban.ui.IbanScreenKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.PaddingValues;
import modifiers.ContentModifiers;
import navigation.AdOptionsNavigationState;
import options.EmptyOptions;
import app.pickup.map2.PickUpPointComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.search.chip.FilterCallbacks;
import app.search.chip.FilterConfig;
import app.search.chip.SearchChipsKt;
import app.dalbevia.shipping.ShippingFormKt2;
import slider.SliderColors;
import ui.slider.SliderKt;
import app.sorting4.TaskBase;
import sortoptions.SortOption;
import stepindicator.StepData;
import app.flow8.StepIndicatorKt;
import app.ui.support.ComposablesKt;
import support.ImageTextSection;
import app.ui.support.UiUtils;
import tabcontent.TabContentLambda;
import app.ui.compose19.TabRowState;
import app.tabs.TabComposables;
import app.theme2.ThemeComposables;
import app.ui.titlebar.TitleBarDefaults;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import values.ThemeValues;
import app.ui4.ButtonKt;
import app.ui4.SortComposablesKt;

import java.util.List;

// Dispatches to one composable per caseIndex, with the captured arguments.
public final class ComposeContentLambda4 implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own label; any other value takes the
     * default RenbeLioPointsList branch, for example the 29 set by the List constructor.
     */
    public final int caseIndex;
    /**
     * Most branches pass these through updateChangedFlags with bit 0 set. Cases 1, 25, 26 and the
     * default instead pass them as an ordinary argument alongside a fixed flag word. Case 23 uses
     * them as a remember key and forwards them to TabContentLambda.
     */
    public final int changedBits;
    /**
     * Main payload slot whose runtime type depends on the case: a PrivateProfileInfo for 0, a
     * String for 8, 11, 13 and 20, a List for the default, and so on. A value of the wrong type
     * fails with ClassCastException only when invoke casts it, not at construction.
     */
    public final Object content;
    /**
     * Callback slot that does not always hold a callback. Case 12 stores PaddingValues here, cases
     * 11 and 16 a String, case 14 a ColorScheme, case 18 FilterCallbacks and case 19 SliderColors.
     */
    public final Object onAction;
    /**
     * Boolean forwarded to every target; case 23 also uses it as one of the keys for its
     * remembered box content.
     */
    public final boolean enabled;
    /**
     * Declared Object because several cases put something other than a Modifier here. Case 5
     * stores a GridOverlayState, cases 8, 11, 13 and 14 a Function0, case 17 a Function1, case 20
     * a ThemeValues and case 23 a Function3.
     */
    public final Object modifier;

    /**
     * Builds case 25, the StepData step indicator.
     */
    public ComposeContentLambda4(int changedBits, StepData content, Function2 onAction, boolean enabled, Modifier modifier, int unused) {
        this.caseIndex = 25;
        this.changedBits = changedBits;
        this.content = content;
        this.onAction = onAction;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Integer) p1).intValue();
        switch (this.caseIndex) {
            case 0:
                ProfileSummaryBlockKt.ProfileBadges(this.enabled, (PrivateProfileInfo) this.content, (Function1) this.onAction, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 1:
                BookingAttendees bookingAttendees = (BookingAttendees) this.content;
                Function1 function1 = (Function1) this.onAction;
                // changedBits becomes a regular argument of AttendeesSection here, and the flag
                // word is the constant updateChangedFlags(9) rather than the captured bits.
                BookingAttendeesComposables.AttendeesSection(bookingAttendees, function1, this.changedBits, this.enabled, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                break;
            case 2:
                Function1 function12 = (Function1) this.onAction;
                boolean z = this.enabled;
                // content holds a Function1 that becomes termsSection's third argument, while
                // onAction is its second.
                BookingScreenKt.termsSection(z, function12, (Function1) this.content, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 3:
                EditoArticleItem.renderArticle((EditoContentModel.EditoContentArticleModel) this.content, this.enabled, (Function1) this.onAction, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 4:
                BiographyComposables.showBiographyStatus((BiographyUI) this.content, this.enabled, (Modifier) this.modifier, (Function0) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 5:
                // The Modifier slot is taken by GridOverlayState, so this branch always passes
                // Modifier.Companion.Default as the modifier.
                ComposablesKt.ShowGridOverlay((Function0) this.content, (Function0) this.onAction, (GridOverlayState) this.modifier, this.enabled, Modifier.Companion.Default, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 6:
                ImageTextSection.ImageText((ImageTextModel) this.content, (Function1) this.onAction, this.enabled, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 7:
                ClickableImagesGroupKt.ClickableImageItem((ClickableImagesGroupModel.Image) this.content, this.enabled, (Function1) this.onAction, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 8:
                AdReportComponents.ErrorBanner((String) this.content, (Function0) this.onAction, (Function0) this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 9:
                Function0 function02 = (Function0) this.content;
                ComposableLambda composableLambda = (ComposableLambda) this.onAction;
                // RefreshableContent takes the flag word and Composer first and the Function0 from
                // content near the end, so the slots are reordered rather than passed
                // positionally.
                TabComposables.RefreshableContent(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer, composableLambda, (Modifier) this.modifier, function02, this.enabled);
                break;
            case 10:
                SortComposablesKt.SortOptionItem((TaskBase) this.content, this.enabled, (Function1) this.onAction, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 11:
                CheckoutSummaryKt.buyerSection((String) this.content, (String) this.onAction, this.enabled, (Function0) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 12:
                ButtonKt.Button((Function2) this.content, (Modifier) this.modifier, this.enabled, (PaddingValues) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 13:
                IbanScreenKt.ibanTextField2((String) this.content, (Function1) this.onAction, (Function0) this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 14:
                MeltaRexSummaryKt.showSummaryContent((AdOptionsNavigationState) this.content, (ColorScheme) this.onAction, this.enabled, (Function0) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 15:
                SortMenuUtilsKt.SortOptionItem((SortOption) this.content, this.enabled, (Function1) this.onAction, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 16:
                TitleBarDefaults.TitleBar((ActionHandler) this.content, (String) this.onAction, this.enabled, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 17:
                ShippingFormKt2.renderAddressComplement((CustomShippingForm) this.content, (Function1) this.onAction, this.enabled, (Function1) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 18:
                SearchChipsKt.ChipIcon((FilterConfig) this.content, (FilterCallbacks) this.onAction, this.enabled, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 19:
                SliderKt.SliderTicks((SliderTickValues) this.content, (Modifier) this.modifier, (SliderColors) this.onAction, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 20:
                // inputField, like case 9, takes the flag word and Composer first; here the
                // ThemeValues comes from the modifier slot.
                UiUtils.inputField(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer, (ThemeValues) this.modifier, (Function1) this.onAction, (String) this.content, this.enabled);
                break;
            case 21:
                ThemeComposables.ThemeItem((Theme) this.content, this.enabled, (Function1) this.onAction, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 22:
                MeldeVikComposables.MeldeVikHeader((MeldeVikUIModel) this.content, (Function0) this.onAction, this.enabled, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            // Unlike the other cases, this branch is itself a composable body. It decides whether
            // to skip, reads and writes remembered slots directly on ComposerImpl, and returns
            // from invoke inside the case.
            case 23: {
                ComposableLambda composableLambda2 = (ComposableLambda) this.content;
                Function2 function2 = (Function2) this.onAction;
                Function3 function3 = (Function3) this.modifier;
                // The low two bits of the mask decide skipping. Mask 2 gives changed=false and bit
                // 0 = 0, which lets shouldExecute skip; mask 3 or 0 gives changed=true, so the
                // body runs.
                boolean changed = (intValue & 3) != 2;
                // This branch needs the runtime's concrete ComposerImpl; any other Composer
                // implementation throws ClassCastException here.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    AdOptionsNavigationState navigationState = ComposeHost.rememberNavigationState(composerImpl);
                    // Remembered slots are positional. The scope, TabRowState, int state and
                    // content must be read in this same order on every execution, or each read
                    // would pick up another slot's value.
                    Object scopeValue = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // getEmpty marks a slot never written, so the coroutine scope is created on
                    // first composition and then reused for as long as this group stays composed.
                    if (scopeValue == empty) {
                        scopeValue = Updater.createCompositionCoroutineScope(EmptyOptions.Instance, composerImpl);
                        composerImpl.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                    // The non-short-circuit | makes both changed calls run every time. Each one
                    // records its argument in the slot table, so skipping one would shift later
                    // slots. A new navigation state or scope yields a fresh TabRowState.
                    boolean stateChanged = composerImpl.changed(navigationState) | composerImpl.changed(coroutineScope);
                    Object tabRowValue = composerImpl.rememberedValue();
                    if (stateChanged || tabRowValue == empty) {
                        tabRowValue = new TabRowState(coroutineScope, navigationState);
                        composerImpl.updateRememberedValue(tabRowValue);
                    }
                    TabRowState tabRowState = (TabRowState) tabRowValue;
                    Object intStateValue = composerImpl.rememberedValue();
                    if (intStateValue == empty) {
                        // Starts at Integer.MAX_VALUE. The same state object is handed to both the
                        // ChatRow content and the box content below, so they share one value.
                        intStateValue = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
                        composerImpl.updateRememberedValue(intStateValue);
                    }
                    MutableIntState mutableIntState2 = (MutableIntState) intStateValue;
                    // The ChatRow content lambda is remembered under a fixed key and wraps
                    // ComposableContent case 19 over the shared int state.
                    ChatRowKt.ChatRow(null, null, false, ComposableLambdaKt.rememberComposableLambda(-2003995917, true, new ComposableContent(19, mutableIntState2), composerImpl, 54), composerImpl, 3072, 7);
                    // The modifier is rebuilt on every execution rather than remembered. It fills
                    // the width, wraps the height centred, then is wrapped in turn by
                    // withNavigation, withContentPadding and clickableContent.
                    Modifier then = ClickableModifiers.clickableContent(ContentModifiers.withContentPadding(ComposeHost.withNavigation(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion.Default,
                            1.0F), Alignment.Center, 2), navigationState, true, false)));
                    boolean lambdaChanged = composerImpl.changed(composableLambda2);
                    boolean enabled = this.enabled;
                    // Every captured input is a key. changedInstance compares tabRowState by
                    // identity, so a rebuilt TabRowState always forces new box content.
                    boolean inputsChanged = lambdaChanged | composerImpl.changed(enabled) | composerImpl.changed(function2) | composerImpl.changed(function3) | composerImpl.changedInstance(tabRowState);
                    int changedBits = this.changedBits;
                    boolean anyChanged = inputsChanged | composerImpl.changed(changedBits);
                    Object contentValue = composerImpl.rememberedValue();
                    // The TabContentLambda is rebuilt only on first composition or when a key
                    // changed, so unchanged inputs hand Box the same Function2 instance.
                    if (anyChanged || contentValue == empty) {
                        TabContentLambda tabContent = new TabContentLambda(composableLambda2, enabled, mutableIntState2, function2, tabRowState, changedBits, function3);
                        composerImpl.updateRememberedValue(tabContent);
                        contentValue = tabContent;
                    }
                    LayoutCoordinatesKt.Box(then, (Function2) contentValue, composerImpl, 0, 0);
                } else {
                    // When skipped, the whole group, including every remembered slot above, keeps
                    // its state from the previous composition.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24:
                CategoryPickerKt.AdTypeSelector((AdType) this.content, this.enabled, (Function1) this.onAction, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 25:
                // changedBits goes in as a plain first argument, and the flag word is fixed at
                // updateChangedFlags(1).
                StepIndicatorKt.drawStep(this.changedBits, (StepData) this.content, (Function2) this.onAction, this.enabled, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 26:
                // Same pattern as case 25, but with the fixed flag word updateChangedFlags(24577).
                ObmeNoSettingsScreenKt.TierQuantitySelector(this.changedBits, this.enabled, (BundleSellerDiscountsPage) this.content, (Function1) this.onAction, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                break;
            case 27:
                AccountPasswordScreenKt.PasswordStateHeader((AccountPasswordState.PasswordState) this.content, this.enabled, (Function0) this.onAction, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 28:
                FormUtils.ContentCard((Button2) this.content, this.enabled, (Function1) this.onAction, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            default:
                // Reached by caseIndex 29 from the List constructor and by any other unmatched
                // value given to a generic constructor; changedBits is passed last as a plain
                // argument.
                PickUpPointComposables.RenbeLioPointsList((List) this.content, (Modifier) this.modifier, (Function1) this.onAction, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changedBits);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds case 26 for the BundleSellerDiscountsPage tier selector.
     */
    public ComposeContentLambda4(int changedBits, boolean enabled, BundleSellerDiscountsPage content, Function1 onAction, Modifier modifier, int unused) {
        this.caseIndex = 26;
        this.changedBits = changedBits;
        this.enabled = enabled;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    /**
     * Builds case 19, where SliderColors is placed in the onAction slot.
     */
    public ComposeContentLambda4(SliderTickValues content, Modifier modifier, SliderColors onAction, boolean enabled, int changedBits) {
        this.caseIndex = 19;
        this.content = content;
        this.modifier = modifier;
        this.onAction = onAction;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * Builds case 1; changedBits is later passed as an ordinary AttendeesSection argument.
     */
    public ComposeContentLambda4(BookingAttendees content, Function1 onAction, int changedBits, boolean enabled, Modifier modifier, int unused) {
        this.caseIndex = 1;
        this.content = content;
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    /**
     * Builds case 4; here onAction holds a Function0, not a Function1.
     */
    public ComposeContentLambda4(BiographyUI content, boolean enabled, Modifier modifier, Function0 onAction, int changedBits) {
        this.caseIndex = 4;
        this.content = content;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    /**
     * Builds case 5, placing the GridOverlayState in the modifier slot.
     */
    public ComposeContentLambda4(Function0 content, Function0 onAction, GridOverlayState modifier, boolean enabled, int changedBits) {
        this.caseIndex = 5;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * Builds case 12, placing the PaddingValues in the onAction slot.
     */
    public ComposeContentLambda4(Function2 content, Modifier modifier, boolean enabled, PaddingValues onAction, int changedBits) {
        this.caseIndex = 12;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    /**
     * Generic constructor for cases without a dedicated one. The caller supplies caseIndex and
     * must match slot types to that case's casts, since nothing is checked here.
     */
    public ComposeContentLambda4(Object content, Object onAction, boolean enabled, Object modifier, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.onAction = onAction;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    /**
     * Like the previous generic constructor, but with enabled before onAction. That order mirrors
     * targets that take the boolean before the callback, such as cases 3, 7, 10, 15, 21, 24, 27
     * and 28.
     */
    public ComposeContentLambda4(Object content, boolean enabled, Function onAction, Object modifier, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    /**
     * Builds case 8, with Function0 values in both the onAction and modifier slots.
     */
    public ComposeContentLambda4(String content, Function0 onAction, Function0 modifier, boolean enabled, int changedBits) {
        this.caseIndex = 8;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * Differs from the case 8 constructor only in onAction being a Function1; Java overload
     * resolution on that type is what selects case 13.
     */
    public ComposeContentLambda4(String content, Function1 onAction, Function0 modifier, boolean enabled, int changedBits) {
        this.caseIndex = 13;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * Sets caseIndex 29, which has no case label and so takes the default branch.
     */
    public ComposeContentLambda4(List content, Modifier modifier, Function1 onAction, boolean enabled, int unused, int changedBits) {
        this.caseIndex = 29;
        this.content = content;
        this.modifier = modifier;
        this.onAction = onAction;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * Builds case 0 for ProfileBadges, with the boolean as the first argument.
     */
    public ComposeContentLambda4(boolean enabled, PrivateProfileInfo content, Function1 onAction, Modifier modifier, int changedBits) {
        this.caseIndex = 0;
        this.enabled = enabled;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    /**
     * Builds case 9, where the ComposableLambda goes in onAction and the Function0 in content.
     */
    public ComposeContentLambda4(boolean enabled, Function0 content, Modifier modifier, ComposableLambda onAction, int changedBits) {
        this.caseIndex = 9;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    /**
     * Builds case 2; both content and onAction hold Function1 values, distinguished only by which
     * slot they occupy.
     */
    public ComposeContentLambda4(boolean enabled, Function1 onAction, Function1 content, Modifier modifier, int changedBits) {
        this.caseIndex = 2;
        this.enabled = enabled;
        this.onAction = onAction;
        this.content = content;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }
}
