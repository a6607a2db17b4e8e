/*
 * Lets one Function2 class stand in for five composable call sites. Each constructor fixes caseId
 * and stores that call's arguments. invoke is called with a Composer, casts arg2 and arg3 back to
 * the types of the chosen case and calls that composable with the stored modifier and flags, then
 * returns Unit. A caseId paired with arguments of other types makes invoke fail with
 * ClassCastException.
 */
package app.licenses;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import adoptions.ui2.AccessToken;
import adoptions.ui2.AdOptionsDescriptionKt;

import ad.lambdas.AddPhotoCardKt;

import app.ui.screens4.AdOptionsAwarenessComposables;

import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState;

/** Shared Function2 implementation that forwards to one of several composables, selected by {@code caseId}. */
public final class DelegatingLambda implements Function2 {
    /**
     * Values 0 to 3 pick a matching case in invoke; any other value, including the 4 set by the
     * last constructor, takes the AddPhotoCard branch.
     */
    public final int caseId;

    public final Modifier modifier;


    public final Object arg2;

    public final Object arg3;

    /**
     * Compose changed flags, which invoke ORs with 1 before passing them on. In case 4 this field
     * holds the photo index instead.
     */
    public final int changed;


    /**
     * Passed through unchanged in cases 0 to 3. In case 4 these are the changed flags that get 1
     * ORed in.
     */
    public final int changedOther;

    public DelegatingLambda(AccessToken accessToken, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda body,
                            int changed, int changedOther) {
        this.caseId = 2;
        this.modifier = modifier;
        this.arg2 = accessToken;
        this.arg3 = body;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    /**
     * The caller chooses caseId. arg2 and arg3 must match what that case casts them to; for
     * example, case 3 needs a String and a Function3.
     */
    public DelegatingLambda(Modifier modifier, Object arg2, Function3 arg3,
                            int changed, int changedOther, int caseId) {
        this.caseId = caseId;
        this.modifier = modifier;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    /**
     * Builds case 0 from a LeadFormViewModel and an l0.v0_2 value for UiStateContent.
     */
    public DelegatingLambda(LeadFormViewModel arg2, l0.v0_2 arg3, Modifier modifier,
                            int changed, int changedOther) {
        this.caseId = 0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.modifier = modifier;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        switch (caseId) {
            case 0:
                LeadFormViewModel screenViewModel = (LeadFormViewModel) arg2;
                l0.v0_2 innerPadding = (l0.v0_2) arg3;
                // Sets bit 0 of the stored flags before updateChangedFlags; for example, changed 6
                // becomes 7.
                int max = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LicensesScreenKt.UiStateContent(screenViewModel, innerPadding, modifier,
                        (Composer) composer,max, changedOther);
                break;
            case 1:
                t0.a_2 shape = (t0.a_2) arg2;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) arg3;
                int unit2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AdOptionsAwarenessComposables.AwarenessSurface(modifier, shape, content,
                        (Composer) composer,
                        unit2, changedOther);
                break;
            case 2:
                AccessToken accessToken = (AccessToken) arg2;
                androidx.compose.runtime.internal.ComposableLambda body = (androidx.compose.runtime.internal.ComposableLambda) arg3;
                int unit4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AdOptionsDescriptionKt.StatusBlock(accessToken, modifier, body,
                        (Composer) composer, unit4, changedOther);
                break;
            case 3:
                String text = (String) arg2;
                Function3 contentDescription = (Function3) arg3;
                int unit6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AdOptionsDescriptionKt.TextWithIcon(modifier, text, contentDescription,
                        (Composer) composer, unit6, changedOther);
                break;
            default:
                Function1 eventHandler = (Function1) arg2;
                MaxPhotoActivatedState maxPhotoActivatedState = (MaxPhotoActivatedState) arg3;
                // Case 4 keeps the index in changed and the flags in changedOther, so the 1 is
                // ORed into changedOther, and changed reaches AddPhotoCard as the index.
                int unit8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedOther | 1);
                AddPhotoCardKt.AddPhotoCard(eventHandler, changed,
                        maxPhotoActivatedState, modifier, (Composer) composer, unit8);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds case 4. The index is stored in the changed field, and AddPhotoCard receives it as its
     * second argument.
     */
    public DelegatingLambda(Function1 eventHandler, int index, MaxPhotoActivatedState maxPhotoActivatedState,
                            Modifier modifier, int changedOther) {
        this.caseId = 4;
        this.arg2 = eventHandler;
        this.changed = index;
        this.arg3 = maxPhotoActivatedState;
        this.modifier = modifier;
        this.changedOther = changedOther;
    }

}
