/*
 * Forwards one captured modifier and back callback to one of eighteen composables picked by
 * classId: cases 0 to 16 plus a default that also catches every other value. Rather than fixed
 * flags, it keeps the caller's changed flags and passes updateChangedFlags($$changed | 1) to each
 * target, so the caller's bits survive with the low bit forced on. No branch checks whether it may
 * skip, so each invocation always calls its target.
 */
package cyrenex.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose15.ResumeComposables;
import app.talsarix.TalsaRixContent;
import acceptancerate.ObvaTorKt;
import app.accounttype.AccountCreationTypeSelectionKt;
import app.wellador.navigation.WellaDorComponents;
import app.conversations.ui.ConversationsContentKt;
import app.ui.actions3.GalleryComposablesKt;
import app.booking.refusal.BookingRefusalComposables;
import app.compose.screens.ProfileComposables;
import app.ui4.AccountUnblockSuccessScreen;
import app.ui4.BookingLayoutsKt;
import app.ui4.RentalProfileComposables;
import app.ui4.ScreenComposables2;
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenDispatchLambda implements Function2 {
    /**
     * The caller's changed flags, captured at construction and reused on every invoke; for example
     * 6 becomes 6 | 1 = 7 before updateChangedFlags.
     */
    public final int $$changed;
    public final Modifier $modifier;

    // Selects which composable this lambda renders.
    public final int classId;
    public final Function0 $onBack;

    /**
     * Modifier-first constructor; classId picks the branch, for example 11 renders
     * RentalProfileSection.
     */
    public ScreenDispatchLambda(Modifier modifier, Function0 onBack, int changed, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$onBack = onBack;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId is final, so an instance always dispatches to the same target.
        int i = this.classId;
        // The second argument is only null-checked on the next line; the flags actually used come
        // from $$changed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            // Every case has the same shape: target(flags, composer, modifier, onBack), differing
            // only in the composable called.
            case 0:
                // OR with 1 keeps the caller's bits and always sets the low one: 0 becomes 1, 1
                // stays 1, 4 becomes 5.
                PersonalInformationScreens.CguLink(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 1:
                PersonalInformationScreenKt.DeleteAccountSection(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 2:
                TalsaRixContent.unavailableContent(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 3:
                AccountBlockedProvidePhoneNumberScreenKt.LearnMoreButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 4:
                ObvaTorKt.LearnMoreButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 5:
                BookingLayoutsKt.TextButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 6:
                AccountCreationTypeSelectionKt.InfoSection(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 7:
                AccountUnblockSuccessScreen.EndButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 8:
                GalleryComposablesKt.RetryButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 9:
                BookingRefusalComposables.ContactSection(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 10:
                WellaDorComponents.FormButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 11:
                // Cases 11 to 13 call three members of the same rental profile class, so only
                // classId tells them apart.
                RentalProfileComposables.RentalProfileSection(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 12:
                RentalProfileComposables.RentalButtonSection(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 13:
                RentalProfileComposables.RentalDescriptionSection(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 14:
                ScreenComposables2.LegalMentionsFooter(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 15:
                ProfileComposables.clickableIconButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            case 16:
                ConversationsContentKt.WelcomeMessageBody(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
            // Reached for 17 and for any value outside 0 to 16, so an unexpected classId still
            // renders AddResumeButton rather than throwing.
            default:
                ResumeComposables.AddResumeButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onBack);
                return Unit.INSTANCE;
        }
    }

    /**
     * Callback-first twin of the other constructor; because the first two parameter types are
     * swapped, overload resolution picks it without ambiguity.
     */
    public ScreenDispatchLambda(Function0 onBack, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.$onBack = onBack;
        this.$modifier = modifier;
        this.$$changed = changed;
    }
}
