/*
 * Packs six composable bodies into one Function2 type, chosen by the variant each constructor
 * sets: 0 draws the profile tab row, 1 calls ProfileTabs, 2 TabLabelRow, 3 LeadsCounter, 4
 * SelectionList and 5 GeometryLayer. The Object fields first, second and third hold values whose
 * type depends on the variant, and invoke casts them back. A constructor and its invoke branch
 * must therefore agree on which slot holds what. Variants 1 to 5 call their composable again with
 * the stored arguments and an updated changed mask.
 */
package app.feature.search;

import android.content.Context;

import app.compose.GroupedStrings;
import app.ui.compose19.TabKt;
import app.design.tabs.TabSize;
import app.design.tabs.TabStyle;
import app.zalrarix.ui.CounterModel;
import app.zalrarix.ui.LeadsComposablesKt;
import app.labels.TabLabel;
import app.labels.TabLabelKt;
import app.map.GeometryLayerKt;
import app.profile.tabs.ProfileTab;
import app.selection.SelectionState;
import app.selection.ui.SelectionListKt;
import app.tabs.TabClickLambda;

import com.google.maps.android.compose.j_2;

import fr.ixvator.libraries.geojson.GeoJson;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSectionLambda implements Function2 {
    /**
     * Set only by the constructors, to one of 0 through 5; value 5 is handled by the default
     * branch.
     */
    public final int variant;
    public final int index;
    /**
     * In variant 0, count is the number shown on the ADS tab label. In variants 4 and 5 it is the
     * mask given to updateChangedFlags, and variants 1 to 3 pass it straight through.
     */
    public final int count;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In variant 0, flags is the number shown on the REVIEWS tab label. In variants 1 and 2 it is
     * the changed mask, and in variants 3 to 5 it is passed as the final argument.
     */
    public final int flags;

    /**
     * Builds variant 3 for LeadsCounter, with modifier in first, value in second and model in
     * third.
     */
    public ListSectionLambda(int index, int count, androidx.compose.ui.Modifier modifier, Integer value, CounterModel model, int unusedFlags,
            int flags) {
        variant = 3;
        this.index = index;
        this.count = count;
        this.first = modifier;
        this.second = value;
        this.third = model;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Function1 onTabSelected = (Function1) this.first;
                    Nf0.B_2 scope = (Nf0.B_2) this.second;
                    q0.A_2 pagerState = (q0.A_2) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    // The low bit and a test that the low two bits are not 2 go to U, which
                    // decides whether the tab loop runs; a changedArg of 2 makes the second value
                    // false.
                    boolean changed = (changedFlags & 3) != 2;
                    int skipFlag = changedFlags & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    if (composerImpl.U(skipFlag, changed)) {
                        // Walks the ProfileTab entries in order with tabIndex counting from 0, so
                        // only the entry at position index is drawn selected; with index 1, the
                        // second entry is selected.
                        Iterator iterator = ProfileTab.getEntries().iterator();
                        int tabIndex = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = tabIndex + 1;
                            ProfileTab tab = (ProfileTab) next;
                            boolean selected = index == tabIndex;
                            // Bitwise | runs all four checks instead of stopping at the first true
                            // one. The callback is rebuilt when any captured input changes,
                            // including the tab position, so each tab keeps a callback bound to
                            // its own index.
                            boolean inputsChanged = composerImpl.g(onTabSelected) | composerImpl.e(tabIndex)
                                    | composerImpl.i(scope) | composerImpl.g(pagerState);
                            Object clickCallback = composerImpl.P();
                            if (inputsChanged || clickCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                TabClickLambda tabClickLambda = new TabClickLambda(onTabSelected, tabIndex, scope,
                                        pagerState, 1);
                                composerImpl.p0(tabClickLambda);
                                clickCallback = tabClickLambda;
                            }
                            Function0 onClick = (Function0) clickCallback;
                            String label;
                            int groupKey;
                            int resId;
                            switch (tab) {
                                case ADS:
                                    {
                                        int count = this.count;
                                        // A positive count picks a format resource and passes the
                                        // count twice, for example {3, 3} for 3. Zero or a
                                        // negative count falls through to a fixed string resource.
                                        if (count > 0) {
                                            composerImpl.e0(-1135424329);
                                            label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132089649, new Object[]{count, count}, composerImpl, 0);
                                            composerImpl.q(false);
                                            break;
                                        }
                                        groupKey = -1135295896;
                                        resId = 2132089690;
                                        label = GroupedStrings.stringInGroup(composerImpl, groupKey, resId,
                                                composerImpl, false);
                                        break;
                                    }
                                case REVIEWS:
                                    {
                                        int flags = this.flags;
                                        // The reviews tab follows the same rule with flags as its
                                        // number: 0 gives the fixed resource, while 5 gives the
                                        // format resource with {5, 5}.
                                        if (flags > 0) {
                                            composerImpl.e0(-1135120002);
                                            label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132089702, new Object[]{flags, flags}, composerImpl, 0);
                                            composerImpl.q(false);
                                            break;
                                        }
                                        groupKey = -1134875164;
                                        resId = 2132089693;
                                        label = GroupedStrings.stringInGroup(composerImpl, groupKey, resId,
                                                composerImpl, false);
                                        break;
                                    }
                                default:
                                    // Any ProfileTab entry other than ADS and REVIEWS throws
                                    // NoWhenBranchMatchedException, so a new entry needs its own
                                    // label case here.
                                    throw new NoWhenBranchMatchedException();
                            }
                            // Every tab uses the Basic style and Medium size; only selected,
                            // onClick and label change from tab to tab.
                            TabKt.Tab(selected, onClick, null, label, null, null, false, TabStyle.Basic,
                                    TabSize.Medium, null, null, composerImpl, 113246208, 0, 1652);
                            tabIndex = nextIndex;
                        }
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    q0.A_2 pagerState = (q0.A_2) this.third;
                    Function1 onTabSelected = (Function1) this.first;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // ORing 1 into the stored mask sets its low bit before updateChangedFlags; for
                    // example, a stored 6 is passed as 7.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ProfileComposables.ProfileTabs(index, this.count, pagerState, onTabSelected, modifier, composer,
                            updatedFlags);
                    break;
                }
            case 2:
                {
                    Integer value = (Integer) this.first;
                    TabLabel label = (TabLabel) this.second;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    TabLabelKt.TabLabelRow(index, value, this.count, label, modifier, composer, updatedFlags);
                    break;
                }
            case 3:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    Integer value = (Integer) this.second;
                    CounterModel model = (CounterModel) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Here the mask given to updateChangedFlags is the constant 1, and the stored
                    // flags go unchanged as LeadsCounter's last argument.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    LeadsComposablesKt.LeadsCounter(index, this.count, modifier, value, model, composer,
                            updatedFlags, this.flags);
                    break;
                }
            case 4:
                {
                    SelectionState selectionState = (SelectionState) this.second;
                    Function1 onSelect = (Function1) this.first;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // In variants 4 and 5, count holds the changed mask, so count | 1 is updated
                    // here and flags is passed last.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                    SelectionListKt.SelectionList(selectionState, onSelect, modifier, index, composer, updatedFlags,
                            this.flags);
                    break;
                }
            default:
                {
                    Context context = (Context) this.first;
                    j_2 mapState = (j_2) this.second;
                    GeoJson.Geometry geometry = (GeoJson.Geometry) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                    // GeometryLayer gets index in fourth position, before the composer and the two
                    // masks.
                    GeometryLayerKt.GeometryLayer(context, mapState, geometry, index, composer, updatedFlags,
                            this.flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 1, with a slot order unlike variant 0: onTabSelected in first, modifier in
     * second and pagerState in third.
     */
    public ListSectionLambda(int index, int count, q0.A_2 pagerState, Function1 onTabSelected, androidx.compose.ui.Modifier modifier,
            int flags) {
        variant = 1;
        this.index = index;
        this.count = count;
        this.third = pagerState;
        this.first = onTabSelected;
        this.second = modifier;
        this.flags = flags;
    }

    /**
     * Builds variant 0, the tab row; count is the ads number and flags the reviews number used for
     * the tab labels.
     */
    public ListSectionLambda(int index, Function1 onTabSelected, Nf0.B_2 scope, q0.A_2 pagerState, int count,
            int flags) {
        variant = 0;
        this.index = index;
        this.first = onTabSelected;
        this.second = scope;
        this.third = pagerState;
        this.count = count;
        this.flags = flags;
    }

    /**
     * Builds variant 2 for TabLabelRow, with value, label and modifier in first, second and third.
     */
    public ListSectionLambda(int index, Integer value, int count, TabLabel label, androidx.compose.ui.Modifier modifier, int flags) {
        variant = 2;
        this.index = index;
        this.first = value;
        this.count = count;
        this.second = label;
        this.third = modifier;
        this.flags = flags;
    }

    /**
     * Builds variant 5, which the default branch handles, with context, map state and geometry in
     * the three slots.
     */
    public ListSectionLambda(Context context, j_2 mapState, GeoJson.Geometry geometry, int index, int count,
            int flags) {
        variant = 5;
        this.first = context;
        this.second = mapState;
        this.third = geometry;
        this.index = index;
        this.count = count;
        this.flags = flags;
    }

    /**
     * Builds variant 4, with onSelect in first and selectionState in second, matching the casts in
     * invoke.
     */
    public ListSectionLambda(SelectionState selectionState, Function1 onSelect, androidx.compose.ui.Modifier modifier, int index, int count,
            int flags) {
        variant = 4;
        this.second = selectionState;
        this.first = onSelect;
        this.third = modifier;
        this.index = index;
        this.count = count;
        this.flags = flags;
    }
}
