/*
 * Supplies on demand one of several values selected by an int kind fixed at construction. Kinds 0
 * to 25 return kotlinx serializers for transaction and rental-profile entity types, kind 26 builds
 * a new ProfileOnlineStatusConsentPreferenceFragment, kind 27 returns the boxed Long 0, and kind
 * 28 or any other value, negative ones included, returns a new snapshot mutable state holding an
 * empty string. The result is typed Object, so callers must cast it to what their kind yields.
 */
package serializers.pelrotix;

import androidx.compose.runtime.SnapshotStateKt;

import app.reflect.ActivityFieldsArray;
import app.search.location2.ValroRixViewModel;

import fr.ixvator.features.profileonlinestatusconsent.preference.ProfileOnlineStatusConsentPreferenceActivity;
import fr.ixvator.features.profileonlinestatusconsent.preference.ProfileOnlineStatusConsentPreferenceFragment;
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse;
import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2;
import fr.ixvator.repositories.pelrotix.entities.UserKind;
import fr.ixvator.repositories.valtavo.entity.AdditionalIncome;
import fr.ixvator.repositories.valtavo.entity.AdditionalIncomeType;
import fr.ixvator.repositories.valtavo.entity.EnabledFeature;
import fr.ixvator.repositories.valtavo.entity.Guarantor;
import fr.ixvator.repositories.valtavo.entity.LeaseTerm;
import fr.ixvator.repositories.valtavo.entity.MovingInDate;
import fr.ixvator.repositories.valtavo.entity.ProfessionalStatus;
import fr.ixvator.repositories.valtavo.entity.RentalProfile;
import fr.ixvator.repositories.valtavo.entity.RentalProfileDocument;
import fr.ixvator.repositories.valtavo.entity.RentalProfileDocumentStatus;
import fr.ixvator.repositories.valtavo.entity.Tenant;
import fr.ixvator.repositories.valtavo.entity.Warranty;

import kotlin.jvm.functions.Function0;

public final class SerializerSupplier implements Function0 {
    /**
     * Set once, with no range check; a value outside 0 to 28 falls to the default branch.
     */
    public final int kind;

    public SerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 asks Item for its attribute-list serializer, not for Item's own
                // serializer().
                return TransactionPurchaseDetailsResponse.Item.createAttributeListSerializer();
            case 1:
                return TransactionPurchaseDetailsResponse.MondialRelay.serializer();
            case 2:
                return TransactionPurchaseDetailsResponse.RelaisColisDrive.serializer();
            case 3:
                return TransactionPurchaseDetailsResponse.RelaisColisDropOff.serializer();
            case 4:
                return TransactionPurchaseDetailsResponse.RelaisColisMax.serializer();
            case 5:
                return TransactionPurchaseDetailsResponse.Shop2Shop.serializer();
            case 6:
                // Kinds 6 and 7 both come from TransactionResponseV2: 6 is its step serializer and
                // 7 the serializer of the nested TransactionStepResponseV2.
                return TransactionResponseV2.stepSerializer();
            case 7:
                return TransactionResponseV2.TransactionStepResponseV2.serializer();
            case 8:
                return UserKind.serializer();
            case 9:
                return AdditionalIncome.serializer();
            case 10:
                return AdditionalIncomeType.serializer();
            case 11:
                return EnabledFeature.serializer();
            case 12:
                return Guarantor.serializer();
            case 13:
                return LeaseTerm.serializer();
            case 14:
                return MovingInDate.serializer();
            case 15:
                return ProfessionalStatus.serializer();
            case 16:
                // Kinds 16 to 21 all come from RentalProfile: 16 is its own serializer, and 17 to
                // 21 are the document-list, address, income-list, guarantor-list and status
                // serializers.
                return RentalProfile.serializer();
            case 17:
                return RentalProfile.documentListSerializer();
            case 18:
                return RentalProfile.addressSerializer();
            case 19:
                return RentalProfile.incomeListSerializer();
            case 20:
                return RentalProfile.guarantorListSerializer();
            case 21:
                return RentalProfile.statusSerializer();
            case 22:
                return RentalProfileDocument.serializer();
            case 23:
                return RentalProfileDocumentStatus.serializer();
            case 24:
                return Tenant.serializer();
            case 25:
                return Warranty.serializer();
            case 26:
                int i = ProfileOnlineStatusConsentPreferenceActivity.$stable;
                // Each call builds a fresh fragment, so two invokes never share an instance.
                return new ProfileOnlineStatusConsentPreferenceFragment();
            case 27:
                ActivityFieldsArray[] fields = ValroRixViewModel.fields;
                // Autoboxed through Long.valueOf, so the result equals 0L as a Long, not an
                // Integer 0.
                return 0L;
            case 28:
                // Kind 28 and the default give identical results: a new state object on each call,
                // holding an empty string.
                return SnapshotStateKt.mutableStateOf("");
            default:
                return SnapshotStateKt.mutableStateOf("");
        }
    }
}
