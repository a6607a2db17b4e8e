/*
 * Renders the supplementary photo price of a deposit activation method as themed text, acting as a
 * Compose lambda (Composer, Int) -> Unit. kind picks the Payment subtype that method is cast to: 0
 * for OutOfBundle, 1 for OutOfSubscription, and any other value for PaymentProvider. Each branch
 * either draws the price in the theme's text colour or skips its group.
 */
package app.pelratia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.notificationpreferences.ui.TextComponent;

import ui.theme.AppTypography;
import ui.theme.ThemeColors3;

import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PaymentMethodDialogContent implements Function2 {

    public final int kind;
    /**
     * Must be the subtype that matches kind; a mismatch makes the cast in the chosen branch throw
     * ClassCastException when that branch runs.
     */
    public final MaxPhotoActivatedState.DepositActivationMethod method;

    public PaymentMethodDialogContent(MaxPhotoActivatedState.DepositActivationMethod method, int kind) {
        this.kind = kind;
        this.method = method;
    }

    @Override
    public Object invoke(Object composer, Object snapshot) {
        return switch (kind) {
            case 0 -> invokeTarget0((Composer) composer, (Integer) snapshot);
            case 1 -> invokeTarget1((Composer) composer, (Integer) snapshot);
            default -> invokeTarget2((Composer) composer, (Integer) snapshot);
        };
    }

    private Unit invokeTarget0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The composer may skip when the low two bits of changed equal 2, unless bit 0 forces
        // execution. For example, changed 2 gives (2 & 3) == 2, so it passes false with flag 0 and
        // the composer can skip; changed 0 passes true and the text is drawn.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            MaxPhotoActivatedState.DepositActivationMethod.Payment.OutOfBundle item =
                    (MaxPhotoActivatedState.DepositActivationMethod.Payment.OutOfBundle) method;
            // The price is rendered with toString(). The colour comes from the theme value
            // consumed from AppTypography.fontFamilies and cast to ThemeColors3, while the
            // remaining style arguments are zero or null.
            TextComponent.showText(item.photoSuppPrice.toString(), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, ((ThemeColors3) composerImpl.consume(AppTypography.fontFamilies)).textColor, composerImpl, 0, 0, 65534);
        } else {
            // Ends the group without drawing, so the text from the last composition is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit invokeTarget1(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            MaxPhotoActivatedState.DepositActivationMethod.Payment.OutOfSubscription item =
                    (MaxPhotoActivatedState.DepositActivationMethod.Payment.OutOfSubscription) method;
            TextComponent.showText(item.photoSuppPrice.toString(), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, ((ThemeColors3) composerImpl.consume(AppTypography.fontFamilies)).textColor, composerImpl, 0, 0, 65534);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit invokeTarget2(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            MaxPhotoActivatedState.DepositActivationMethod.Payment.PaymentProvider item =
                    (MaxPhotoActivatedState.DepositActivationMethod.Payment.PaymentProvider) method;
            TextComponent.showText(item.photoSuppPrice.toString(), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, ((ThemeColors3) composerImpl.consume(AppTypography.fontFamilies)).textColor, composerImpl, 0, 0, 65534);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
