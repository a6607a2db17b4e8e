/*
 * Zero-argument factory whose index, fixed at construction, selects one of thirty branches on
 * every invoke. Branches return a date formatter, results of f_2.j with various arguments,
 * serializer objects from model classes, a validator, a value created from a feature-flag
 * singleton, a new fragment, or plain constants. Cases 2, 5, 27 and 28 first read a static field
 * of another class, then return Unit, false, Unit or a default state.
 */
package app.providers;

import account.serializers3.ItemCategory;
import app.featureflags.NearbyPickupPointRCXLInPrepareParcelScreen;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.reflect.KProperty;
import app.status.BiographyComposables;
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel;
import fr.ixvator.features.negotiation.entities.SellerAcceptsBundleUiState;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2;
import fr.ixvator.libraries.evdevo.ui.EvdeVoFragment;
import fr.ixvator.repositories.addetail.model.AdDetailRequest;
import fr.ixvator.repositories.addetail.model.AdDetailResponse;
import fr.ixvator.repositories.addetail.model.WarrantyResponse;
import fr.ixvator.repositories.addetail.shipping.AdDetailShippingRequest;
import fr.ixvator.repositories.quadera.entities.CandidateFormDataEntity;
import fr.ixvator.repositories.quadera.entities.ExperiencesEntity;
import fr.ixvator.repositories.quadera.entities.ProfileEntity;
import fr.ixvator.repositories.quadera.entities.QualificationsEntity;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import negotiation.bundle.ui.NegotiationViewModel;
import validators.FieldValidator;

public final class DefaultValueProvider implements Function0 {
    /**
     * Each invoke re-runs the selected branch, so a case that constructs an object, such as case
     * 23, hands back a new object per call.
     */
    public final int index;

    public DefaultValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Day, month and four-digit year separated by slashes, with the locale read each
                // time this case runs.
                return DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault());
            case 1:
                // Cases 1, 3, 6, 24 and the default branch all call f_2.j, and cases 6 and 24 pass
                // the same argument.
                return androidx.compose.runtime.f_2.j(Boolean.TRUE);
            case 2: {
                // Touching the field forces the holder class to initialize.
                List items = BiographyComposables.items;
                // Callers of this case receive Unit, not the list.
                return Unit.INSTANCE;
            }
            case 3:
                return androidx.compose.runtime.f_2.j(null);
            case 4:
                return FieldValidator.instance;
            case 5: {
                // Same initialization read as case 2, but this case yields false.
                KProperty[] properties = SearchResultsContainerViewModel2.properties;
                return Boolean.FALSE;
            }
            case 6:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 7:
                // Cases 7 through 20, and case 25, return objects from serializer accessors on
                // model classes.
                return AdDetailRequest.Ad.shippingTypesSerializer();
            case 8:
                return AdDetailResponse.deliveryModesSerializer();
            case 9:
                return WarrantyResponse.childSerializers();
            case 10:
                return CandidateFormDataEntity.certificationsSerializer();
            case 11:
                return CandidateFormDataEntity.sectorsSerializer();
            case 12:
                return CandidateFormDataEntity.functionsSerializer();
            case 13:
                return ExperiencesEntity.experiencesSerializer();
            case 14:
                return ProfileEntity.Candidate.qualificationsSerializer();
            case 15:
                return ProfileEntity.Candidate.experiencesSerializer();
            case 16:
                return ProfileEntity.Candidate.SearchParameters.jobsSerializer();
            case 17:
                return ProfileEntity.Candidate.SearchParameters.locationsSerializer();
            case 18:
                return ProfileEntity.Candidate.SearchParameters.sectorsSerializer();
            case 19:
                return ProfileEntity.Candidate.SearchParameters.functionsSerializer();
            case 20:
                return QualificationsEntity.childSerializers();
            case 21:
                return Boolean.TRUE;
            case 22:
                // Asks the flag singleton to create a value on each call.
                return NearbyPickupPointRCXLInPrepareParcelScreen.instance.create();
            case 23:
                return new EvdeVoFragment();
            case 24:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 25:
                return AdDetailShippingRequest.serializer();
            case 26:
                // Autoboxed to Integer 0 because invoke returns Object.
                return 0;
            case 27: {
                // Read for class initialization, as in case 2; callers get Unit.
                int stability = MapSearchViewModel.stability;
                return Unit.INSTANCE;
            }
            case 28: {
                KProperty[] properties = NegotiationViewModel.properties;
                // Returns the shared DEFAULT constant, so every call of this case yields the same
                // object.
                return SellerAcceptsBundleUiState.DEFAULT;
            }
            default:
                // Any index not listed, negatives included, falls here.
                return androidx.compose.runtime.f_2.j(ItemCategory.NA);
        }
    }
}
