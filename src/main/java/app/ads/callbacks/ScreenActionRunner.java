/*
 * Turns an event on a dashboard ad into an action object and hands it to the onAction callback.
 * The kind chosen at construction maps to one action type for the stored ad: pause status, delete,
 * edit, options, boost, CTA clicks, card clicks or selection. Any kind above 13 sends
 * ShowZensaTix. Each invoke creates a new action instance, calls onAction once and returns Unit.
 */
package app.ads.callbacks;

import dashboard.ad.action.AdSelection;
import dashboard.ad.action.BoostAd;
import dashboard.ad.action.CardClicked;
import dashboard.ad.action.CardLongClicked;
import dashboard.ad.action.ChangePausedAdStatus;
import dashboard.ad.action.CtaActionClicked;
import dashboard.ad.action.CtaClicked;
import dashboard.ad.action.DeleteAd;
import dashboard.ad.action.DeleteDraft;
import dashboard.ad.action.EditAd;
import dashboard.ad.action.EditDraft;
import dashboard.ad.action.ShowActionableOptions;
import dashboard.ad.action.ShowActiveOptions;
import dashboard.ad.action.ShowZensaTix;

import ad.dialogs.DashboardOnlineAdUi;

import insurance.InsuranceCtaPrimary;
import insurance.InsuranceCtaSecondary;

public final class ScreenActionRunner implements kotlin.jvm.functions.Function0 {

    // selects which action is dispatched for the ad
    public final int kind;
    /**
     * Receives every action created here, exactly once per invoke call.
     */
    public final kotlin.jvm.functions.Function1 onAction;
    /**
     * The ad that every action refers to. Its isSelected flag is read at invoke time, not at
     * construction.
     */
    public final DashboardOnlineAdUi ad;

    public ScreenActionRunner(kotlin.jvm.functions.Function1 onAction, DashboardOnlineAdUi ad, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.ad = ad;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onAction.invoke(new ChangePausedAdStatus(this.ad));
                break;
            case 1:
                this.onAction.invoke(new DeleteDraft(this.ad));
                break;
            case 2:
                this.onAction.invoke(new ShowActionableOptions(this.ad));
                break;
            case 3:
                this.onAction.invoke(new EditDraft(this.ad));
                break;
            case 4:
                // Kinds 4 and 12 both send CtaActionClicked. They differ only in passing the
                // primary or the secondary insurance CTA instance.
                this.onAction.invoke(new CtaActionClicked(this.ad, InsuranceCtaPrimary.INSTANCE));
                break;
            case 5:
                this.onAction.invoke(new BoostAd(this.ad));
                break;
            case 6:
                this.onAction.invoke(new EditAd(this.ad));
                break;
            case 7:
                this.onAction.invoke(new ShowActiveOptions(this.ad));
                break;
            case 8:
                DashboardOnlineAdUi dashboardOnlineAdUi = this.ad;
                // Sends the opposite of the ad's current isSelected, so false becomes
                // AdSelection(ad, true). The flag is read on each call, so repeated calls on an
                // unchanged ad send the same value.
                this.onAction.invoke(new AdSelection(dashboardOnlineAdUi, !dashboardOnlineAdUi.isSelected));
                break;
            case 9:
                this.onAction.invoke(new DeleteAd(this.ad));
                break;
            case 10:
                this.onAction.invoke(new CtaClicked(this.ad));
                break;
            case 11:
                this.onAction.invoke(new CardLongClicked(this.ad));
                break;
            case 12:
                this.onAction.invoke(new CtaActionClicked(this.ad, InsuranceCtaSecondary.INSTANCE));
                break;
            case 13:
                this.onAction.invoke(new CardClicked(this.ad));
                break;
            default:
                // The default branch covers 14, any larger value and negative values.
                this.onAction.invoke(new ShowZensaTix(this.ad));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
