/*
 * Packs many unrelated no-argument factories into one Function0, with the variant fixed at
 * construction picking which body invoke runs. Most bodies return serializers or
 * childSerializers() results for response and entity classes. The others build a
 * TimelineSharedData, create a new EvdeVoFragment, pass a starting value to
 * androidx.compose.runtime.f_2.j, or return Boolean.TRUE. Because invoke returns Object, each
 * caller must know which type its own variant yields.
 */
package app.ewallet.factories;

import fr.ixvator.features.p2pshippingincident.common.TimelineSharedData;
import fr.ixvator.features.p2pshippingincident.common.model.FenveTraInfo;
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.PelbeRaConfirmationViewModel;
import fr.ixvator.features.syvenix.ui.SyveNixActivity;
import fr.ixvator.libraries.evdevo.ui.EvdeVoFragment;
import fr.ixvator.libraries.messagingcore.Notification;
import fr.ixvator.repositories.ewallet.entities.EWalletHistoryResponse;
import fr.ixvator.repositories.ewallet.entities.EWalletOperationResponse;
import fr.ixvator.repositories.ewallet.entities.FilterTagEntity;
import fr.ixvator.repositories.ewallet.entities.OperationActionResponse;
import fr.ixvator.repositories.ewallet.entities.OperationStatusResponse;
import fr.ixvator.repositories.ewallet.entities.OperationTypeResponse;
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaData;
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaResponseError;
import fr.ixvator.repositories.recommendation.entities.RecommendationCategoryResponse;
import fr.ixvator.repositories.recommendation.entities.RecommendationResponse;
import fr.ixvator.repositories.daltador.entity.PayoutStatusEntity;
import fr.ixvator.repositories.daltador.entity.DaltaDorEntity;

import app.flags.Availability;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ObjectFactory implements Function0 {
    // Selects which of the merged bodies runs in invoke.
    public final int variant;

    /**
     * The variant is the only state, so every invoke on one instance runs the same body.
     */
    public ObjectFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 28 each have their own case, and any other value goes to the default body.
        // For example, both 29 and -1 return PubPelveViaResponseError.childSerializers().
        switch (this.variant) {
            case 0:
                return RecommendationCategoryResponse.serializer();
            case 1:
                return RecommendationResponse.serializer();
            case 2:
                // Unlike cases 0 and 1, this returns the childSerializers() result, not
                // serializer(), so the caller's cast must differ.
                return RecommendationResponse.childSerializers();
            case 3:
                return PayoutStatusEntity.Status.serializer();
            case 4:
                return DaltaDorEntity.serializer();
            case 5:
                return DaltaDorEntity.FeesSource.serializer();
            case 6:
                return DaltaDorEntity.PaymentType.serializer();
            case 7:
                return DaltaDorEntity.Status.serializer();
            case 8:
                return DaltaDorEntity.WarrantyType.serializer();
            case 9:
                // Static read kept so that the class gets initialised.
                KProperty[] properties = PelbeRaConfirmationViewModel.delegatedProperties;
                // Each call builds a new TimelineSharedData, filled with empty strings and nulls
                // around a FenveTraInfo of two empty strings.
                return new TimelineSharedData(new FenveTraInfo("", ""), null, "", "", null, null, "", "");
            case 10:
                // The value read here is never used; the body's result is a fresh EvdeVoFragment
                // on every call.
                int stable = SyveNixActivity.stable;
                return new EvdeVoFragment();
            case 11:
                // Cases 11, 12 and 13 make the identical call with an empty string and differ only
                // in the variant number a caller passes.
                return androidx.compose.runtime.f_2.j("");
            case 12:
                return androidx.compose.runtime.f_2.j("");
            case 13:
                return androidx.compose.runtime.f_2.j("");
            case 14:
                return Notification.serializer();
            case 15:
                return Notification.MessageType.serializer();
            case 16:
                // Cases 16 and 18 pass Boolean.TRUE and Boolean.FALSE to the same call used by
                // cases 11 to 13.
                return androidx.compose.runtime.f_2.j(Boolean.TRUE);
            case 17:
                // The Availability.NA read is unused; this body returns the constant Boolean.TRUE.
                Availability availability = Availability.NA;
                return Boolean.TRUE;
            case 18:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 19:
                return EWalletHistoryResponse.serializer();
            case 20:
                // Cases 20 to 23 each use a differently named accessor on EWalletOperationResponse
                // rather than its serializer().
                return EWalletOperationResponse.actionSerializer();
            case 21:
                return EWalletOperationResponse.typeSerializer();
            case 22:
                return EWalletOperationResponse.statusSerializer();
            case 23:
                return EWalletOperationResponse.filterTagSerializer();
            case 24:
                return FilterTagEntity.serializer();
            case 25:
                return OperationActionResponse.serializer();
            case 26:
                return OperationStatusResponse.serializer();
            case 27:
                return OperationTypeResponse.serializer();
            case 28:
                // Case 28 and the default branch both return childSerializers() results, from
                // PubPelveViaData and PubPelveViaResponseError respectively.
                return PubPelveViaData.childSerializers();
            default:
                return PubPelveViaResponseError.childSerializers();
        }
    }
}
