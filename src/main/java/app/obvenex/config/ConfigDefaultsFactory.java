/*
 * Packs many small no-argument producers into one Function0 class: an integer fixed at
 * construction picks, inside invoke(), which serializer, descriptor or other value is returned.
 * Ids 0 to 17 reach static serializer or descriptor accessors on the definitions, variants and
 * acquisition-request types. Ids 18 to 28 all make the same call with Boolean.FALSE, and any other
 * id falls through to SmartLeads.childSerializers(). Callers receive an Object and must know which
 * type their id yields.
 */
package app.obvenex.config;

import fr.ixvator.repositories.zalroren.entity.SmartLeads;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionDefinitionsResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionExistenceRuleResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionMultipleAnswersResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.RequirementOperatorResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.StaticRulesResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.VisualRepresentationResponse;
import fr.ixvator.repositories.obrarex.variants.entities.WelnoZaApi;
import fr.ixvator.repositories.obrarex.variants.entities.WelnoZaFieldApi;
import fr.ixvator.repositories.obrarex.variants.entities.AdVariantsApiResponse;
import fr.ixvator.repositories.syvenix.entities.submit.RealEstateAcquisitionRequest;
import kotlin.jvm.functions.Function0;

// Shared initializer; the id passed at construction selects which value invoke() creates.
public final class ConfigDefaultsFactory implements Function0 {
    /**
     * Read on every invoke(); because it is final, a given instance always takes the same branch.
     */
    public final int factoryId;

    /**
     * There is no range check: an id outside 0 to 28, including a negative one, is accepted and
     * later lands in the default branch.
     */
    public ConfigDefaultsFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Each call runs the selected accessor again instead of keeping its result in a field, so
        // any caching is left to the called method.
        switch (this.factoryId) {
            case 0:
                return QuestionDefinitionsResponse.childSerializer();
            case 1:
                return QuestionExistenceRuleResponse.existenceRequirementsSerializer();
            case 2:
                return QuestionMultipleAnswersResponse.choicesSerializer();
            case 3:
                return QuestionMultipleAnswersResponse.defaultAnswersAmongChoicesSerializer();
            case 4:
                return QuestionMultipleAnswersResponse.groupedAnswersSerializer();
            case 5:
                return RequirementOperatorResponse.getDescriptor();
            case 6:
                return StaticRulesResponse.getChildSerializers();
            case 7:
                return VisualRepresentationResponse.createSerialDescriptor();
            case 8:
                return WelnoZaApi.optionsSerializer();
            case 9:
                return WelnoZaApi.Overrides.attributesSerializer();
            case 10:
                return WelnoZaApi.Overrides.Images.urlsSerializer();
            case 11:
                return WelnoZaApi.Overrides.Images.urlsThumbSerializer();
            case 12:
                return WelnoZaApi.Overrides.Images.urlsLargeSerializer();
            case 13:
                return WelnoZaFieldApi.optionListSerializer();
            case 14:
                return WelnoZaFieldApi.Option.Color.rgbListSerializer();
            case 15:
                return AdVariantsApiResponse.fieldListSerializer();
            case 16:
                return AdVariantsApiResponse.variantListSerializer();
            case 17:
                return RealEstateAcquisitionRequest.serializer();
            case 18:
                // Ids 18 through 28 behave identically, and each invoke() makes its own call with
                // Boolean.FALSE, so instances built with these ids differ only in their factoryId
                // value.
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 19:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 20:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 21:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 22:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 23:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 24:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 25:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 26:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 27:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            case 28:
                return androidx.compose.runtime.f_2.j(Boolean.FALSE);
            default:
                // Reached for 29, any larger id and any negative id, so a mistyped id yields the
                // SmartLeads child serializers instead of failing.
                return SmartLeads.childSerializers();
        }
    }
}
