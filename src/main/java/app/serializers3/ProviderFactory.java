/*
 * Provides values on demand, keyed by an integer. Each invoke switches on kind and returns that
 * branch's result. Most branches call serializer getters on entity classes, and a few return plain
 * values or a new PaymentErrorFragment. Because kind is fixed at construction, one instance always
 * takes the same branch. Kinds 0 to 28 are listed, and every other value, negatives included,
 * falls to the default branch.
 */
package app.serializers3;

import app.domain.verification.ReviewType;

import com.fenlelia.features.zalvavo.model.AdData;

import fr.ixvator.core.search.SearchCategory;
import fr.ixvator.core.search.SearchLocation;
import fr.ixvator.features.galnemex.GalneMexProgressViewModel;
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormFeedback;
import fr.ixvator.payment.inapp.error.PaymentErrorFragment;
import fr.ixvator.repositories.argus.entities.NumberplateAttributesResponse;
import fr.ixvator.repositories.argus.entities.VehicleResponse;
import fr.ixvator.repositories.argus.entities.VehicleVersionInfoResponse;
import fr.ixvator.repositories.isbn.BookInformationResponse;
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.Answer;
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.ApplyRequest;
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.GetQuestionResponse;
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.Question;
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.Section;
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.CustomerServiceContactNextStepRepo;
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupPoint;
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.ReceptionConfirmationParcelResponse;
import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResponse;
import fr.ixvator.repositories.valtavo.entity.userjourney.UserJourneyResponse;
import fr.ixvator.repositories.valtavo.entity.userjourney.UserJourneySteps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ProviderFactory implements Function0<Object> {
    /**
     * Chooses the switch branch. It is set once in the constructor and cannot change afterwards.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> NumberplateAttributesResponse.getChildSerializer();
            case 1 -> VehicleResponse.getMileageTypeSerializer();
            case 2 -> VehicleResponse.TrimLevel.getVehicleIdFromPlateSerializer();
            case 3 -> VehicleVersionInfoResponse.getVehicleIdFromPlate2Serializer();
            case 4 -> VehicleVersionInfoResponse.getTrimLevelsSerializer();
            // Kind 5 carries no data and yields only Unit.INSTANCE.
            case 5 -> Unit.INSTANCE;
            case 6 -> BookInformationResponse.getVersionsSerializer();
            case 7 -> UserJourneyResponse.getChildSerializer();
            case 8 -> UserJourneySteps.getChildSerializer();
            case 9 -> AdData.Classified.getClassifiedOptionsSerializer();
            // Passes Boolean.FALSE to the same f_2.j call that the default branch uses with
            // QuotationFormFeedback.None.
            case 10 -> androidx.compose.runtime.f_2.j(Boolean.FALSE);
            // Counts the ReviewType entries at call time and boxes the count as an Integer; for
            // example, three entries give 3.
            case 11 -> Integer.valueOf(ReviewType.getEntries().size());
            // Every invoke with kind 12 creates a fresh fragment, never a shared one.
            case 12 -> new PaymentErrorFragment();
            case 13 -> SearchCategory.Categories.getChildSerializer();
            case 14 -> SearchLocation.getHasPriceRangeSerializer();
            case 15 -> {
                // reading the field forces the view model class to initialize
                KProperty<?>[] properties = GalneMexProgressViewModel.PROPERTIES;
                // The array that was read is discarded, so kind 15 always returns false.
                yield Boolean.FALSE;
            }
            case 16 -> androidx.compose.foundation.layout.d_2.a(16, 0.0F, 2);
            case 17 -> Answer.getKeywordsSerializer();
            case 18 -> ApplyRequest.getAnswersSerializer();
            case 19 -> GetQuestionResponse.getSectionList2Serializer();
            case 20 -> Question.getValuesSerializer();
            case 21 -> Question.getDefaultValuesSerializer();
            case 22 -> Question.getParentValuesExpectedSerializer();
            case 23 -> Question.Type.getChildSerializer();
            case 24 -> Section.getQuestionListSerializer();
            case 25 -> CustomerServiceContactNextStepRepo.buildSerialDescriptor();
            case 26 -> PickupPoint.getKind$annotations();
            case 27 ->
                    ReceptionConfirmationParcelResponse.getCustomerServiceContactNextStepSerializer();
            case 28 -> PubGeofencingResponse.getListingConfigSerializer();
            // Any kind outside 0 to 28 lands here, so an unlisted kind yields this value instead
            // of throwing.
            default -> androidx.compose.runtime.f_2.j(QuotationFormFeedback.None.INSTANCE);
        };
    }
}
