/*
 * Replays one of ten composable calls on invoke, chosen by a kind from 0 to 9 that each of the ten
 * constructors fixes. Every constructor spreads its arguments over eight shared Object-typed
 * slots, one boolean and two int masks. Invoke switches on kind and casts each slot back to the
 * type that constructor stored. The slot names fit only some of the calls, so the cast in each
 * branch, not the field name, tells what a slot holds. Kind is final, so an instance always
 * replays the same call with the same references.
 */
package app.ui.content;

import ads.AdModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.fenlelia.spark.components.buttons.ButtonsKt;
import cards.AdCardKt;
import components.SelectableCardKt;
import design.ComponentIntent;
import design.ComponentSize;
import design.ComponentStyle;
import design.TagsKt;
import dialogs.DialogsKt;
import display.ListingDisplay;
import fields.TextFieldsKt;
import fr.ixvator.features.adview.verticals.common.profile.ProfileAdsBlocksKt;
import fr.ixvator.features.p2pbuyerreturnform.model.RequestReturnInfoUIModel;
import gallery.GalleryColors;
import gallery.GalleryKt;
import gallery.GalleryStyle;
import icons.IconSpec;
import imaging.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.ImmutableList;
import mapsearch.MapListingPanelKt;
import media.MediaSource;
import paging.PagingState;
import results.ResultsActions;
import results.ResultsState;
import returnform.IncidentSectionKt;
import selection.SelectionColors;
import selection.SelectionStyle;

public final class ProfileSectionLambda implements Function2 {
    /**
     * Fixed by whichever constructor ran; invoke checks no slot types, so the kind and the slot
     * contents must always come from the same constructor.
     */
    public final int kind;
    /**
     * Each Object slot holds whatever its constructor passes; for example, $view is a String for
     * kinds 0, 3, 5, 6 and 9 but a Function1 for kind 1.
     */
    public final Object $view;
    public final Object $onLoadMoreRequest;
    /**
     * $theme is a Modifier for every kind except 3, where it holds a ComponentIntent.
     */
    public final Object $theme;
    /**
     * The only boolean slot; it goes to each call at a different position, for example fifth for
     * AdCard and eighth for LabeledTextField.
     */
    public final boolean $loadingData;
    public final Object $values;
    public final Object $paginationState;
    public final Object $items;
    public final Object $emptyItem;
    /**
     * Changed mask for every kind except 6, whose constructor stores the third argument of
     * ConfirmationDialog here instead.
     */
    public final int $$changed;
    /**
     * Passed as the call's last int without conversion in kinds 0 to 5 and 7 to 9; kind 6 converts
     * it instead.
     */
    public final int $$default;

