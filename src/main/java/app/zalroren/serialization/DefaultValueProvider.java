/*
 * Acts as a Kotlin Function0 whose invoke() switches on the id given at construction and runs one
 * of thirty factory calls, returning that call's result as an Object. The id is final, so an
 * instance always runs the same branch. Nothing is cached, so every invoke() calls its factory
 * again.
 */
package app.zalroren.serialization;

import fr.ixvator.core.account.BirthDate;
import fr.ixvator.repositories.account.api.CompanyTypology;
import fr.ixvator.core.account.PersonalDataPrivate;
import fr.ixvator.core.account.PersonalDataPro;
import fr.ixvator.core.ad.AdTypeId;
import fr.ixvator.repositories.zalroren.entity.SmartLeadsRealEstate;
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.NavigationResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepHelperTextResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepIdResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.SubStepIdResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.SubStepResponse;
import fr.ixvator.repositories.obvenex.api.draft.entities.SingleOnlineDraftResponse;
import fr.ixvator.repositories.messaging.entities.SendMessageRequestModel;
import fr.ixvator.repositories.messaging.entities.TrackingEventFrom;
import fr.ixvator.repositories.messaging.entities.api.ConfigurationsApiResult;
import fr.ixvator.repositories.messaging.entities.api.ConversationApiResult;

// Several small factories grouped in one class; the id picks the one to run.
public final class DefaultValueProvider implements kotlin.jvm.functions.Function0 {
    /**
     * The explicit cases are 0 to 28. Any other value, whether negative or larger, takes the
     * default branch.
     */
    public final int id;

    public DefaultValueProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Example: an id of 12 returns StepIdResponse.getDescriptor(), while ids 29 and -1 both
        // reach ConversationApiResult.childSerializers().
        switch (this.id) {
            case 0:
                return SmartLeadsRealEstate.createChildSerializers();
            case 1:
                return BirthDate.birthDateSerializer();
            case 2:
                return CompanyTypology.companyTypologySerializer();
            case 3:
                return PersonalDataPrivate.focusesSerializer();
            case 4:
                return PersonalDataPrivate.phonesSerializer();
            case 5:
                return PersonalDataPrivate.addressesSerializer();
            case 6:
                return PersonalDataPro.phonesSerializer();
            case 7:
                return PersonalDataPro.addressesSerializer();
            case 8:
                // Cases 8, 19 and 22 run the identical f_2.j call with Boolean.FALSE. Cases 9 and
                // 21 likewise share the empty-string argument.
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 9:
                return androidx.compose.runtime.f_2.j("");
            case 10:
                return NavigationResponse.childSerializers();
            case 11:
                return StepHelperTextResponse.childSerializers();
            case 12:
                // Cases 12 and 14 return a descriptor from getDescriptor() rather than a
                // serializer, so callers cannot assume a single result type.
                return StepIdResponse.getDescriptor();
            case 13:
                return StepResponse.childSerializers();
            case 14:
                return SubStepIdResponse.getDescriptor();
            case 15:
                return SubStepResponse.childSerializers();
            case 16:
                return SendMessageRequestModel.trackingEventFromSerializer();
            case 17:
                return TrackingEventFrom.enumSerializer();
            case 18:
                // Case 18 passes null to the same call that cases 8, 9, 19, 21 and 22 use.
                return androidx.compose.runtime.f_2.j(null);
            case 19:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 20:
                return AdTypeId.adTypeIdSerializer();
            case 21:
                return androidx.compose.runtime.f_2.j("");
            case 22:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 23:
                return SingleOnlineDraftResponse.attributesSerializer();
            case 24:
                return SingleOnlineDraftResponse.imagesSerializer();
            case 25:
                return SingleOnlineDraftResponse.Shipping.shippingTypesSerializer();
            case 26:
                return SingleOnlineDraftResponse.Variations.imagesSerializer();
            case 27:
                return SingleOnlineDraftResponse.Variations.attributesSerializer();
            case 28:
                return ConfigurationsApiResult.childSerializers();
            // Any id not listed above lands here, so an out-of-range id never throws but yields
            // this factory's result.
            default:
                return ConversationApiResult.childSerializers();
        }
    }
}
