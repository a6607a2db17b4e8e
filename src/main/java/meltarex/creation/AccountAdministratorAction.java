/*
 * Compose restart lambda that redraws one form field from the values it captured. invoke casts its
 * first argument to Composer and ignores the second. It then calls the field composable chosen by
 * kind, passing updateChangedFlags(changed | 1) together with the stored modifier, callbacks,
 * value and error flag. Kinds 0 and 1 draw the first and last name fields, 2 to 5 draw the company
 * name, SirenField, address and activity fields, and any other kind draws the shared email field.
 * The main constructor takes kind explicitly, while the two six-argument constructors fix it to 5
 * and 2.
 */
package meltarex.creation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import fields.CommonFields;

import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorContent;
import fr.ixvator.features.galnemex.company.CompanyContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class AccountAdministratorAction implements Function2 {
    /**
     * Selects the composable in invoke. It is fixed at construction and never changes afterwards.
     */
    public final int kind;
    public final String value;
    public final boolean isError;
    /**
     * The same callback pair is forwarded to every field composable, whichever kind is chosen.
     */
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final Modifier modifier;
    /**
     * Flag bits captured at construction. invoke never passes them on raw: they always go through
     * updateChangedFlags(changed | 1) first.
     */
    public final int changed;

    public AccountAdministratorAction(
            String value, boolean isError, Function0 onClick,
            Function1 onValueChange, Modifier modifier, int changed, int kind
    ) {
        this.kind = kind;
        this.value = value;
        this.isError = isError;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                // The OR sets the lowest bit before the update. For example, a captured changed of
                // 6 (binary 110) becomes 7.
                AccountAdministratorContent.FirstNameField(
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer,
                        modifier, onClick, onValueChange, value, isError);
                break;
            }
            case 1: {
                Composer composer = (Composer) o;
                AccountAdministratorContent.LastNameField(
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer,
                        modifier, onClick, onValueChange, value, isError);
                break;
            }
            case 2: {
                Composer composer = (Composer) o;
                CompanyContent.CompanyNameField(
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer,
                        modifier, onClick, onValueChange, value, isError);
                break;
            }
            case 3: {
                Composer composer = (Composer) o;
                CompanyContent.SirenField(
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer,
                        modifier, onClick, onValueChange, value, isError);
                break;
            }
            case 4: {
                Composer composer = (Composer) o;
                CompanyContent.AddressField(
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer,
                        modifier, onClick, onValueChange, value, isError);
                break;
            }
            case 5: {
                Composer composer = (Composer) o;
                CompanyContent.ActivityField(
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer,
                        modifier, onClick, onValueChange, value, isError);
                break;
            }
            // Covers every kind outside 0 to 5, including negative values, and draws
            // CommonFields.EmailField.
            default: {
                Composer composer = (Composer) o;
                CommonFields.EmailField(
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer,
                        modifier, onClick, onValueChange, value, isError);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind to 5, so invoke draws ActivityField. Its parameter order differs from the other
     * six-argument constructor, which is what lets both overloads exist.
     */
    public AccountAdministratorAction(
            boolean isError, String value, Function0 onClick,
            Function1 onValueChange, Modifier modifier, int changed
    ) {
        this.kind = 5;
        this.isError = isError;
        this.value = value;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fixes kind to 2, so invoke draws CompanyNameField. Here onValueChange and modifier come
     * before onClick.
     */
    public AccountAdministratorAction(
            boolean isError, String value, Function1 onValueChange,
            Modifier modifier, Function0 onClick, int changed
    ) {
        this.kind = 2;
        this.isError = isError;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }
}
