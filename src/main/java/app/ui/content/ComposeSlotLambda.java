/*
 * Binds one integer and one click callback to a Compose content function, with kind choosing which
 * button, link or section composable receives them. The Function2 entry unboxes the flags and
 * hands off to the typed invoke, which forwards the callback. The stored integer plays a different
 * role by kind: a changed mask merged into updateChangedFlags for most kinds, a plain argument
 * beside fixed flags for kinds 3, 16, 17 and 20, and a string resource id for kind 4. Only kind 4
 * asks the composer whether it may skip.
 */
package app.ui.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.lambdas.ButtonsKt;
import com.fenlelia.spark.components.buttons.ButtonIntent;
import app.ui4.CheckoutSections;
import app.ui4.AccountDeletionUi;
import app.ui4.AdComposables2;
import app.ui4.SearchComposables;
import app.attachment2.JobApplyScreenKt;
import app.status.BiographyComposables;
import app.ui.compose15.ValroRixScreenKt;
import app.events3.KycFormScreensKt;
import adview.facetoface.ShippingComposables;
import app.ui.theme.OnlineStoreComposablesKt;
import cyrenex.ui.AccountFormComposables2;
import app.ui.screens4.ShippingScreenKt;
import app.legal.nav.SettingsScreensKt;
import ad.viewlinks.AdViewLinksKt;
import app.contact.route.TelmeRexComposables;
import app.conversations.ui.ConversationsContentKt;
import fr.ixvator.features.adview.verticals.common.profile.ProfileAdsBlocksKt;
import fr.ixvator.features.dorranix.ui.DorraNixComponents;
import app.ui.res.StringResources;
import kotlin.Unit;

public final class ComposeSlotLambda implements Function2 {
    /**
     * Set once at construction. Values 0 to 20 map to distinct composables; any other value, such
     * as 21, falls through to AdButton.
     */
    public final int kind;
    public final int value;
    public final Function0 onClick;

    /**
     * Always builds kind 4, the support text button labelled by the string resource in value.
     */
    public ComposeSlotLambda(int value, Function0 onClick) {
        this.kind = 4;
        this.value = value;
        this.onClick = onClick;
    }

    /**
     * Always builds kind 20, the AdViewBanner; only value and onClick are kept from the arguments.
     */
    public ComposeSlotLambda(int value, Function0 onClick, int i2) {
        this.kind = 20;
        this.value = value;
        this.onClick = onClick;
    }

    /**
     * Every branch makes the same call, so the result here does not depend on kind. obj2 must be a
     * non-null Integer or the unboxing throws.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 3:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 4:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 5:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 6:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 7:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 8:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 9:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 10:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 11:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 12:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 13:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 14:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 15:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 16:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 17:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 18:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 19:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Only value, onClick and kind are kept, so two instances that differ only in the boolean
     * behave the same.
     */
    public ComposeSlotLambda(int value, boolean z, Function0 onClick, int kind) {
        this.kind = kind;
        this.value = value;
        this.onClick = onClick;
    }

    /**
     * The flags i are used only by kind 4. Every other kind builds its call flags from value or
     * from the constant 1.
     */
    public final void invoke(Composer composer, int i) {
        Function0 function0 = this.onClick;
        switch (this.kind) {
            case 0:
                ((Number) i).intValue();
                // Forcing the lowest bit on means it is set whatever value holds: value 0 gives
                // updateChangedFlags(1) and value 6 gives updateChangedFlags(7).
                ProfileAdsBlocksKt.renderActionButton(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 1:
                ((Number) i).intValue();
                JobApplyScreenKt.downloadFileButton(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 2:
                ((Number) i).intValue();
                BiographyComposables.showDismissButton(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 3:
                ((Number) i).intValue();
                // Here value is the first argument and the callback comes last. Kinds 3, 16, 17
                // and 20 share this parameter order, which differs from the other kinds.
                AdComposables2.DeleteIconButton(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, function0);
                return;
            case 4:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This is the only branch that can skip: when the low two bits of i equal 2, the
                // composer may jump to the group end without resolving the label.
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    int i3 = this.value;
                    // value must be a valid string resource id for this kind. The resolved text
                    // labels a Support-intent button that fires onClick.
                    String label = StringResources.getString(i3, composerImpl);
                    ButtonsKt.TextButtonWithIcon(function0, label, null, null, null, ButtonIntent.Support, false, null, null, null, composerImpl, 196608, 4060);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return;
            case 5:
                ((Number) i).intValue();
                DorraNixComponents.LegalMentionsSection(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 6:
                ((Number) i).intValue();
                ValroRixScreenKt.EditButton(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 7:
                ((Number) i).intValue();
                KycFormScreensKt.FooterActions(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 8:
                ((Number) i).intValue();
                ShippingComposables.showMoreInfoSection(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 9:
                ((Number) i).intValue();
                OnlineStoreComposablesKt.ActionButton(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 10:
                ((Number) i).intValue();
                // Kinds 10 and 11 both go to AccountFormComposables2, sending the same callback to
                // the cancel dialog or the confirm dialog by kind.
                AccountFormComposables2.CancelDismissDialog(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 11:
                ((Number) i).intValue();
                AccountFormComposables2.ConfirmDismissDialog(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 12:
                ((Number) i).intValue();
                ShippingScreenKt.HelpCenterButton(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 13:
                ((Number) i).intValue();
                ShippingScreenKt.ContactButton(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 14:
                ((Number) i).intValue();
                SearchComposables.showHandleDataNotice(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 15:
                ((Number) i).intValue();
                AccountDeletionUi.DeleteAccountButton(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 16:
                ((Number) i).intValue();
                // Kinds 16 and 17 follow the kind-3 order: value first, fixed flags from the
                // constant 1, then the composer and the callback.
                SettingsScreensKt.SettingsItem(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, function0);
                return;
            case 17:
                ((Number) i).intValue();
                CheckoutSections.ButtonSection(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, function0);
                return;
            case 18:
                ((Number) i).intValue();
                AdViewLinksKt.LegalLink(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 19:
                ((Number) i).intValue();
                AdViewLinksKt.WithdrawalLink(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
            case 20:
                ((Number) i).intValue();
                TelmeRexComposables.AdViewBanner(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, function0);
                return;
            default:
                ((Number) i).intValue();
                ConversationsContentKt.AdButton(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return;
        }
    }

    public ComposeSlotLambda(Function0 onClick, int value, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.value = value;
    }

    /**
     * kind comes from the last parameter and value from the second; only those two and onClick are
     * kept.
     */
    public ComposeSlotLambda(Function0 onClick, int value, int i2, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.value = value;
    }
}
