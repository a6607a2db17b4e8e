package app.binding3;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import app.form.fields.ErrorLevel;

import he0.a_2;
import he0.k_2;
import he0.n_2;

import ui.cityzip.UiState2;

/**
 * Restart lambda that re-invokes the city and zip code field with captured arguments.
 */
public final class KycFormContent implements n_2 {
    public final k_2 bottomSlot;
    public final ErrorLevel config;
    public final UiState2 formState;
    public final String hint;
    public final k_2 leadingSlot;
    public final r_2 modifier;
    public final a_2 onAction;
    public final boolean readOnly;
    public final String subtitle;
    public final String title;
    public final k_2 trailingSlot;
    public final boolean enabled;
    public final int changed;

    public KycFormContent(String str, k_2 function1, UiState2 searchFormState, k_2 function12, k_2 function13, r_2 modifier2, String str2, boolean bool, ErrorLevel errorLevel, boolean z, String str3, a_2 function0, int i) {
        this.title = str;
        this.leadingSlot = function1;
        this.formState = searchFormState;
        this.trailingSlot = function12;
        this.bottomSlot = function13;
        this.modifier = modifier2;
        this.subtitle = str2;
        this.enabled = bool;
        this.config = errorLevel;
        this.readOnly = z;
        this.hint = str3;
        this.onAction = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l composer = (l) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on in the change flags so the re-invoked field treats this as a
        // forced recomposition.
        TextInputFieldsKt.cityZipCodeField(this.title, this.leadingSlot, this.formState, this.trailingSlot, this.bottomSlot, this.modifier, this.subtitle, this.enabled, this.config, this.readOnly, this.hint, this.onAction, composer, w_2.z(this.changed | 1));
        return A_2.a;
    }
}
