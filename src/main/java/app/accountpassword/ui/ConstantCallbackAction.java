package app.accountpassword.ui;

import Qd0.A_2;

import app.filter.FilterClear;
import app.p2p.modifyaddress.ModifyAddressConfirm;
import app.p2p.modifyaddress.ModifyAddressDismiss;
import app.p2p.modifyaddress.ModifyAddressRetry;
import app.p2p.modifyaddress.SendModifiedAddressToSeller;
import app.photo.actions.ExitAction;
import app.photo.actions.ExitCancel;
import app.search.ActionButtonType;
import app.search.ClearSearchForm;
import app.search.LoginRoute;
import app.search.SearchFilterReset;
import app.search.SearchFormReset;
import app.search.SearchHistoryReset;
import app.search.SearchResultsReset;

import fr.ixvator.features.obvenex.ui.pages.photo.modification.PhotoModificationResult;
import fr.ixvator.features.heavymachinerytransport.impl.model.EquipmentAnswer;
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import prolong.ProlongConfirm;
import prolong.ProlongDetails;

/**
 * The kind field picks a fixed value to pass to the callback. Each invoke calls the callback once
 * and always returns A_2.a.
 */
public final class ConstantCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ConstantCallbackAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 1 and 3 send the same value, as do 17 and 18, and 25 and 26.
                this.callback.invoke(ModifyAddressDismiss.INSTANCE);
                return A_2.a;
            case 1:
                this.callback.invoke(ModifyAddressConfirm.INSTANCE);
                return A_2.a;
            case 2:
                this.callback.invoke(ModifyAddressRetry.INSTANCE);
                return A_2.a;
            case 3:
                this.callback.invoke(ModifyAddressConfirm.INSTANCE);
                return A_2.a;
            case 4:
                this.callback.invoke(SendModifiedAddressToSeller.INSTANCE);
                return A_2.a;
            case 5:
                // Kinds 5 to 8 pass a fixed string to the callback. The callback must accept a
                // String for these kinds.
                this.callback.invoke("https://www.classifieds.example/features/assurance-dommages-aux-biens");
                return A_2.a;
            case 6:
                this.callback.invoke("https://assistance.classifieds-help.example/hc/fr/articles/360000474999");
                return A_2.a;
            case 7:
                this.callback.invoke("https://assistance.classifieds-help.example/hc/fr/articles/360000463940");
                return A_2.a;
            case 8:
                this.callback.invoke("https://assistance.classifieds-help.example/hc/fr/articles/6999179632402");
                return A_2.a;
            case 9:
                this.callback.invoke(new ExitAction(PhotoModificationResult.DoNothing.INSTANCE));
                return A_2.a;
            case 10:
                this.callback.invoke(ExitCancel.INSTANCE);
                return A_2.a;
            case 11:
                this.callback.invoke("");
                return A_2.a;
            case 12:
                this.callback.invoke("");
                return A_2.a;
            case 13:
                this.callback.invoke(SearchFilterReset.INSTANCE);
                return A_2.a;
            case 14:
                this.callback.invoke(SearchFormReset.INSTANCE);
                return A_2.a;
            case 15:
                this.callback.invoke(SearchResultsReset.INSTANCE);
                return A_2.a;
            case 16:
                this.callback.invoke(SearchHistoryReset.INSTANCE);
                return A_2.a;
            case 17:
                this.callback.invoke(ClearSearchForm.INSTANCE);
                return A_2.a;
            case 18:
                this.callback.invoke(ClearSearchForm.INSTANCE);
                return A_2.a;
            case 19:
                this.callback.invoke(new LoginRoute(ActionButtonType.BUNDLE_PURCHASE));
                return A_2.a;
            case 20:
                this.callback.invoke(EquipmentAnswer.WithEquipment);
                return A_2.a;
            case 21:
                this.callback.invoke(EquipmentAnswer.WithoutEquipment);
                return A_2.a;
            case 22:
                this.callback.invoke(EquipmentAnswer.Unknown);
                return A_2.a;
            case 23:
                Function1 function1 = this.callback;
                // Builds a new String instance rather than reusing a literal. Identity comparisons
                // against a literal therefore differ, while equals does not.
                String emptyText = new String();
                function1.invoke(emptyText);
                return A_2.a;
            case 24:
                this.callback.invoke(ProlongConfirm.INSTANCE);
                return A_2.a;
            case 25:
                this.callback.invoke(ProlongDetails.INSTANCE);
                return A_2.a;
            case 26:
                this.callback.invoke(ProlongDetails.INSTANCE);
                return A_2.a;
            case 27:
                this.callback.invoke(FilterClear.INSTANCE);
                return A_2.a;
            case 28:
                this.callback.invoke(ProfileAttachment.PROFILE_DOCUMENTS);
                return A_2.a;
            // Covers kind 29 and any other value not listed.
            default:
                this.callback.invoke(ProfileAttachment.PROFILE_ON);
                return A_2.a;
        }
    }
}
