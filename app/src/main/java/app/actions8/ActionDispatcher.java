/*
 * Turns a zero-argument call into a call to onAction with one of the UI model's two actions, and
 * returns Unit.
 */
package app.actions8;

import app.ad.model2.IntegrationAction;
import app.ad.model2.IntegrationsUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function0 {

    public final int kind;

    public final Function1 onAction;

    public final IntegrationsUiModel uiModel;

    public ActionDispatcher(Function1 onAction, IntegrationsUiModel uiModel, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.uiModel = uiModel;
    }

    @Override
    public final Object invoke() {
        // kind 0 sends uiModel.getSecondary(). Every other value, negatives included, sends
        // getPrimary(). For example, kind 1 or kind 7 both forward the primary action.
        switch (this.kind) {
            case 0:
                IntegrationAction secondary = this.uiModel.getSecondary();
                this.onAction.invoke(secondary);
                break;
            default:
                IntegrationAction primary = this.uiModel.getPrimary();
                this.onAction.invoke(primary);
                break;
        }
        return Unit.INSTANCE;
    }
}
