/*
 * Stores every argument of one NotificationPreferencesScreens.ScopesScreen call, so the same call
 * can be replayed with identical inputs. invoke ignores the incoming flag value and passes the
 * stored flags with bit 0 set, along with the Composer it receives. The fields are set once in the
 * constructor and only read afterwards.
 */
package app.notificationpreferences.ui;

import app.ads3.AdFormCoordinator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ScopesComposable implements Function2 {
    public final /* synthetic */ ComposableLambdaImpl content;
    public final /* synthetic */ ImmutableList items;
    public final /* synthetic */ AdFormCoordinator coordinator;
    public final /* synthetic */ Integer number;
    public final /* synthetic */ boolean firstOption;
    public final /* synthetic */ boolean secondOption;
    public final /* synthetic */ boolean thirdOption;
    public final /* synthetic */ ScopesUiState uiState;
    public final /* synthetic */ Function0 onFirstAction;
    public final /* synthetic */ Function0 onSecondAction;
    public final /* synthetic */ Function1 onFirstChange;
    public final /* synthetic */ Function1 onSecondChange;
    public final /* synthetic */ Function1 onThirdChange;
    public final /* synthetic */ Modifier modifier;
    /**
     * The caller's original changed flags. invoke ORs in bit 0 before handing them on.
     */
    public final /* synthetic */ int changed;

    public /* synthetic */ ScopesComposable(ComposableLambdaImpl composableLambda, ImmutableList immutableList, AdFormCoordinator adFormCoordinator, Integer num, boolean firstOption, boolean secondOption, boolean thirdOption, ScopesUiState scopesUiState, Function0 onFirstAction, Function0 onSecondAction, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, Modifier modifier, int changed) {
        this.content = composableLambda;
        this.items = immutableList;
        this.coordinator = adFormCoordinator;
        this.number = num;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.uiState = scopesUiState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed | 1 sets bit 0, which Compose treats as a forced recomposition on restart, and
        // updateChangedFlags then adjusts the result. For example, stored flags 6 become 7 before
        // adjustment.
        NotificationPreferencesScreens.ScopesScreen(this.content, this.items, this.coordinator, this.number, this.firstOption, this.secondOption, this.thirdOption, this.uiState, this.onFirstAction, this.onSecondAction, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
