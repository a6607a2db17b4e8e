package realestate.tenantprofile;

import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel;
import fr.ixvator.realestatecore.models.rentalmanagement.Origin;

import fr.ixvator.features.dralatra.ui.profile.TenantProfileViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of TenantProfileViewModel.loadPrivateSpace, with public slots for a
 * flag, an origin, a key and a profile that this class does not touch. invokeSuspend stores the
 * delivered value, flags label and re-enters loadPrivateSpace with itself.
 */
public final class RentalProfileSyncContinuation extends ContinuationImpl {
    public boolean flag;
    public Origin origin;
    public String profileKey;
    public RentalProfileUIModel profile;
    public Object result;
    /**
     * The sign bit is set by invokeSuspend to mark a resumption.
     */
    public int label;
    public final TenantProfileViewModel viewModel;

    public RentalProfileSyncContinuation(TenantProfileViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Each resume passes null for the three object arguments and false for the boolean, so the
        // values the callee needs have to come from this frame.
        return TenantProfileViewModel.loadPrivateSpace(viewModel, null, null, null, false, this);
    }
}
