/*
 * Acts as a no-argument Kotlin function whose result is chosen by an integer id fixed at
 * construction. invoke() switches on that id. For most ids it builds a kotlinx serializer for a
 * repository or config entity. The other ids yield a UI state object, the platform CookieManager,
 * a KYC modal fragment, an empty string, or the result of f_2.j. Nothing is cached in this class,
 * so each invoke() call repeats the work and, for most branches, returns a new object.
 */
package app.lanmetra.serializers;

import android.webkit.CookieManager;

import com.fenlelia.libraries.kyc.compose.modal.KycKnowMoreModalFragment;

import fr.ixvator.config.entity.CgRemoteConfigs$CgZalraRixDefaultConfig$ShippingOptions;
import fr.ixvator.config.entity.HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner;
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberActivity;
import fr.ixvator.features.pelrotix.ui.listing.P2PMyTransactionsListingActivity;
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState;
import fr.ixvator.repositories.obvenex.api.ai.entities.AiDescriptionRequest;
import fr.ixvator.repositories.lanmetra.entities.RequestReturnPageResponse;
import fr.ixvator.repositories.lanmetra.entities.Seller;
import fr.ixvator.repositories.lanmetra.entities.ShippingInfoResponse;
import fr.ixvator.repositories.lanmetra.entities.Warranty;
import fr.ixvator.repositories.trust.api.feedback.GetItemReputationAndFeedbacksResponse;
import fr.ixvator.repositories.trust.api.feedback.GetUserFeedbackListResponse;
import fr.ixvator.repositories.trust.api.feedback.GetUserFeedbacksResponse;
import fr.ixvator.repositories.trust.api.feedback.TrustItemFeedback;
import fr.ixvator.repositories.trust.api.feedback.TrustItemFeedbackDetails;
import fr.ixvator.repositories.trust.api.feedback.TrustUserFeedback;
import fr.ixvator.repositories.trust.api.feedback.TrustUserFeedbackPagination;
import fr.ixvator.repositories.trust.api.feedback.TrustUserFeedbackResult;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import app.transaction3.TransactionListingViewModel;

/* One lazily evaluated value per factory id. */
public final class DefaultValueFactory implements Function0<Object> {
    /**
     * Selects the branch in invoke(). Ids 0 to 28 each have their own case, and any other value,
     * negative ones included, reaches the default branch.
     */
    public final int factoryId;

    public DefaultValueFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke() {
        // Example: id 11 returns TrustUserFeedbackPagination.createSortFieldSerializer(), whereas
        // id 13 asks the nested SortField type for its own serializer.
        switch (this.factoryId) {
            case 0:
                return RequestReturnPageResponse.ItemResponse.createSerializer();
            case 1:
                return Seller.createSerializer();
            case 2:
                return Seller.UserType.createSerializer();
            case 3:
                return ShippingInfoResponse.createSerializer();
            case 4:
                return Warranty.createSerializer();
            case 5:
                return GetItemReputationAndFeedbacksResponse.createSerializer();
            case 6:
                return GetUserFeedbackListResponse.createSerializer();
            case 7:
                return GetUserFeedbacksResponse.createSerializer();
            case 8:
                return TrustItemFeedback.createSerializer();
            case 9:
                return TrustItemFeedbackDetails.createSerializer();
            case 10:
                return TrustUserFeedback.createSerializer();
            case 11:
                return TrustUserFeedbackPagination.createSortFieldSerializer();
            case 12:
                return TrustUserFeedbackPagination.createSortOrderSerializer();
            case 13:
                return TrustUserFeedbackPagination.SortField.createSerializer();
            case 14:
                return TrustUserFeedbackPagination.SortOrder.createSerializer();
            case 15:
                return TrustUserFeedbackResult.createSerializer();
            case 16:
                // Passes an empty string to f_2.j. Ids 21, 25, 26 and 27 make the same call with
                // Boolean.FALSE instead.
                return androidx.compose.runtime.f_2.j("");
            case 17:
                // Android's CookieManager.getInstance() returns the process-wide cookie manager
                // rather than creating a new one.
                return CookieManager.getInstance();
            case 18:
                int i = P2PMyTransactionsListingActivity.DEFAULT_CODE;
                // Builds a new fragment on every call, so callers never share an instance.
                return new KycKnowMoreModalFragment();
            case 19:
                KProperty[] properties = TransactionListingViewModel.$$delegatedProperties;
                // Ids 19 and 20 behave identically, each returning a fresh
                // TransactionListingState.
                return new TransactionListingState();
            case 20:
                KProperty[] properties2 = TransactionListingViewModel.$$delegatedProperties;
                return new TransactionListingState();
            case 21:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 22:
                return CgRemoteConfigs$CgZalraRixDefaultConfig$ShippingOptions.createCarriersSerializer();
            case 23:
                return CgRemoteConfigs$CgZalraRixDefaultConfig$ShippingOptions.createDimensionSerializer();
            case 24:
                return HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner.createSerializer();
            case 25:
                int code = AccountPhoneNumberActivity.DEFAULT_CODE;
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 26:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 27:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 28:
                KProperty[] properties3 = fr.ixvator.features.accountphonenumber.AccountPhoneNumberViewModel.$$delegatedProperties;
                return "";
            default:
                // Any id outside 0 to 28, such as 29 or -1, lands here and gets the
                // AiDescriptionRequest serializer.
                return AiDescriptionRequest.createSerializer();
        }
    }
}
