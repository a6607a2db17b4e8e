/*
 * Packs the arguments of one of five composables into a single Function2 so the call can be
 * replayed later with a new Composer. Each constructor fixes caseIndex from its parameter types
 * and stores its values into the shared untyped fields. invoke then switches on caseIndex, casts
 * those fields back and calls the matching composable. The field a value lands in follows that
 * case's casts in invoke, not the field name, so a constructor and its switch case must be changed
 * together.
 */
package app.contact.ui;

import ad.viewlinks.AdViewLinksKt;

import app.banner2.ButtonComposables;
import app.banner2.ButtonStyle;
import app.banner2.ButtonType;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.labeledvalue.LabeledValueComponents;

import app.savedsearch4.SearchBoundary;

import app.ui.compose15.ContactFormKt;
import app.ui.compose15.ScannerScreens;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import j0.j_2;

import kotlin.Unit;

import u0.c0_2;

public final class ContentSwitchLambda implements Function2 {
    /**
     * Captured arguments of mixed type whose meaning depends on caseIndex; for example, argThree
     * is a Function1 in case 0 but a ButtonStyle in case 1.
     */
    public final Object argOne;
    public final Object argTwo;
    public final Object argThree;
    public final Object argFour;
    public final Object argFive;
    public final Modifier modifier;
    public final boolean flagOne;
    public final boolean flagTwo;
    /**
     * Compose changed bits from the caller; invoke ORs in 1 and passes the result through
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed to the composable unchanged as its last argument.
     */
    public final int forceFlags;
    /**
     * Selects the composable invoke calls: 0 ContactTextField, 1 StyledButton, 2
     * ScanScreenWithContent, 3 AdViewLinksSection, any other value LabeledValueRow; each
     * constructor sets exactly one of 0 to 4.
     */
    public final int caseIndex;

    /**
     * Case 4 constructor, routed to the default branch; its parameter order matches
     * LabeledValueRow, so values go straight across into argOne to argFive.
     */
    public ContentSwitchLambda(String argOne, String argTwo, Function0 argThree, String argFour, Modifier modifier, boolean flagOne, boolean flagTwo, Function3 argFive, int changedFlags, int forceFlags) {
        this.caseIndex = 4;
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argThree = argThree;
        this.argFour = argFour;
        this.modifier = modifier;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.argFive = argFive;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * The second parameter is not read; the changed bits come from the captured changedFlags. For
     * example, changedFlags 6 becomes 6 | 1 = 7 before updateChangedFlags, while forceFlags goes
     * through as is. Always returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                ContactFormKt.ContactTextField(
                        (String) this.argOne,
                        (String) this.argTwo,
                        (Function1) this.argThree,
                        this.modifier,
                        (c0_2) this.argFour,
                        this.flagOne,
                        this.flagTwo,
                        (Integer) this.argFive,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.forceFlags
                );
                break;
            }
            // Case 1 reads argTwo as the Function0 and argOne as the String, matching
            // StyledButton's order rather than the field names.
            case 1: {
                ButtonComposables.StyledButton(
                        this.flagOne,
                        (Function0) this.argTwo,
                        (String) this.argOne,
                        this.modifier,
                        (ButtonStyle) this.argThree,
                        (ButtonType) this.argFour,
                        this.flagTwo,
                        (j_2) this.argFive,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.forceFlags
                );
                break;
            }
            // argTwo here is the ButtonStyle from app.savedsearch4, a different type from the
            // app.banner2 ButtonStyle used by case 1.
            case 2: {
                ScannerScreens.ScanScreenWithContent(
                        this.flagOne,
                        (Function0) this.argOne,
                        this.modifier,
                        (app.savedsearch4.ButtonStyle) this.argTwo,
                        this.flagTwo,
                        (j_2) this.argThree,
                        (SearchBoundary) this.argFour,
                        (Function3) this.argFive,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.forceFlags
                );
                break;
            }
            case 3: {
                AdViewLinksKt.AdViewLinksSection(
                        (String) this.argOne,
                        this.flagOne,
                        this.flagTwo,
                        this.modifier,
                        (Function0) this.argTwo,
                        (Function0) this.argThree,
                        (Function0) this.argFour,
                        (Function0) this.argFive,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.forceFlags
                );
                break;
            }
            // Reached with caseIndex 4, which only the first constructor sets.
            default: {
                LabeledValueComponents.LabeledValueRow(
                        (String) this.argOne,
                        (String) this.argTwo,
                        (Function0) this.argThree,
                        (String) this.argFour,
                        this.modifier,
                        this.flagOne,
                        this.flagTwo,
                        (Function3) this.argFive,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.forceFlags
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 0 constructor; argFive holds a boxed Integer, and argFour takes the c0_2 value that
     * invoke passes right after the Modifier.
     */
    public ContentSwitchLambda(String argOne, String argTwo, Function1 argThree, Modifier modifier, c0_2 argFour, boolean flagOne, boolean flagTwo, Integer argFive, int changedFlags, int forceFlags) {
        this.caseIndex = 0;
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argThree = argThree;
        this.modifier = modifier;
        this.argFour = argFour;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.argFive = argFive;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * Case 3 constructor; argTwo to argFive all hold Function0 callbacks, passed in this order to
     * AdViewLinksSection.
     */
    public ContentSwitchLambda(String argOne, boolean flagOne, boolean flagTwo, Modifier modifier, Function0 argTwo, Function0 argThree, Function0 argFour, Function0 argFive, int changedFlags, int forceFlags) {
        this.caseIndex = 3;
        this.argOne = argOne;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.modifier = modifier;
        this.argTwo = argTwo;
        this.argThree = argThree;
        this.argFour = argFour;
        this.argFive = argFive;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * Case 2 constructor; here argOne holds a Function0 rather than a String.
     */
    public ContentSwitchLambda(boolean flagOne, Function0 argOne, Modifier modifier, app.savedsearch4.ButtonStyle argTwo, boolean flagTwo, j_2 argThree, SearchBoundary argFour, Function3 argFive, int changedFlags, int forceFlags) {
        this.caseIndex = 2;
        this.flagOne = flagOne;
        this.argOne = argOne;
        this.modifier = modifier;
        this.argTwo = argTwo;
        this.flagTwo = flagTwo;
        this.argThree = argThree;
        this.argFour = argFour;
        this.argFive = argFive;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * Case 1 constructor; the String goes into argOne and the Function0 into argTwo, even though
     * the callback comes first in the parameter list, because invoke reads them that way.
     */
    public ContentSwitchLambda(boolean flagOne, Function0 argTwo, String argOne, Modifier modifier, ButtonStyle argThree, ButtonType argFour, boolean flagTwo, j_2 argFive, int changedFlags, int forceFlags) {
        this.caseIndex = 1;
        this.flagOne = flagOne;
        this.argTwo = argTwo;
        this.argOne = argOne;
        this.modifier = modifier;
        this.argThree = argThree;
        this.argFour = argFour;
        this.flagTwo = flagTwo;
        this.argFive = argFive;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }
}
