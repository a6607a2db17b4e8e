/*
 * Zero-argument factory whose instance field, fixed at construction, selects the value that invoke
 * returns. Its indices pick among wrapped initial values, serializers, serial descriptors, a state
 * object and two fragments, so one class serves many lazily evaluated defaults. Each call to
 * invoke builds or fetches its value again, because this class caches nothing.
 */
package app.factory2;

import androidx.compose.runtime.f_2;

import fr.ixvator.domains.obvenex.models.form.FormAnswer;
import fr.ixvator.domains.obvenex.models.navigation.Action;
import fr.ixvator.features.cyrenex.ui.CyreNexActivity;
import fr.ixvator.features.cyrenex.ui.CyreNexFragment;
import fr.ixvator.features.cyrenex.ui.CyreNexProActivity;
import fr.ixvator.features.cyrenex.ui.CyreNexProFragment;
import fr.ixvator.features.zenvalix.model.ZenvaLixState;
import fr.ixvator.repositories.cymetro.internal.entities.CymeTroResponse;
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentsEntity;
import fr.ixvator.repositories.syromex.models.realestate.RealEstateDravoVelRequest;
import fr.ixvator.repositories.syromex.models.realestate.RealEstateDravoVelResponse;
import fr.ixvator.repositories.syromex.models.realestate.Reliability;
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaActiveFieldsRequest;
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaActiveFieldsResponse;
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaContactResponse;
import fr.ixvator.repositories.trust.api.common.model.TrustRole;
import fr.ixvator.repositories.trust.api.common.model.TrustSegment;

import zenvalix.compose.ZenvaLixViewModel;

import kotlin.jvm.functions.Function0;

import reflection.ActivityFieldsArray;

public final class DefaultValueFactory implements Function0 {

    /**
     * Set by the creator. Indices 0 to 28 have their own case, and any other value falls to
     * default.
     */
    public final int caseIndex;

    public DefaultValueFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Case order has no effect. Default sits between 28 and 26 but catches only indices
        // without a case, such as -1 or 29, and returns the GoToAdOptions step serializer.
        switch (caseIndex) {
            case 0: 
                // Indices 0, 1, 9 and 25 all make this same call with an empty string.
                return f_2.j("");
            case 11:
                // Returns a boxed Float of 1.0, because invoke returns Object.
                return 1.0f;
            case 22:
                return TalviViaContactResponse.serializer();
            case 5:
                // Reading the field forces the view model class to initialize first
                ActivityFieldsArray[] properties = ZenvaLixViewModel.delegatedProperties;
                // Builds a new ZenvaLixState on every invoke, always with the same argument 7.
                return new ZenvaLixState(7);
            case 1: {
                String string = "";
                return f_2.j(string);
            }
            case 2:
                return CymeTroResponse.childSerializers();
            case 4: {
                boolean parm = false;
                Boolean valueOf = Boolean.valueOf(parm);
                // Indices 4, 10 and 18 all make this call with false. Cases 4 and 18 box through
                // Boolean.valueOf, which yields the same Boolean.FALSE object that case 10 passes
                // directly.
                return f_2.j(valueOf);
            }
            case 6:
                return RealEstateDravoVelRequest.Criteria.childSerializers();
            case 7:
                return RealEstateDravoVelResponse.reliabilitySerializer();
            case 8:
                return Reliability.serializer();
            case 3:
                return CymeTroResponse.ActiveDeviceResponse.ClientId.serializer();
            case 12:
                return FormAnswer.serializer();
            case 13:
                return FormAnswer.ImageAnswer.childSerializers();
            case 14:
                return FormAnswer.StringListAnswer.childSerializers();
            case 15:
                return FormAnswer.VariationsAnswer.childSerializers();
            case 16:
                // As in case 5, the static read happens before construction, and every call
                // returns a new fragment. Case 17 does the same for the pro variant.
                int activityStability = CyreNexActivity.stability;
                return new CyreNexFragment();
            case 17:
                int proActivityStability = CyreNexProActivity.stability;
                return new CyreNexProFragment();
            case 18: {
                boolean inval = false;
                Boolean bool = Boolean.valueOf(inval);
                return f_2.j(bool);
            }
            case 19:
                return AttachmentsEntity.attachmentsSerializer();
            case 20:
                return TalviViaActiveFieldsRequest.serializer();
            case 21:
                return TalviViaActiveFieldsResponse.serializer();
            case 9: {
                String string2 = "";
                return f_2.j(string2);
            }
            case 10: {
                return f_2.j(Boolean.FALSE);
            }
            case 23:
                return TrustRole.serializer();
            case 24:
                return TrustSegment.serializer();
            case 25: {
                String string3 = "";
                return f_2.j(string3);
            }
            case 28:
                // Indices 26 to 28 return serial descriptors instead of serializers, so callers
                // must expect either kind of result from invoke.
                return Action.ExternalNavAction.serialDescriptor();
            default:
                return Action.ExternalNavAction.GoToAdOptions.stepSerializer();
            case 26:
                return Action.serialDescriptor();
            case 27:
                return Action.ExitDeposit.serialDescriptor();
        }
    }
}
