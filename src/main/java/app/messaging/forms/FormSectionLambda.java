/*
 * Captures the full argument set of a scope list and defers drawing it to invoke. There the kind
 * chooses between ScopeList and the ScopeSection function of PaymentSessionUtils, and both get the
 * same nine values plus fixed flags.
 */
package app.messaging.forms;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import app.notificationpreferences.ui.ScopesUiState;

import app.ui4.ScopeListKt;
import app.ui4.PaymentSessionUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormSectionLambda implements Function2 {
    // Selects which composable body runs.
    public final int kind;
    public final ScopesUiState config;
    public final ImmutableList owner;
    public final String title;
    public final String subtitle;
    public final String description;
    /**
     * Boxed and passed as it is, so a null reaches the callee unchanged.
     */
    public final Boolean checked;
    public final Function1 onClick;
    public final Modifier modifier;
    public final Function1 onDismiss;

    /**
     * Values are stored as given, with no checks; the list and the two callbacks stay shared with
     * the caller.
     */
    public FormSectionLambda(ImmutableList immutableList, String title, String subtitle, String description, Boolean bool, ScopesUiState scopesUiState, Function1 onClick, Modifier modifier, Function1 onDismiss, int i, int kind) {
        this.kind = kind;
        this.owner = immutableList;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.checked = bool;
        this.config = scopesUiState;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        switch (this.kind) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ScopeListKt.ScopeList(this.owner, this.title, this.subtitle, this.description, this.checked, this.config, this.onClick, this.modifier, this.onDismiss, composer, updateChangedFlags);
                break;
            // Any kind other than 0 draws the section variant.
            default:
                int sectionFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentSessionUtils.ScopeSection(this.owner, this.title, this.subtitle, this.description, this.checked, this.config, this.onClick, this.modifier, this.onDismiss, composer, sectionFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