    /**
     * Selectable card constructor, kind 7; its argument order matches the order in which the kind
     * 7 branch passes the slots on to SelectableCard.
     */
    public ProfileSectionLambda(G1.a_2 view, Function0 onLoadMoreRequest, Modifier theme, boolean loadingData,
            j0.j_2 values, SelectionColors paginationState, SelectionStyle items, Function3 emptyItem, int changed,
            int defaults) {
        this.kind = 7;
        this.$view = view;
        this.$onLoadMoreRequest = onLoadMoreRequest;
        this.$theme = theme;
        this.$loadingData = loadingData;
        this.$values = values;
        this.$paginationState = paginationState;
        this.$items = items;
        this.$emptyItem = emptyItem;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Ads section: $view is the section string, $values the list, and $paginationState and
            // $items are two composable Function2 slots.
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set before conversion; a recorded mask of 6, for instance, enters
                // updateChangedFlags as 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The default mask is handed through unchanged.
                ProfileAdsBlocksKt.renderAdsSection((String) this.$view, (ImmutableList) this.$values,
                        this.$loadingData, (Function0) this.$onLoadMoreRequest, (Function2) this.$paginationState,
                        (Function2) this.$items, (Modifier) this.$theme, (Function3) this.$emptyItem, composer,
                        changedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // MapListingPanel's second int is its default mask, which is handed through unchanged.
                int defaultFlags = this.$$default;
                // Map listing panel: $view holds a Function1, $values the ListingDisplay and
                // $onLoadMoreRequest the ResultsState, so the slot names do not describe this
                // kind.
                MapListingPanelKt.MapListingPanel(this.$loadingData, (Function1) this.$view,
                        (ListingDisplay) this.$values, (ResultsState) this.$onLoadMoreRequest, (Modifier) this.$theme,
                        (PagingState) this.$paginationState, (ResultsActions) this.$items, (j0.j_2) this.$emptyItem,
                        composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Button call: $onLoadMoreRequest is the Function0 passed first, and $emptyItem is
                // the composable content passed last before the Composer.
                ButtonsKt.ActionButton((Function0) this.$onLoadMoreRequest, (Modifier) this.$theme, this.$loadingData,
                        (f1.U_2) this.$view, (E0.q2) this.$values, (f0.r_2) this.$paginationState,
                        (j0.j_2) this.$items, (androidx.compose.runtime.internal.ComposableLambda) this.$emptyItem, composer, changedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Ad card: $values carries the AdModel, $paginationState the ComponentStyle, and
                // $theme a ComponentIntent instead of a Modifier.
                AdCardKt.AdCard((AdModel) this.$values, (ComponentStyle) this.$paginationState, (String) this.$view,
                        (String) this.$items, this.$loadingData, (ComponentIntent) this.$theme,
                        (Function0) this.$onLoadMoreRequest, (Function0) this.$emptyItem, composer, changedFlags,
                        this.$$default);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Gallery: $onLoadMoreRequest holds the GalleryStyle and $paginationState the
                // GalleryColors, just as its constructor stored them under those names.
                GalleryKt.Gallery((MediaSource) this.$view, (ImageLoader) this.$values, (Modifier) this.$theme,
                        (GalleryStyle) this.$onLoadMoreRequest, (GalleryColors) this.$paginationState,
                        (b0.l) this.$items, this.$loadingData, (Function3) this.$emptyItem, composer, changedFlags,
                        this.$$default);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Tag: $theme is the Modifier passed first, followed by the intent and size from
                // $values and $paginationState.
                TagsKt.Tag((Modifier) this.$theme, (ComponentIntent) this.$values,
                        (ComponentSize) this.$paginationState, this.$loadingData, (IconSpec) this.$items,
                        (String) this.$view, (Function0) this.$onLoadMoreRequest, (androidx.compose.runtime.internal.ComposableLambda) this.$emptyItem, composer,
                        changedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // here the first int is a plain argument and the second one holds the changed flags
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                // The raw $$changed goes in third, between the two leading strings and
                // $paginationState, and the call ends with the Composer and a single converted
                // mask, so this branch passes one int fewer after the Composer than the others do.
                DialogsKt.ConfirmationDialog((String) this.$view, (String) this.$values, this.$$changed,
                        (String) this.$paginationState, (String) this.$items, this.$loadingData,
                        (Function0) this.$onLoadMoreRequest, (Function1) this.$emptyItem, (Modifier) this.$theme,
                        composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Converted changed mask; the raw default mask follows it, unchanged, as the last
                // argument of SelectableCard.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Selectable card: the casts mirror the kind 7 constructor, with $paginationState
                // as SelectionColors and $items as SelectionStyle.
                SelectableCardKt.SelectableCard((G1.a_2) this.$view, (Function0) this.$onLoadMoreRequest,
                        (Modifier) this.$theme, this.$loadingData, (j0.j_2) this.$values,
                        (SelectionColors) this.$paginationState, (SelectionStyle) this.$items,
                        (Function3) this.$emptyItem, composer, changedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Incident section: $values and $paginationState are both lists, and $view holds
                // the incident model, which is passed second.
                IncidentSectionKt.IncidentSection((ImmutableList) this.$values,
                        (RequestReturnInfoUIModel.IncidentUIModel) this.$view, (ImmutableList) this.$paginationState,
                        this.$loadingData, (Function0) this.$onLoadMoreRequest, (Function1) this.$items,
                        (Function0) this.$emptyItem, (Modifier) this.$theme, composer, changedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 8 lands here; among the constructors present, only the labeled
            // text field one produces such a kind, namely 9.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Labeled text field: $paginationState is cast to Integer, and a null stored there
                // passes the cast as null.
                TextFieldsKt.LabeledTextField((String) this.$view, (String) this.$values,
                        (Integer) this.$paginationState, (String) this.$items, (Function1) this.$emptyItem,
                        (Function0) this.$onLoadMoreRequest, (Modifier) this.$theme, this.$loadingData, composer,
                        changedFlags, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Incident section constructor, kind 8; stores the two lists in $values and $paginationState.
     */
    public ProfileSectionLambda(ImmutableList values, RequestReturnInfoUIModel.IncidentUIModel view,
            ImmutableList paginationState, boolean loadingData, Function0 onLoadMoreRequest, Function1 items,
            Function0 emptyItem, Modifier theme, int changed, int defaults) {
        this.kind = 8;
        this.$values = values;
        this.$view = view;
        this.$paginationState = paginationState;
        this.$loadingData = loadingData;
        this.$onLoadMoreRequest = onLoadMoreRequest;
        this.$items = items;
        this.$emptyItem = emptyItem;
        this.$theme = theme;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Tag constructor, kind 5; $theme takes a Modifier here, while the ad card constructor stores
     * a ComponentIntent in the same slot.
     */
    public ProfileSectionLambda(Modifier theme, ComponentIntent values, ComponentSize paginationState,
            boolean loadingData, IconSpec items, String view, Function0 onLoadMoreRequest, androidx.compose.runtime.internal.ComposableLambda emptyItem,
            int changed, int defaults) {
        this.kind = 5;
        this.$theme = theme;
        this.$values = values;
        this.$paginationState = paginationState;
        this.$loadingData = loadingData;
        this.$items = items;
        this.$view = view;
        this.$onLoadMoreRequest = onLoadMoreRequest;
        this.$emptyItem = emptyItem;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Ad card constructor, kind 3; the two strings go to $view and $items, and the two Function0
     * values to $onLoadMoreRequest and $emptyItem.
     */
    public ProfileSectionLambda(AdModel values, ComponentStyle paginationState, String view, String items,
            boolean loadingData, ComponentIntent theme, Function0 onLoadMoreRequest, Function0 emptyItem, int changed,
            int defaults) {
        this.kind = 3;
        this.$values = values;
        this.$paginationState = paginationState;
        this.$view = view;
        this.$items = items;
        this.$loadingData = loadingData;
        this.$theme = theme;
        this.$onLoadMoreRequest = onLoadMoreRequest;
        this.$emptyItem = emptyItem;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Gallery constructor, kind 4; the style, colors and loader are kept in slots named for
     * unrelated roles.
     */
    public ProfileSectionLambda(MediaSource view, ImageLoader values, Modifier theme, GalleryStyle onLoadMoreRequest,
            GalleryColors paginationState, b0.l items, boolean loadingData, Function3 emptyItem, int changed,
            int defaults) {
        this.kind = 4;
        this.$view = view;
        this.$values = values;
        this.$theme = theme;
        this.$onLoadMoreRequest = onLoadMoreRequest;
        this.$paginationState = paginationState;
        this.$items = items;
        this.$loadingData = loadingData;
        this.$emptyItem = emptyItem;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Button constructor, kind 2; its argument order matches the ActionButton call, with the
     * Composer and masks appended in invoke.
     */
    public ProfileSectionLambda(Function0 onLoadMoreRequest, Modifier theme, boolean loadingData, f1.U_2 view,
            E0.q2 values, f0.r_2 paginationState, j0.j_2 items, androidx.compose.runtime.internal.ComposableLambda emptyItem, int changed, int defaults) {
        this.kind = 2;
        this.$onLoadMoreRequest = onLoadMoreRequest;
        this.$theme = theme;
        this.$loadingData = loadingData;
        this.$view = view;
        this.$values = values;
        this.$paginationState = paginationState;
        this.$items = items;
        this.$emptyItem = emptyItem;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Ads section constructor, kind 0; its arguments reach renderAdsSection in the same order.
     */
    public ProfileSectionLambda(String view, ImmutableList values, boolean loadingData, Function0 onLoadMoreRequest,
            Function2 paginationState, Function2 items, Modifier theme, Function3 emptyItem, int changed,
            int defaults) {
        this.kind = 0;
        this.$view = view;
        this.$values = values;
        this.$loadingData = loadingData;
        this.$onLoadMoreRequest = onLoadMoreRequest;
        this.$paginationState = paginationState;
        this.$items = items;
        this.$theme = theme;
        this.$emptyItem = emptyItem;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Confirmation dialog constructor, kind 6; it takes its int parameters third and last, unlike
     * the trailing pair that the other constructors take.
     */
    public ProfileSectionLambda(String view, String values, int changed, String paginationState, String items,
            boolean loadingData, Function0 onLoadMoreRequest, Function1 emptyItem, Modifier theme, int defaults) {
        this.kind = 6;
        this.$view = view;
        this.$values = values;
        this.$$changed = changed;
        this.$paginationState = paginationState;
        this.$items = items;
        this.$loadingData = loadingData;
        this.$onLoadMoreRequest = onLoadMoreRequest;
        this.$emptyItem = emptyItem;
        this.$theme = theme;
        this.$$default = defaults;
    }

    /**
     * Labeled text field constructor, kind 9; it is the only constructor whose kind has no
     * explicit case, so it relies on the default branch.
     */
    public ProfileSectionLambda(String view, String values, Integer paginationState, String items,
            Function1 emptyItem, Function0 onLoadMoreRequest, Modifier theme, boolean loadingData, int changed,
            int defaults) {
        this.kind = 9;
        this.$view = view;
        this.$values = values;
        this.$paginationState = paginationState;
        this.$items = items;
        this.$emptyItem = emptyItem;
        this.$onLoadMoreRequest = onLoadMoreRequest;
        this.$theme = theme;
        this.$loadingData = loadingData;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Map listing panel constructor, kind 1; the boolean comes first here, matching the first
     * parameter of MapListingPanel.
     */
    public ProfileSectionLambda(boolean loadingData, Function1 view, ListingDisplay values,
            ResultsState onLoadMoreRequest, Modifier theme, PagingState paginationState, ResultsActions items,
            j0.j_2 emptyItem, int changed, int defaults) {
        this.kind = 1;
        this.$loadingData = loadingData;
        this.$view = view;
        this.$values = values;
        this.$onLoadMoreRequest = onLoadMoreRequest;
        this.$theme = theme;
        this.$paginationState = paginationState;
        this.$items = items;
        this.$emptyItem = emptyItem;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
