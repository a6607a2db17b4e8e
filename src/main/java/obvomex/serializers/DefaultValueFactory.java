/*
 * Produces a default value or serializer on demand, chosen by the integer id given at
 * construction. Each invoke call runs the branch for that id, so one instance always yields the
 * same kind of value. Ids 0 through 28 each have their own case.
 */
package obvomex.serializers;

import androidx.compose.runtime.f_2;

import app.collections.ListFactory;

import app.flow3.FlowKt;

import config.ConfigKey;
import config.ConfigStore;

import fr.ixvator.features.dallatra.policies.DallaTraOptIn;
import fr.ixvator.features.locationmap.MapNavigator$Args;
import fr.ixvator.repositories.ralnera.entities.Change2faRequest;
import fr.ixvator.repositories.ralnera.entities.Change2faWithVerifyRequest;
import fr.ixvator.repositories.adoptions.pricing.v4.entity.request.AdOptionsRequest;
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleResponse;
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsPageResponse;
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsRequest;
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsResponse;
import fr.ixvator.repositories.p2pbundlerepository.entities.CreateBundleErrorResponse;
import fr.ixvator.repositories.p2pbundlerepository.entities.CreateOrUpdateBundleRequest;
import fr.ixvator.repositories.p2pbundlerepository.entities.SellerType;
import fr.ixvator.repositories.predefinedmessages.entities.PredefinedMessagesResponse;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {
    /**
     * Set once in the constructor and never changed. Any id outside 0 to 28, negatives included,
     * falls through to the default branch.
     */
    public final int factoryId;

    public DefaultValueFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke() {
        switch (this.factoryId) {
            // Cases 0 to 10 return what static serializer-building methods on the bundle, seller
            // type, predefined message and map navigator classes produce.
            case 0:
                return BundleResponse.itemsMapSerializer();
            case 1:
                return BundleResponse.itemMapSerializer();
            case 2:
                return BundleSellerDiscountsPageResponse.tierMapSerializer();
            case 3:
                return BundleSellerDiscountsPageResponse.availableRatesMapSerializer();
            case 4:
                return BundleSellerDiscountsRequest.tierMapSerializer();
            case 5:
                return BundleSellerDiscountsResponse.tierMapSerializer();
            case 6:
                return CreateBundleErrorResponse.listSerializer();
            case 7:
                return CreateOrUpdateBundleRequest.orderedItemByIdMapSerializer();
            case 8:
                return SellerType.createSerializer();
            case 9:
                return PredefinedMessagesResponse.createSerializer();
            case 10:
                return MapNavigator$Args.createSerializer();
            case 11:
                // Cases 11 to 14, 19, 24, 25, 27 and 28 pass either Boolean.FALSE or "" to f_2.j
                // and return its result.
                return f_2.j(Boolean.FALSE);
            case 12:
                return f_2.j("");
            case 13:
                return f_2.j(Boolean.FALSE);
            case 14:
                return f_2.j(Boolean.FALSE);
            case 15:
                // Cases 15 to 18 return serializers for the two 2FA change request types and for
                // each type's nested MethodType.
                return Change2faRequest.createSerializer();
            case 16:
                return Change2faRequest.MethodType.createSerializer();
            case 17:
                return Change2faWithVerifyRequest.createSerializer();
            case 18:
                return Change2faWithVerifyRequest.MethodType.createSerializer();
            case 19:
                return f_2.j(Boolean.FALSE);
            case 20:
                // Returns whatever FlowKt.createDefault builds from the fixed arguments 0, 7 and
                // null.
                return FlowKt.createDefault(0, 7, null);
            case 21:
                // The lookup runs at invoke time, so the result depends on the shared store at
                // that moment and not at construction.
                return ConfigStore.INSTANCE.forKey(ConfigKey.DEFAULT);
            case 22:
                return AdOptionsRequest.createNestedSerializer();
            case 23:
                return AdOptionsRequest.createSerializer();
            case 24:
                return f_2.j(Boolean.FALSE);
            case 25:
                return f_2.j("");
            case 26:
                // Returns the three opt-in types in the fixed order Trigger, Newsletter, Partners,
                // as written in this array literal.
                return ListFactory.of(new DallaTraOptIn.Type[]{DallaTraOptIn.Type.Trigger,
                        DallaTraOptIn.Type.Newsletter, DallaTraOptIn.Type.Partners});
            case 27:
                return f_2.j(Boolean.FALSE);
            case 28:
                return f_2.j(Boolean.FALSE);
            default:
                // An unknown id yields the same f_2.j(Boolean.FALSE) result as case 28 instead of
                // failing, so a wrong id goes unreported.
                return f_2.j(Boolean.FALSE);
        }
    }
}
