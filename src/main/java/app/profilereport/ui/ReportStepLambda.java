/*
 * Re-invokes one of six composables with arguments captured at construction, chosen by
 * $r8$classId. The mapping is 0 DialogFrame, 1 ActionRow, 2 TabRowDefault, 3 ActionButtonRow, 4
 * SavedSearchContent, and any other value SettingsItem. Three Object fields are shared by all
 * variants and hold different types in each. The constructor used decides which value lands in
 * which field, and the matching branch casts them back. Each branch passes one flag value run
 * through updateChangedFlags with bit 0 set, alongside the stored dirty, default and boolean
 * values.
 */
package app.profilereport.ui;

import app.accountportal.PortalProState;
import app.booking.BookingAttendeesModel;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.legal.nav.SettingsScreensKt;
import app.ui.compose15.PermissionAndPriceUi;
import adreport.ui.BadgeBase;
import app.ui.compose19.TabKt;
import fr.ixvator.features.dorranix.ui.PortalProComposables;
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationComposables;

public final class ReportStepLambda implements Function2 {
    /**
     * Changed flags. In every branch except 4, bit 0 is set and the result is updated before use.
     * Branch 4 passes this value as a plain argument instead.
     */
    public final int $$changed;
    /**
     * Default mask, handed last to every target except SavedSearchContent. That target's flag
     * update is computed from this value instead.
     */
    public final int $$default;
    public final int $$dirty;
    /**
     * By variant 0 to 5 this holds, in order: a second Function0, a BookingAttendeesModel, a
     * BadgeBase, a String, a Function1 and a Modifier.
     */
    public final Object $adRedirectStackEntryViewModel;
    /**
     * By variant 0 to 5 this holds, in order: Function0, Function0, Modifier, Function0,
     * BookingAttendeesModel and Function0.
     */
    public final Object $zalroRenModel;
    /**
     * The single boolean, passed to every target; its position in the call differs per variant.
     */
    public final boolean $isDisplayPhoneNumberChecked;
    public final int $r8$classId;
    /**
     * By variant 0 to 5 this holds, in order: ComposableLambda, Modifier, ComposableLambda,
     * PortalProState, Modifier and String.
     */
    public final Object $savedSearchParamsViewModel;

