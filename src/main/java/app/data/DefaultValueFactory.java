/*
 * Implements a no-argument function whose invoke returns one value, chosen by the index fixed at
 * construction. Indices 0–13 and 18–28 each return the result of a static serializer method on an
 * API request or response class. Indices 14 and 15 return the result of one runtime helper applied
 * to two different initial arguments, 16 returns Unit, and 17 returns the Loading page state. Any
 * other index falls through to the default. The value comes from whatever the called method
 * returns, so this class holds no cache of its own.
 */
package app.data;

import kotlin.Unit;

import Qz.BuyerOfferPageViewModel;

import app.cash.licensee.ArtifactDetail;

import fr.ixvator.features.f2fnegotiation.entities.BuyerOfferPageState;
import fr.ixvator.features.f2fnegotiation.ui.buyeracceptdenyoffer.BuyerAcceptDenyOfferActivity;
import fr.ixvator.features.subscriptions.repository.ApiConsumptions;
import fr.ixvator.features.subscriptions.repository.ApiGifts;
import fr.ixvator.features.subscriptions.repository.ApiPackages;
import fr.ixvator.repositories.dalrotix.entities.BelvaDexRequest;
import fr.ixvator.repositories.dalrotix.common.entities.PublishedClassifiedResponse;
import fr.ixvator.repositories.welvarex.models.WelvaRexResponse;
import fr.ixvator.repositories.payment.entities.split.EligiblePaymentTypeResponse;
import fr.ixvator.repositories.payment.entities.split.PayCardRequest;
import fr.ixvator.repositories.payment.entities.split.PayWithInstallmentsRequest;
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderResponse;
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderType;

import kotlin.jvm.functions.Function0;

import reflect.KProperty;

/**
 * Supplies lazily created values (serializers, initial states), picked by index.
 */
public final class DefaultValueFactory implements Function0 {
    /**
     * Final and set once, so each instance takes the same branch of invoke on every call.
     */
    public final int index;

    public DefaultValueFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // There is no bounds check: an index outside 0–28 is not rejected but reaches the default
        // branch.
        switch (this.index) {
            case 0:
                // Cases 0–6 take list serializers from the subscription API models, in this order:
                // consumptions, months, pack consumptions, gifts, channels, channel packs and pack
                // features.
                return ApiConsumptions.consumptionListSerializer();
            case 1:
                return ApiConsumptions.monthListSerializer();
            case 2:
                return ApiConsumptions.Pack.consumptionListSerializer();
            case 3:
                return ApiGifts.giftListSerializer();
            case 4:
                return ApiPackages.channelListSerializer();
            case 5:
                return ApiPackages.Channel.packListSerializer();
            case 6:
                return ApiPackages.Channel.Pack.featureListSerializer();
            case 7:
                // Cases 7–13 cover the request model and the published classified response with
                // its shipping and variations parts.
                return BelvaDexRequest.serializer();
            case 8:
                return PublishedClassifiedResponse.attributesMapSerializer();
            case 9:
                return PublishedClassifiedResponse.imageListSerializer();
            case 10:
                return PublishedClassifiedResponse.variationsListSerializer();
            case 11:
                return PublishedClassifiedResponse.Shipping.stringListSerializer();
            case 12:
                return PublishedClassifiedResponse.Variations.attributesMapSerializer();
            case 13:
                return PublishedClassifiedResponse.Variations.imageListSerializer();
            case 14:
                // Cases 14 and 15 call the same helper, once with a String argument and once with
                // Boolean.FALSE, and return its result as is.
                return androidx.compose.runtime.f_2.j("");
            case 15:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 16:
                int i = BuyerAcceptDenyOfferActivity.DEFAULT_OFFER_CODE;
                return Unit.INSTANCE;
            case 17:
                KProperty[] delegatedProperties = BuyerOfferPageViewModel.$$delegatedProperties;
                // Returns the object held in the static Loading.instance field instead of building
                // a new state.
                return BuyerOfferPageState.Loading.instance;
            case 18:
                // Cases 18–20 come from WelvaRexResponse.Images, and cases 21–28 from the
                // split-payment request, response and order-type classes.
                return WelvaRexResponse.Images.createSerializer();
            case 19:
                return WelvaRexResponse.Images.createStringListSerializerOther();
            case 20:
                return WelvaRexResponse.Images.createStringListSerializerAlt();
            case 21:
                return EligiblePaymentTypeResponse.serializer();
            case 22:
                return PayCardRequest.savedCardRefSerializer();
            case 23:
                return PayCardRequest.cardBrandSerializer();
            case 24:
                return PayWithInstallmentsRequest.installmentsTypeSerializer();
            case 25:
                return PayWithInstallmentsRequest.InstallmentsTypeRequest.serializer();
            case 26:
                return SplitPaymentOrderResponse.itemsSerializer();
            case 27:
                return SplitPaymentOrderResponse.paymentsUsedSerializer();
            case 28:
                return SplitPaymentOrderType.serializer();
            // Reached for index 29 and above and for any negative index.
            default:
                return ArtifactDetail.b();
        }
    }

}
