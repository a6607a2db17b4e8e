/*
 * One Function0 class that serves as many no-argument suppliers, chosen by an integer index fixed
 * when the instance is built. invoke switches on that index: 0 to 11 return serializers exposed by
 * cart entity classes, 12 returns Kotlin's Unit, 13 to 16 pass false or null to the same Compose
 * runtime call and return its result, and 17 to 28 return serializers from dashboard, OTP and
 * online store entity classes. Any other index, including 29 and negatives, falls to the default
 * and yields the rating review list serializer.
 */
package app.cart.serializers;

import fr.ixvator.repositories.adoptions.cart.entity.CartInformationResponse;
import fr.ixvator.repositories.adoptions.cart.entity.Complimentary;
import fr.ixvator.repositories.adoptions.cart.entity.Credits;
import fr.ixvator.repositories.adoptions.cart.entity.FiatActivationMethod;
import fr.ixvator.repositories.adoptions.cart.entity.FiatPayment;
import fr.ixvator.repositories.adoptions.cart.entity.Quota;
import fr.ixvator.repositories.dashboardproadsrepository.entities.summary.BeldeVikAdsAnalysisSummaryResponse;
import fr.ixvator.repositories.dallano.SendCodeResponseOtp;
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreReformattedResponse;
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EntityFactory implements Function0 {
    /**
     * Chooses the case in invoke; it never changes after construction, so a given instance returns
     * from the same case on every call.
     */
    public final int factoryIndex;

    public EntityFactory(int index) {
        this.factoryIndex = 12;
    }

    @Override
    public final Object invoke() {
        switch (this.factoryIndex) {
            case 0:
                // Cases 0 to 4 ask CartInformationResponse for the serializers of its quota,
                // billable, credits, complimentary and fiat payment parts.
                return CartInformationResponse.quotaSerializer();
            case 1:
                return CartInformationResponse.billableSerializer();
            case 2:
                return CartInformationResponse.creditsSerializer();
            case 3:
                return CartInformationResponse.complimentarySerializer();
            case 4:
                return CartInformationResponse.fiatPaymentSerializer();
            case 5:
                // Cases 5 to 11 return the nested serializers of the individual cart entity
                // classes, such as their service name and activation method serializers.
                return Complimentary.serviceNameSerializer();
            case 6:
                return Credits.serviceNameSerializer();
            case 7:
                return Credits.activationMethodSerializer();
            case 8:
                return FiatActivationMethod.enumSerializer();
            case 9:
                return FiatPayment.serviceNameSerializer();
            case 10:
                return FiatPayment.activationMethodSerializer();
            case 11:
                return Quota.serviceNameSerializer();
            case 12:
                // Index 12 returns the Unit singleton rather than a serializer.
                return Unit.INSTANCE;
            case 13:
                // Indexes 13, 14 and 15 make the same call with Boolean.FALSE and differ only in
                // index; 16 passes null instead.
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 14:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 15:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 16:
                return androidx.compose.runtime.f_2.j(null);
            case 17:
                // Cases 17 to 19 cover the ads analysis summary issues and state serializers and
                // the OTP send-code response serializer.
                return BeldeVikAdsAnalysisSummaryResponse.createIssuesSerializer();
            case 18:
                return BeldeVikAdsAnalysisSummaryResponse.createStateSerializer();
            case 19:
                return SendCodeResponseOtp.createSerializer();
            case 20:
                // Cases 20 to 28 return list and field serializers of the online store response
                // classes.
                return OnlineStoreReformattedResponse.picturesSerializer();
            case 21:
                return OnlineStoreReformattedResponse.prestationsSerializer();
            case 22:
                return OnlineStoreReformattedResponse.teamMemberPortraitsSerializer();
            case 23:
                return OnlineStoreReformattedResponse.teamMembersSerializer();
            case 24:
                return OnlineStoreResponse.BusinessActivity.prestationListSerializer();
            case 25:
                return OnlineStoreResponse.Presentation.pictureListSerializer();
            case 26:
                return OnlineStoreResponse.Presentation.teamMemberListSerializer();
            case 27:
                return OnlineStoreResponse.Presentation.teamMemberPortraitListSerializer();
            case 28:
                return OnlineStoreResponse.Rating.sourceSerializer();
            // Catches 29 and every index outside 0 to 28, including negative ones.
            default:
                return OnlineStoreResponse.Rating.reviewListSerializer();
        }
    }

    /**
     * Stores the given index as is, so invoke picks the matching case; e.g. index 3 makes invoke
     * return the complimentary serializer.
     */
    public EntityFactory(int index, byte marker) {
        this.factoryIndex = index;
    }
}
