/*
 * Holds the suspended state of TenantProfileViewModel.loadProLandlordDisplay. It has public slots
 * for origins, profiles, a profile id and five strings that this class neither reads nor writes.
 * invokeSuspend stores the delivered value, flags label and re-enters the function with this
 * frame.
 */
package realestate.tenantprofile;

import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel;
import fr.ixvator.realestatecore.models.rentalmanagement.Origin;

import fr.ixvator.features.dralatra.ui.profile.TenantProfileViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RentalProfileFullSyncContinuation extends ContinuationImpl {
    public Origin cachedOrigin;
    public RentalProfileUIModel cachedProfile;
    public Origin origin;
    public String profileId;
    public RentalProfileUIModel profile;
    public final TenantProfileViewModel viewModel;

    public RentalProfileFullSyncContinuation(TenantProfileViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resumption all five leading arguments are null, so any data the call needs has to
        // come from this frame's fields.
        return TenantProfileViewModel.loadProLandlordDisplay(viewModel, null, null, null, null, null, this);
    }

    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    /**
     * The value, or the exception wrapper, delivered by the last resume. It is stored before
     * re-entry.
     */
    public Object result;
    /**
     * Resume state, whose sign bit is set on each invokeSuspend to mark a resumption.
     */
    public int label;
}
