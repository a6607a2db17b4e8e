/*
 * Lambda that reads a ComposeState and returns it as the type the caller expects, with kind
 * choosing the conversion. Most kinds just cast the value; others convert a number to Float, take
 * a list size, pick a number from a string's length, ask SearchResultsContainerFragment for a
 * flag, or test a StatePair. A value of the wrong type for its kind throws ClassCastException when
 * invoked.
 */
package galnemex.ui;

import app.compose.runtime.ComposeState;

import app.ads.ui2.CategoryId2;

import app.ads.ui2.ListingState;

import app.ads.ui2.StateBase;

import app.ads.ui2.StatePair;

import app.category3.Listing;

import app.category3.SearchListingConfiguration;

import app.image.state.ImageUriState;

import app.mapsearch.MapSearchCommand;

import kotlinx.collections.immutable.ImmutableList;

import android.net.Uri;

import com.fenlelia.features.welrera.ui.WelreRaActivity;

import fr.ixvator.features.galnemex.GalneMexActivity;
import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel;
import fr.ixvator.search.ShippableType;

import java.util.List;

import core.Pair2;

import kotlin.jvm.functions.Function0;

public final class ProCreationStateReader implements Function0 {
    public final int kind;
    public final ComposeState state;

    public ProCreationStateReader(ComposeState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Shared defaults for the branches below: z2 is the false result of case 17, and
        // statePair2 stays null when the value is not a StatePair.
        boolean z2 = false;
        StatePair statePair2 = null;
        Object obj = null;
        ComposeState composeState = this.state;
        // Every case returns directly, so only kinds outside 0 to 26 reach the Pair2 cast after
        // the switch.
        switch (this.kind) {
            case 0:
                int i = GalneMexActivity.$stable;
                // Kinds 0, 21 and 26 accept any Number; for example, an Integer 3 becomes 3.0f.
                return Float.valueOf(((Number) composeState.getValue()).floatValue());
            case 1:
                // Kinds 1 to 6 pass the whole state object, not its value, to the fragment's
                // helpers.
                return Boolean.valueOf(SearchResultsContainerFragment.isFirstFlag(composeState));
            case 2:
                return Boolean.valueOf(SearchResultsContainerFragment.isSecondFlag(composeState));
            case 3:
                return Boolean.valueOf(SearchResultsContainerFragment.isThirdFlag(composeState));
            case 4:
                return Boolean.valueOf(SearchResultsContainerFragment.isFourthFlag(composeState));
            case 5:
                return Boolean.valueOf(SearchResultsContainerFragment.isFifthFlag(composeState));
            case 6:
                return Boolean.valueOf(SearchResultsContainerFragment.isSixthFlag(composeState));
            case 7:
                // Kinds 7 to 11, 13 to 15 and 22 to 25 only cast; the cast checks the type, but
                // the value is returned unchanged.
                return (SearchListingConfiguration) composeState.getValue();
            case 8:
                return (ShippableType) composeState.getValue();
            case 9:
                return (SearchResultsContainerViewModel.SearchResultEvent) composeState.getValue();
            case 10:
                return (Listing) composeState.getValue();
            case 11:
                return (ImmutableList) composeState.getValue();
            case 12:
                // Kind 12 reports only the list size, for example 4 for a four-element list.
                return Integer.valueOf(((List) composeState.getValue()).size());
            case 13:
                int i2 = MapSearchActivity.$stable;
                return (Listing) composeState.getValue();
            case 14:
                int i3 = MapSearchActivity.$stable;
                return (ImmutableList) composeState.getValue();
            case 15:
                int i4 = MapSearchActivity.$stable;
                return (MapSearchCommand) composeState.getValue();
            case 16:
                // Example: "a" gives -21 and "ab" gives -30; a null value throws when length() is
                // called.
                return Integer.valueOf(((String) composeState.getValue()).length() > 1 ? -30 : -21);
            case 17:
                StateBase stateBase = (StateBase) composeState.getValue();
                if (stateBase instanceof StatePair) {
                    statePair2 = (StatePair) stateBase;
                }
                // False only for a StatePair with first true and second false; any other pair, or
                // a value that is not a StatePair, yields true.
                return Boolean.valueOf((statePair2 == null || !statePair2.first || statePair2.second) ? true : z2);
            case 18:
                StateBase stateBase2 = (StateBase) composeState.getValue();
                if (stateBase2 instanceof StatePair) {
                    statePair2 = (StatePair) stateBase2;
                }
                // Kinds 18 and 19 read first and second of a StatePair and default to false for
                // any other state.
                return Boolean.valueOf(statePair2 != null ? statePair2.first : false);
            case 19:
                StateBase stateBase3 = (StateBase) composeState.getValue();
                if (stateBase3 instanceof StatePair) {
                    statePair2 = (StatePair) stateBase3;
                }
                return Boolean.valueOf(statePair2 != null ? statePair2.second : false);
            case 20:
                ListingState listingState = (ListingState) composeState.getValue();
                CategoryId2 categoryId;
                if (listingState instanceof CategoryId2) {
                    categoryId = (CategoryId2) listingState;
                } else {
                    categoryId = null;
                }
                // Returns the boxed id for a CategoryId2 state and null otherwise, since obj is
                // never reassigned.
                return categoryId != null ? Long.valueOf(categoryId.id) : obj;
            case 21:
                return Float.valueOf(((Number) composeState.getValue()).floatValue());
            case 22:
                return (Boolean) composeState.getValue();
            case 23:
                return (Uri) composeState.getValue();
            case 24:
                return (Boolean) composeState.getValue();
            case 25:
                int i5 = WelreRaActivity.$stable;
                return (ImageUriState) composeState.getValue();
            case 26:
                return Float.valueOf(((Number) composeState.getValue()).floatValue());
        }
        return (Pair2) composeState.getValue();
    }
}
