/*
 * Produces one of thirty initial values on demand through the no-argument invoke, picked by the
 * integer fixed at construction. Cases 0 to 5 yield small starting values built with f_2.j, or
 * Unit. Case 6 builds a blank company form, and the remaining cases forward to static
 * createLazyValue or createSecondLazyValue methods on response and widget entity classes. The
 * factory stores nothing besides the variant, so repeated invoke calls on one instance run the
 * same branch again.
 */
package app.location.compose;

import kotlin.Unit;
import com.fenlelia.domains.zalvavo.entities.widgets.AnimatedComponentEntity;
import fr.ixvator.domains.selfpromotion.entities.widgets.CountdownComponentEntity;
import com.fenlelia.domains.zalvavo.entities.widgets.CtaComponentEntity;
import com.fenlelia.domains.zalvavo.entities.widgets.ImageComponentEntity;
import com.fenlelia.domains.zalvavo.entities.widgets.PlaceHolderConfigEntity;
import fr.ixvator.domains.selfpromotion.entities.widgets.TextComponentEntity;
import com.fenlelia.domains.zalvavo.entities.widgets.UnsupportedComponentEntity;
import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel;
import fr.ixvator.features.galnemex.company.CompanyFormData;
import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel;
import fr.ixvator.repositories.jobapplication.models.ApplicationsSubmissionStatusEntity;
import fr.ixvator.repositories.jobapplication.models.MultiApplicationEntity;
import fr.ixvator.repositories.jobapplication.models.ProfileEntity;
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationShowOfferPageResponse;
import fr.ixvator.repositories.recommendation.entities.CategoryRecommendationResponse;
import fr.ixvator.repositories.recommendation.entities.RankerResponse;
import fr.ixvator.repositories.recommendation.entities.RecoSellersResponse;
import kotlin.jvm.functions.Function0;
import init.Initializer;
import legal.LegalForm;
import reflect.ActivityFieldsArray;

public final class EmptyStateFactory implements Function0 {
    // Selects which value this factory produces.
    public final int variant;

    public EmptyStateFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The variant is read on each call. Numbers outside 0 to 28 all fall to the default
        // branch, so 29, -1 or 500 each yield the Seller value instead of failing.
        switch (this.variant) {
            case 0:
                // Cases 0, 2, 4 and 5 give the same f_2.j(false) result; only case 1 passes an
                // empty string instead.
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 1:
                return androidx.compose.runtime.f_2.j("");
            case 2:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 3:
                {
                    // Reads Initializer.value into a local that is then dropped; this branch
                    // returns Unit rather than a state value.
                    int value = Initializer.value;
                    return Unit.INSTANCE;
                }
            case 4:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 5:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 6:
                {
                    ActivityFieldsArray[] properties = GalneMexCompanyViewModel.delegatedProperties;
                    CompanyTypologyModel model = CompanyTypologyModel.SoleProprietorship;
                    CompanyFormData.City city = new CompanyFormData.City("");
                    CompanyFormData.Name name = new CompanyFormData.Name("");
                    CompanyFormData.Address address = new CompanyFormData.Address("");
                    CompanyFormData.PostalCode code = new CompanyFormData.PostalCode("");
                    LegalForm legalForm = LegalForm.NA;
                    // All four text fields start as empty strings, the typology as
                    // SoleProprietorship and the legal form as NA. The constructor takes city
                    // first, then name, typology, address, postal code and legal form.
                    return new CompanyFormData(city, name, model, address, code, legalForm);
                }
            case 7:
                // From here each case forwards to a static factory on an entity class and returns
                // its result untouched.
                return ApplicationsSubmissionStatusEntity.createLazyValue();
            case 8:
                return MultiApplicationEntity.createLazyValue();
            case 9:
                return ProfileEntity.createLazyValue();
            case 10:
                // ProfileEntity, RankerResponse and RankerResponse.Widget each expose two
                // factories under separate variant numbers: 9 and 10 for ProfileEntity, 24
                // (second) and 25 (first) for RankerResponse, and 26 and 27 for the widget.
                return ProfileEntity.createSecondLazyValue();
            case 11:
                return NegotiationShowOfferPageResponse.createLazyValue();
            case 12:
                return AnimatedComponentEntity.AnimatedLoop.createLazyValue();
            case 13:
                return AnimatedComponentEntity.AnimatedSpeed.createLazyValue();
            case 14:
                return CountdownComponentEntity.CountdownConfig.CountdownSize.createLazyValue();
            case 15:
                return CountdownComponentEntity.CountdownConfig.CountdownStyle.createLazyValue();
            case 16:
                return CtaComponentEntity.CtaConfig.CtaStyle.createLazyValue();
            case 17:
                return ImageComponentEntity.ImageConfig.createLazyValue();
            case 18:
                return PlaceHolderConfigEntity.ParamsEntity.LayoutEntity.createLazyValue();
            case 19:
                return TextComponentEntity.TextConfig.createLazyValue();
            case 20:
                return TextComponentEntity.TextConfig.TextStyle.createLazyValue();
            case 21:
                return TextComponentEntity.TextConfig.TextType.createLazyValue();
            case 22:
                return UnsupportedComponentEntity.createLazyValue();
            case 23:
                return CategoryRecommendationResponse.createLazyValue();
            case 24:
                return RankerResponse.createSecondLazyValue();
            case 25:
                return RankerResponse.createLazyValue();
            case 26:
                return RankerResponse.Widget.createLazyValue();
            case 27:
                return RankerResponse.Widget.createSecondLazyValue();
            case 28:
                return RecoSellersResponse.createLazyValue();
            // Default serves variant 29 as well as any unlisted number.
            default:
                return RecoSellersResponse.Seller.createLazyValue();
        }
    }
}