    /**
     * Builds variant 5, drawn by SettingsItem.
     */
    public ReportStepLambda(int dirty, Function0 onClick, Modifier modifier, String text, boolean checked, int changed, int defaults) {
        // This order stores onClick in $zalroRenModel and text in $savedSearchParamsViewModel; the
        // default branch casts them back in that order.
        this.$r8$classId = 5;
        this.$$dirty = dirty;
        this.$zalroRenModel = onClick;
        this.$adRedirectStackEntryViewModel = modifier;
        this.$savedSearchParamsViewModel = text;
        this.$isDisplayPhoneNumberChecked = checked;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Builds variant 3 for ActionButtonRow. The text goes into $adRedirectStackEntryViewModel and
     * the PortalProState into $savedSearchParamsViewModel.
     */
    public ReportStepLambda(int dirty, String text, PortalProState state, boolean checked, Function0 onClick, int changed, int defaults) {
        this.$r8$classId = 3;
        this.$$dirty = dirty;
        this.$adRedirectStackEntryViewModel = text;
        this.$savedSearchParamsViewModel = state;
        this.$isDisplayPhoneNumberChecked = checked;
        this.$zalroRenModel = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Builds variant 2 for TabRowDefault, with the Modifier stored in $zalroRenModel.
     */
    public ReportStepLambda(Modifier modifier, boolean checked, int dirty, BadgeBase badge, ComposableLambda content, int changed, int defaults) {
        this.$r8$classId = 2;
        this.$zalroRenModel = modifier;
        this.$isDisplayPhoneNumberChecked = checked;
        this.$$dirty = dirty;
        this.$adRedirectStackEntryViewModel = badge;
        this.$savedSearchParamsViewModel = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Builds variant 0 for DialogFrame. onConfirm and onDismiss fill the first two Object fields,
     * and the content lambda fills the third.
     */
    public ReportStepLambda(Function0 onConfirm, Function0 onDismiss, int dirty, boolean checked, ComposableLambda content, int changed, int defaults) {
        this.$r8$classId = 0;
        this.$zalroRenModel = onConfirm;
        this.$adRedirectStackEntryViewModel = onDismiss;
        this.$$dirty = dirty;
        this.$isDisplayPhoneNumberChecked = checked;
        this.$savedSearchParamsViewModel = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Builds variant 4 for SavedSearchContent. Here the model sits in $zalroRenModel, unlike in
     * variant 1.
     */
    public ReportStepLambda(BookingAttendeesModel model, int dirty, int changed, boolean checked, Function1 onChange, Modifier modifier, int defaults) {
        this.$r8$classId = 4;
        this.$zalroRenModel = model;
        this.$$dirty = dirty;
        this.$$changed = changed;
        this.$isDisplayPhoneNumberChecked = checked;
        this.$adRedirectStackEntryViewModel = onChange;
        this.$savedSearchParamsViewModel = modifier;
        this.$$default = defaults;
    }

    /**
     * Builds variant 1 for ActionRow. The model sits in $adRedirectStackEntryViewModel and onClick
     * in $zalroRenModel.
     */
    public ReportStepLambda(BookingAttendeesModel model, int dirty, Function0 onClick, Modifier modifier, boolean checked, int changed, int defaults) {
        this.$r8$classId = 1;
        this.$adRedirectStackEntryViewModel = model;
        this.$$dirty = dirty;
        this.$zalroRenModel = onClick;
        this.$savedSearchParamsViewModel = modifier;
        this.$isDisplayPhoneNumberChecked = checked;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A classId that does not match the constructor used would cast a field to the wrong type
        // and throw ClassCastException.
        switch (this.$r8$classId) {
            case 0: {
                final Function0 function0 = (Function0) this.$zalroRenModel;
                final Function0 function02 = (Function0) this.$adRedirectStackEntryViewModel;
                final ComposableLambda composableLambda = (ComposableLambda) this.$savedSearchParamsViewModel;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Example: $$changed 0 becomes 1 before updateChangedFlags. DialogFrame then
                // receives $$dirty and the boolean ahead of the content lambda and the Composer.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DialogComponents.DialogFrame(function0, function02, this.$$dirty, this.$isDisplayPhoneNumberChecked, composableLambda, composer, changedBits, this.$$default);
                break;
            }
            case 1: {
                final BookingAttendeesModel bookingAttendeesModel = (BookingAttendeesModel) this.$adRedirectStackEntryViewModel;
                final Function0 function03 = (Function0) this.$zalroRenModel;
                final Modifier modifier = (Modifier) this.$savedSearchParamsViewModel;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                final int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // ActionRow takes the model first and the updated flags and default mask after the
                // Composer, the same tail order as branches 0 to 3.
                PermissionAndPriceUi.ActionRow(bookingAttendeesModel, this.$$dirty, function03, modifier, this.$isDisplayPhoneNumberChecked, composer2, changedBits2, this.$$default);
                break;
            }
            case 2: {
                final Modifier modifier2 = (Modifier) this.$zalroRenModel;
                final BadgeBase badgeBase = (BadgeBase) this.$adRedirectStackEntryViewModel;
                final ComposableLambda composableLambda2 = (ComposableLambda) this.$savedSearchParamsViewModel;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedBits3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TabKt.TabRowDefault(modifier2, this.$isDisplayPhoneNumberChecked, this.$$dirty, badgeBase, composableLambda2, composer3, changedBits3, this.$$default);
                break;
            }
            case 3: {
                final String text = (String) this.$adRedirectStackEntryViewModel;
                final PortalProState state = (PortalProState) this.$savedSearchParamsViewModel;
                final Function0 function04 = (Function0) this.$zalroRenModel;
                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                final int changedBits4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PortalProComposables.ActionButtonRow(this.$$dirty, text, state, this.$isDisplayPhoneNumberChecked, function04, composer4, changedBits4, this.$$default);
                break;
            }
            case 4: {
                final BookingAttendeesModel bookingAttendeesModel2 = (BookingAttendeesModel) this.$zalroRenModel;
                final Function1 function1 = (Function1) this.$adRedirectStackEntryViewModel;
                final Modifier modifier3 = (Modifier) this.$savedSearchParamsViewModel;
                Composer composer5 = (Composer) p1;
                ((Integer) p2).getClass();
                // Only here is $$default the value updated. $$changed travels as an ordinary
                // argument before the boolean, and SavedSearchContent gets no separate default
                // mask.
                final int changedBits5 = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                SavedSearchCreationComposables.SavedSearchContent(bookingAttendeesModel2, this.$$dirty, this.$$changed, this.$isDisplayPhoneNumberChecked, function1, modifier3, composer5, changedBits5);
                break;
            }
            default: {
                final Function0 function05 = (Function0) this.$zalroRenModel;
                final Modifier modifier4 = (Modifier) this.$adRedirectStackEntryViewModel;
                final String text2 = (String) this.$savedSearchParamsViewModel;
                Composer composer6 = (Composer) p1;
                ((Integer) p2).getClass();
                final int changedBits6 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // This default branch also catches any $r8$classId above 5 and casts the fields
                // the way variant 5 does.
                SettingsScreensKt.SettingsItem(this.$$dirty, function05, modifier4, text2, this.$isDisplayPhoneNumberChecked, composer6, changedBits6, this.$$default);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
