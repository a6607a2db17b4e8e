/*
 * Function0 whose invoke result depends only on the variant number fixed at construction. Each
 * case returns one value, such as a new dialog, a starting seller offer page state, a float
 * constant, null, Unit or a serializer for a request or response type. The switch runs again on
 * every invoke, so a case that builds an object builds a new one each time.
 */
package app.entities;

import kotlin.Unit;

import app.cash.licensee.ArtifactDetail;

import fr.ixvator.features.f2fnegotiation.entities.OfferAmountState;
import fr.ixvator.features.f2fnegotiation.entities.SellerOfferPageDataState;
import fr.ixvator.features.f2fnegotiation.entities.SellerOfferPageState;
import fr.ixvator.features.f2fnegotiation.entities.SendOfferButtonState;
import fr.ixvator.features.f2fnegotiation.ui.offer.F2FNegotiationOfferActivity;
import fr.ixvator.features.dralatra.ui.create.coordinates.DralaTraLegalDialog;
import fr.ixvator.repositories.wellaDor.internal.entities.CallByPhoneNumberResponse;
import fr.ixvator.repositories.wellaDor.internal.entities.WellaDorContractRequestResponse;
import fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsCallsInformationResponse;
import fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsResponse;
import fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsRequest;
import fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsResponse;

import properties.ActivityFieldsArray;

import kotlin.jvm.functions.Function0;

import app.negotiation.sellerpage.SellerOfferPageViewModel;

public final class ValueSupplier implements Function0 {
    /**
     * Read only by the switch in invoke; because it is final, it picks the same case for the whole
     * life of the instance.
     */
    public final int variant;

    public ValueSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 28 each have their own case; any other value, including a negative one,
        // reaches the default branch.
        switch (this.variant) {
            case 0:
                return ArtifactDetail.a();
            case 1:
                // Cases 1 and 4 to 8 make this identical call with Boolean.FALSE, so each returns
                // the same kind of value.
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 2:
                return androidx.compose.runtime.f_2.g(0);
            case 3:
                // Same call as case 2, but with -1 instead of 0.
                return androidx.compose.runtime.f_2.g(-1);
            case 4:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 5:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 6:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 7:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 8:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 9:
                return androidx.compose.runtime.f_2.j(null);
            case 10:
                // Each invoke builds a separate DralaTraLegalDialog; none is kept or shared.
                return new DralaTraLegalDialog();
            case 11:
                // The float nearest to one third, boxed as a Float.
                return Float.valueOf(0.33333334f);
            case 12:
                // Callers using variant 12 must handle a null result.
                return null;
            case 13:
                return CallByPhoneNumberResponse.createSerializer();
            case 14:
                return WellaDorContractRequestResponse.createSerializer();
            case 15:
                return TrackedAdsCallsInformationResponse.createSerializer();
            case 16:
                return TrackedAdsResponse.createSerializer();
            case 17:
                return androidx.compose.runtime.f_2.j("");
            case 18:
                // Reading the static field makes sure the activity class is initialized.
                int stability = F2FNegotiationOfferActivity.stability;
                // The case yields Unit, so its only effect is the read above.
                return Unit.INSTANCE;
            case 19:
                ActivityFieldsArray[] activityFieldsArrayArr = SellerOfferPageViewModel.sellerOfferPageStateProperties;
                // Starting state: empty text, data loading, send button disabled and offer amount
                // empty.
                return new SellerOfferPageState("", SellerOfferPageDataState.Loading.INSTANCE, SendOfferButtonState.Disabled.INSTANCE, OfferAmountState.Empty.INSTANCE);
            case 20:
                // Cases 20 to 28 each hand back a serializer from BeldeVikAdsRequest or from one
                // of its nested types.
                return BeldeVikAdsRequest.sortParamSerializer();
            case 21:
                return BeldeVikAdsRequest.sortOrderSerializer();
            case 22:
                return BeldeVikAdsRequest.Filters.categoriesSerializer();
            case 23:
                return BeldeVikAdsRequest.Filters.stateSerializer();
            case 24:
                return BeldeVikAdsRequest.Filters.optionSerializer();
            case 25:
                return BeldeVikAdsRequest.FiltersOption.createSerializer();
            case 26:
                return BeldeVikAdsRequest.SortOrder.createSerializer();
            case 27:
                return BeldeVikAdsRequest.SortParam.createSerializer();
            case 28:
                return BeldeVikAdsRequest.State.createSerializer();
            default:
                return BeldeVikAdsResponse.childSerializers();
        }
    }
}
