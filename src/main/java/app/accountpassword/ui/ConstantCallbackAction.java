/*
 * Wraps a Function1 as a no-argument action that delivers one preset value chosen by kind. The
 * values are event singletons, enum constants, fixed strings or newly built wrapper objects, so a
 * single class can back many handlers that each emit a different constant. invoke reads nothing
 * from outside the instance and changes none of its fields; what happens next depends entirely on
 * the callback.
 */
package app.accountpassword.ui;

import kotlin.Unit;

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
 * and always returns Unit.INSTANCE.
 */
public final class ConstantCallbackAction implements Function0 {
    /**
     * Values 0 to 28 each have a case; any other value reaches the default branch, which passes
     * ProfileAttachment.PROFILE_ON.
     */
    public final int kind;
    /**
     * Typed as a raw Function1, so values of unrelated types all reach the same parameter; its
     * return value is discarded.
     */
    public final Function1 callback;

    public ConstantCallbackAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(ModifyAddressDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(ModifyAddressConfirm.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(ModifyAddressRetry.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Same value as case 1, so kinds 1 and 3 behave identically.
                this.callback.invoke(ModifyAddressConfirm.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(SendModifiedAddressToSeller.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Cases 5 to 8 pass fixed string constants rather than event objects, so the
                // callback for these kinds must accept a String.
                this.callback.invoke("https://www.classifieds.example/features/assurance-dommages-aux-biens");
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke("https://assistance.classifieds-help.example/hc/fr/articles/360000474999");
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke("https://assistance.classifieds-help.example/hc/fr/articles/360000463940");
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke("https://assistance.classifieds-help.example/hc/fr/articles/6999179632402");
                return Unit.INSTANCE;
            case 9:
                // A new ExitAction wrapping PhotoModificationResult.DoNothing is built on every
                // call, so successive invocations pass distinct objects.
                this.callback.invoke(new ExitAction(PhotoModificationResult.DoNothing.INSTANCE));
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(ExitCancel.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 12:
                // Same literal as case 11, so kinds 11 and 12 are interchangeable.
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(SearchFilterReset.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(SearchFormReset.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(SearchResultsReset.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(SearchHistoryReset.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(ClearSearchForm.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                // Kinds 17 and 18 both send ClearSearchForm.INSTANCE.
                this.callback.invoke(ClearSearchForm.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // Builds a fresh LoginRoute on each call, tagged with
                // ActionButtonType.BUNDLE_PURCHASE.
                this.callback.invoke(new LoginRoute(ActionButtonType.BUNDLE_PURCHASE));
                return Unit.INSTANCE;
            case 20:
                // Kinds 20, 21 and 22 map to WithEquipment, WithoutEquipment and Unknown in that
                // order.
                this.callback.invoke(EquipmentAnswer.WithEquipment);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(EquipmentAnswer.WithoutEquipment);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(EquipmentAnswer.Unknown);
                return Unit.INSTANCE;
            case 23:
                Function1 function1 = this.callback;
                // new String() allocates a fresh object on each call, whereas the literals in
                // cases 11 and 12 are interned and shared, so an == comparison against those
                // literals is false.
                String emptyText = new String();
                function1.invoke(emptyText);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(ProlongConfirm.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(ProlongDetails.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                // Same value as case 25, so kinds 25 and 26 behave identically.
                this.callback.invoke(ProlongDetails.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(FilterClear.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                // Kind 28 and the default branch pass the two ProfileAttachment constants shown.
                this.callback.invoke(ProfileAttachment.PROFILE_DOCUMENTS);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(ProfileAttachment.PROFILE_ON);
                return Unit.INSTANCE;
        }
    }
}
