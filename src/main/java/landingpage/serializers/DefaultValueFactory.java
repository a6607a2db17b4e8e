/*
 * Produces one value per kind through invoke(), for callers that take a Function0. Most kinds
 * return kotlinx serializers for landing page content, real estate programs, categories, bundles,
 * fiscal data or billables. Others return plain defaults such as a Float, enum constants or
 * Boolean.FALSE. The result is typed Object, so each caller must cast it to what its kind yields.
 * Nothing is cached, so every call runs the factory expression again.
 */
package landingpage.serializers;

import kotlin.jvm.functions.Function0;

import com.fenlelia.repositories.dac7repository.entities.Dac7FiscalDataDto;
import com.fenlelia.repositories.dac7repository.entities.VelneTor;
import com.fenlelia.repositories.dac7repository.entities.PlaceOfBirth;

import fr.ixvator.repositories.adoptions.cart.entity.Billable;
import fr.ixvator.repositories.adoptions.cart.entity.BillableActivationMethodResponse;
import fr.ixvator.repositories.categories.models.CategoryResponse;
import fr.ixvator.repositories.categories.models.RawCategories;
import fr.ixvator.repositories.dashboardproadsrepository.entities.option.BundleResponse;
import fr.ixvator.repositories.dashboardproadsrepository.entities.option.BeldeVikAdsOptionResponse;
import fr.ixvator.repositories.landingpage.entities.LandingPageEntity;
import fr.ixvator.repositories.landingpage.entities.RichTextEntity;
import fr.ixvator.repositories.realestate.entities.program.RealEstateProgramResponse;

import app.scoring.SortType2;
import app.leads.list.ContactsMode;

public final class DefaultValueFactory implements Function0 {

    /**
     * Values 0 to 28 each have their own case; every other value, including negatives, returns
     * BillableActivationMethodResponse.serializer().
     */
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return switch (kind) {
            case 0 -> LandingPageEntity.Content.clickableImagesGroupSerializer();
            case 1 -> LandingPageEntity.Content.faqSerializer();
            case 2 -> LandingPageEntity.Content.textSerializer();
            case 3 -> LandingPageEntity.Content.accordionSerializer();
            case 4 -> LandingPageEntity.Content.titleSerializer();
            case 5 -> LandingPageEntity.Content.adViewCarrouselSerializer();
            case 6 -> LandingPageEntity.Content.customerReviewSerializer();
            case 7 -> LandingPageEntity.Content.imageTextSerializer();
            case 8 -> LandingPageEntity.Content.buttonSerializer();
            case 9 -> LandingPageEntity.Content.editoContentSerializer();
            case 10 -> RichTextEntity.createChildSerializers();
            case 11 -> RealEstateProgramResponse.createLawsSerializer();
            case 12 -> RealEstateProgramResponse.createLabelsSerializer();
            case 13 -> RealEstateProgramResponse.createLotGroupsSerializer();
            // A constant, boxed to Float because the switch yields Object.
            case 14 -> 0.6666667f;
            case 15 -> CategoryResponse.getChildSerializers();
            case 16 -> RawCategories.Categories.Values.serializer();
            // Kinds 17 and 26 make the identical call with Boolean.FALSE.
            case 17 -> androidx.compose.runtime.f_2.j(Boolean.FALSE);
            // Kinds 18 to 20 give fixed starting values: SortType2.DATE_DESC, ContactsMode.NORMAL
            // and Boolean.FALSE.
            case 18 -> SortType2.DATE_DESC;
            case 19 -> ContactsMode.NORMAL;
            case 20 -> Boolean.FALSE;
            case 21 -> BundleResponse.serializer();
            case 22 -> BeldeVikAdsOptionResponse.childSerializers();
            case 23 -> Dac7FiscalDataDto.getTinsSerializer();
            case 24 -> VelneTor.getCountryCodesSerializer();
            case 25 -> PlaceOfBirth.createChildSerializer();
            case 26 -> androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 27 -> Billable.serviceNameSerializer();
            case 28 -> Billable.activationMethodSerializer();
            // Reached for kind 29 and any unlisted kind, for example kind 40.
            default -> BillableActivationMethodResponse.serializer();
        };
    }
}
