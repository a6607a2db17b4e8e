/*
 * Stores the arguments of one of five form composables and replays that call when invoked with a
 * composer, acting as a Function2 callback. Each constructor sets kind and reuses the shared
 * fields content, label, onClick and onChange for different types. invoke casts them back per
 * kind: 0 is the email field, 1 the username field, 2 the indicator box, 3 the company information
 * form, and 4 IconButtonHost.render. Each kind passes its own fixed flag value rather than a
 * stored one.
 */
package renrira.personaldata;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.form.fields.TextFieldComponents;
import app.form.fields.ErrorLevel;
import app.form.fields.SelectionColors;

import fr.ixvator.common.android.TextResource;

import graphics.StepValueCompanion;

import interaction.ButtonInteractionSource;

import buttons.IconButtonHost;

import kotlinx.collections.immutable.ImmutableList;

import app.account3.CompanyInformationScreen;

import fr.ixvator.features.jalmevan.model.CompanyInformationForm;

import fr.ixvator.features.dallatra.emailselection.EmailSelectionComposablesKt;
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionScreenKt;

import composition.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PolicyContent implements Function2 {
    public final int kind;
    public final Object content;
    public final boolean checked;
    public final Object onChange;
    public final Object onClick;
    public final Modifier style;
    public final boolean enabled;
    public final Object label;

    /**
     * Kind 4: content is the item list, onChange and label are one-argument functions, and onClick
     * is a no-argument function.
     */
    public PolicyContent(ImmutableList items, boolean checked, Function1 onChange, Function0 onClick, Modifier style, boolean enabled, Function1 onLabel, int changed) {
        this.kind = 4;
        this.content = items;
        this.checked = checked;
        this.onChange = onChange;
        this.onClick = onClick;
        this.style = style;
        this.enabled = enabled;
        this.label = onLabel;
    }

    /**
     * Kind 3: content is the form, onClick and label are no-argument functions, and onChange is a
     * ComposableLambda.
     */
    public PolicyContent(CompanyInformationForm form, Function0 onClick, Function0 onLabel, boolean checked, boolean enabled, Modifier style, ComposableLambda onChange, int changed) {
        this.kind = 3;
        this.content = form;
        this.onClick = onClick;
        this.label = onLabel;
        this.checked = checked;
        this.enabled = enabled;
        this.style = style;
        this.onChange = onChange;
    }

    /**
     * Kind 2: content is the error level, label the interaction source, onClick the selection
     * colors, and onChange the step value. checked and enabled are plain flags.
     */
    public PolicyContent(boolean checked, boolean enabled, ErrorLevel errorLevel, ButtonInteractionSource interactionSource, SelectionColors selectionColors, StepValueCompanion stepValue, Modifier style, int changed) {
        this.kind = 2;
        this.checked = checked;
        this.enabled = enabled;
        this.content = errorLevel;
        this.label = interactionSource;
        this.onClick = selectionColors;
        this.onChange = stepValue;
        this.style = style;
    }

    /**
     * Kind 0: content is the text, label a TextResource, onClick a no-argument function, and
     * onChange a one-argument function.
     */
    public PolicyContent(String text, boolean checked, boolean enabled, TextResource textResource, Function0 onClick, Function1 onChange, Modifier style, int changed) {
        this.kind = 0;
        this.content = text;
        this.checked = checked;
        this.enabled = enabled;
        this.label = textResource;
        this.onClick = onClick;
        this.onChange = onChange;
        this.style = style;
    }

    /**
     * Kind 1: content and label are both strings, in that argument order after checked.
     */
    public PolicyContent(boolean checked, String text, String labelText, boolean enabled, Function0 onClick, Function1 onChange, Modifier style, int changed) {
        this.kind = 1;
        this.checked = checked;
        this.content = text;
        this.label = labelText;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            case 0: {
                // The argument order differs for each target. Any change to a constructor's field
                // assignments must be matched here, or the casts throw ClassCastException.
                EmailSelectionComposablesKt.EmailTextField(((String)this.content), this.checked, this.enabled, ((TextResource)this.label), ((Function0)this.onClick), ((Function1)this.onChange), this.style, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                UsernameSelectionScreenKt.UsernameTextField(this.checked, ((String)this.content), ((String)this.label), this.enabled, ((Function0)this.onClick), ((Function1)this.onChange), this.style, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                TextFieldComponents.indicatorBox(this.checked, this.enabled, ((ErrorLevel)this.content), ((ButtonInteractionSource)this.label), ((SelectionColors)this.onClick), ((StepValueCompanion)this.onChange), this.style, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                // The form and icon-row calls pass larger fixed flag values, which are still odd,
                // so the lowest bit stays set.
                CompanyInformationScreen.showForm(((CompanyInformationForm)this.content), ((Function0)this.onClick), ((Function0)this.label), this.checked, this.enabled, this.style, ((ComposableLambda)this.onChange), ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
            }
            default: {
                IconButtonHost.render(((ImmutableList)this.content), this.checked, ((Function1)this.onChange), ((Function0)this.onClick), this.style, this.enabled, ((Function1)this.label), ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
        }
    }
}
