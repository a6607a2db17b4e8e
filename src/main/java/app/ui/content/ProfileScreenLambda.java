/*
 * Replays one of two composable calls on invoke, each built from values captured by its own
 * constructor: a profile summary content block for kind 0 or a map search screen for kind 1. The
 * fields carry the profile call's names and are typed Object, so the map search constructor can
 * store unrelated types in the same slots. Invoke casts each slot back to the type that the
 * matching constructor stored. Kind is final and set only by a constructor, so one instance always
 * replays the same call with the same references.
 */
package app.ui.content;

import adview.dispatch.ActionDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import design.ComponentStyle;
import filters.SearchFilters;
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileInfo;
import fr.ixvator.features.adview.verticals.common.profile.ProfileSummaryBlockKt;
import geo.GeoArea;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.coroutine5.MapCameraState;
import map.MapMarkers;
import mapmarkers.MarkerRenderer;
import mapsearch.MapSearchScreenKt;
import mapstate.MapSearchEvents;
import mapstate.MapSearchState;
import sorting.SortOption;

public final class ProfileScreenLambda implements Function2 {
    /**
     * Set to 0 by the profile constructor and 1 by the map search constructor; invoke treats any
     * non-zero value as map search.
     */
    public final int kind;
    public final Object $titleContent;
    public final Object $subtitleContent;
    /**
     * Under kind 1 the slots are reused: $handler holds the MapSearchState, $options the
     * MapSearchEvents, $state the SearchFilters, $sortOption the GeoArea and $defaultSubjectChat
     * the MapCameraState, so these names describe only kind 0.
     */
    public final Object $handler;
    public final Object $options;
    public final Object $state;
    public final Object $sortOption;
    public final boolean $test;
    public final Object $defaultSubjectChat;
    public final Object $callButtonDispatcher;
    /**
     * The three function-typed fields keep their types in both kinds; under kind 1, $getAddedInfo
     * and $firstTabProfileInformation become the first two MapSearchScreen arguments.
     */
    public final Function1 $isFavorite;
    public final Function0 $getAddedInfo;
    public final Function0 $firstTabProfileInformation;
    public final Object $chatButtonDispatcher;
    public final Object $additionalActionsDispatcher;
    public final Object $mainTabs;
    public final Object $bottomTabBar;
    public final Modifier $theme;

