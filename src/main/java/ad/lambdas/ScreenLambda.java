/*
 * Compose restart lambda that calls one of eight composables again, using three captured values
 * and adjusted flags. kind picks the target and how first, second and third are cast: 0
 * PhotoCardContent, 1 StateComposables.Content, 2 Success, 3 LoginScreen, 4 SpacerItem, 5
 * ResumeItem, 6 ObraRexDashboard, and any other kind MapSection. invoke receives the Composer and
 * an Integer, and every branch returns Unit.
 */
package ad.lambdas;

import kotlin.Unit;
import composable.ComposableLambda;
import composables.MapComposables;
import app.ui.compose15.ProAdComposables;
import app.ui.compose15.ResumeComposables;
import foundation.ColumnScope;
import fr.ixvator.features.login.login.LoginScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.layout5.LayoutSpacer;
import app.layout5.ResumeLoaded;
import app.login5.PlaybackState;
import map.MapProjector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.deposit.state.ContentState;
import app.deposit.state.SuccessState;
import adoptions.status.BeldeVikAdsUi;
import androidx.compose.ui.Modifier;

public final class ScreenLambda implements Function2 {
    /**
     * The captured arguments are stored as plain Objects. Their real types depend on kind, and
     * invoke casts them separately in each branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Changed-flags of the original call. Every path ORs in bit 1 before passing them through
     * updateChangedFlags.
     */
    public final int flags;
    /**
     * Chooses the branch in invoke. It is set once in the constructor and never changes.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The only check on the stored values is the casts. If kind does not match the stored
        // types, the first cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ContentState contentState = (ContentState)this.first;
                Function1 function1 = (Function1)this.second;
                Function1 function12 = (Function1)this.third;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                // Case 0 passes a ContentState with two Function1 callbacks. Cases 1 and 2 instead
                // take a Function1 and a Modifier.
                PhotoCardKt.PhotoCardContent(contentState, function1, function12, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ContentState contentState = (ContentState)this.first;
                Function1 function1 = (Function1)this.second;
                Modifier modifier = (Modifier)this.third;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                // Cases 1 and 2 have the same argument shape and differ only in the state type
                // (ContentState vs SuccessState) and the StateComposables target.
                StateComposables.Content(contentState, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                SuccessState successState = (SuccessState)this.first;
                Function1 function1 = (Function1)this.second;
                Modifier modifier = (Modifier)this.third;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                StateComposables.Success(successState, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3–5 share the shape (value, Function0, Modifier) and differ only in the
                // value type and the target composable.
                PlaybackState playbackState = (PlaybackState)this.first;
                Function0 function0 = (Function0)this.second;
                Modifier modifier = (Modifier)this.third;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                LoginScreenKt.LoginScreen(playbackState, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                LayoutSpacer layoutSpacer = (LayoutSpacer)this.first;
                Function0 function0 = (Function0)this.second;
                Modifier modifier = (Modifier)this.third;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                ProAdComposables.SpacerItem(layoutSpacer, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                ResumeLoaded resumeLoaded = (ResumeLoaded)this.first;
                Function0 function0 = (Function0)this.second;
                Modifier modifier = (Modifier)this.third;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                ProAdComposables.ResumeItem(resumeLoaded, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                // Case 6 orders its arguments differently: the Modifier comes second and a
                // ComposableLambda third, so its constructor call must follow that order.
                BeldeVikAdsUi beldeVikAdsUi = (BeldeVikAdsUi)this.first;
                Modifier modifier = (Modifier)this.second;
                ComposableLambda composableLambda = (ComposableLambda)this.third;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                ResumeComposables.ObraRexDashboard(beldeVikAdsUi, modifier, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Every kind above 6, and any negative kind, lands here and uses first as the
                // ColumnScope receiver for MapSection.
                ColumnScope columnScope = (ColumnScope)this.first;
                MapProjector mapProjector = (MapProjector)this.second;
                Modifier modifier = (Modifier)this.third;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                MapComposables.MapSection(columnScope, mapProjector, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Arguments are stored exactly as given, so their order must match the branch for kind. For
     * example, kind 6 expects (BeldeVikAdsUi, Modifier, ComposableLambda, flags, 6).
     */
    public ScreenLambda(Object first, Object second, Object third, int flags, int kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
}