    /**
     * Profile constructor: sets kind 0 and stores each argument in the field of the same name,
     * which invoke later casts back to exactly these types.
     */
    public ProfileScreenLambda(androidx.compose.runtime.internal.ComposableLambda titleContent, androidx.compose.runtime.internal.ComposableLambda subtitleContent, ProfileComponents profileComponents,
            PrivateProfileInfo privateProfileInfo, AdViewProfileAdsUIModel adViewProfileAdsUIModel,
            SortOption sortOption, boolean test, String defaultSubjectChat, ActionDispatcher callButtonDispatcher,
            Function1 isFavorite, Function0 getAddedInfo, Function0 firstTabProfileInformation,
            ActionDispatcher chatButtonDispatcher, ActionDispatcher additionalActionsDispatcher, Function2 mainTabs,
            Function2 bottomTabBar, Modifier theme, int changed) {
        this.kind = 0;
        this.$titleContent = titleContent;
        this.$subtitleContent = subtitleContent;
        this.$handler = profileComponents;
        this.$options = privateProfileInfo;
        this.$state = adViewProfileAdsUIModel;
        this.$sortOption = sortOption;
        this.$test = test;
        this.$defaultSubjectChat = defaultSubjectChat;
        this.$callButtonDispatcher = callButtonDispatcher;
        this.$isFavorite = isFavorite;
        this.$getAddedInfo = getAddedInfo;
        this.$firstTabProfileInformation = firstTabProfileInformation;
        this.$chatButtonDispatcher = chatButtonDispatcher;
        this.$additionalActionsDispatcher = additionalActionsDispatcher;
        this.$mainTabs = mainTabs;
        this.$bottomTabBar = bottomTabBar;
        this.$theme = theme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A fixed mask is converted here instead of a captured one, so every replay of the
                // kind 0 call passes the same flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(805568567);
                // Each cast must match what the kind 0 constructor stored; a mismatch would show
                // up as a ClassCastException at render time, not at construction.
                ProfileSummaryBlockKt.ProfileSummaryBlockContent((androidx.compose.runtime.internal.ComposableLambda) this.$titleContent,
                        (androidx.compose.runtime.internal.ComposableLambda) this.$subtitleContent, (ProfileComponents) this.$handler,
                        (PrivateProfileInfo) this.$options, (AdViewProfileAdsUIModel) this.$state,
                        (SortOption) this.$sortOption, this.$test, (String) this.$defaultSubjectChat,
                        (ActionDispatcher) this.$callButtonDispatcher, this.$isFavorite, this.$getAddedInfo,
                        this.$firstTabProfileInformation, (ActionDispatcher) this.$chatButtonDispatcher,
                        (ActionDispatcher) this.$additionalActionsDispatcher, (Function2) this.$mainTabs,
                        (Function2) this.$bottomTabBar, this.$theme, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 converts the constant 1 instead of a captured mask, which gives the same
                // flags on every replay.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Arguments are drawn from the reused slots in MapSearchScreen's parameter order,
                // for example $titleContent and $subtitleContent as the third and fourth Function0
                // arguments, with $test and $theme last before the Composer.
                MapSearchScreenKt.MapSearchScreen(this.$getAddedInfo, this.$firstTabProfileInformation,
                        (Function0) this.$titleContent, (Function0) this.$subtitleContent, this.$isFavorite,
                        (MapSearchState) this.$handler, (MapSearchEvents) this.$options, (SearchFilters) this.$state,
                        (GeoArea) this.$sortOption, (MapCameraState) this.$defaultSubjectChat,
                        (MapMarkers) this.$callButtonDispatcher, (o0.D_2) this.$chatButtonDispatcher,
                        (ComponentStyle) this.$additionalActionsDispatcher,
                        (com.google.maps.android.compose.j_2) this.$mainTabs, (MarkerRenderer) this.$bottomTabBar,
                        this.$test, this.$theme, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Map search constructor: sets kind 1 and stores its arguments in the profile-named slots, so
     * any new map search parameter needs both a slot and a matching cast in the default branch.
     */
    public ProfileScreenLambda(Function0 getAddedInfo, Function0 firstTabProfileInformation, Function0 titleContent,
            Function0 subtitleContent, Function1 isFavorite, MapSearchState handler, MapSearchEvents options,
            SearchFilters state, GeoArea sortOption, MapCameraState defaultSubjectChat,
            MapMarkers callButtonDispatcher, o0.D_2 chatButtonDispatcher, ComponentStyle additionalActionsDispatcher,
            com.google.maps.android.compose.j_2 mainTabs, MarkerRenderer bottomTabBar, boolean test, Modifier theme,
            int changed) {
        this.kind = 1;
        this.$getAddedInfo = getAddedInfo;
        this.$firstTabProfileInformation = firstTabProfileInformation;
        this.$titleContent = titleContent;
        this.$subtitleContent = subtitleContent;
        this.$isFavorite = isFavorite;
        this.$handler = handler;
        this.$options = options;
        this.$state = state;
        this.$sortOption = sortOption;
        this.$defaultSubjectChat = defaultSubjectChat;
        this.$callButtonDispatcher = callButtonDispatcher;
        this.$chatButtonDispatcher = chatButtonDispatcher;
        this.$additionalActionsDispatcher = additionalActionsDispatcher;
        this.$mainTabs = mainTabs;
        this.$bottomTabBar = bottomTabBar;
        this.$test = test;
        this.$theme = theme;
    }
}
