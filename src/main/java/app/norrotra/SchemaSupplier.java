/*
 * Lazily produces values for many response types from a single Function0 class. Each instance is
 * bound to one id at construction, and invoke switches on that id to make exactly one factory
 * call. Apart from ids 6 and 8, each case calls a factory on a response type, such as a
 * serializer, descriptor or child-serializer factory. Ids 0 to 28 each have their own case, and
 * every other id, whether negative or above 28, falls to the final requirement serializer.
 */
package app.norrotra;

import androidx.compose.runtime.f_2;

import app.follow.FollowListType;

import com.fenlelia.repository.report.api.ReportReasonResponse;

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.AnswerRepresentationResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.CodecTypeResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.CustomRequirementResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationBannerBodyResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationBannerIntentResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationHelperModalResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationHelperTextResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DynamicRulesResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.EntitiesResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.GroupedAnswerResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.HelperModalTypeResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.ItemTypeResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionAnswerTypeResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionConditionalChoicesRuleResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionConditionalRequirementResponse;
import fr.ixvator.repositories.syvenix.entities.norrotra.TelmeRexResponse;
import fr.ixvator.repositories.syvenix.entities.norrotra.SyveNixResponse;

import kotlin.jvm.functions.Function0;

/**
 * Shared supplier; the id selects which value is produced.
 */
public final class SchemaSupplier implements Function0 {
    /**
     * Fixed per instance, so an instance always takes the same branch, though the factory is
     * called again on every invoke.
     */
    public final int id;

    public SchemaSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids are positions in this table rather than types, so renumbering a case silently
        // changes what every holder of that id receives.
        switch (this.id) {
            case 0:
                return TelmeRexResponse.Geometry.createSerializer();
            case 1:
                return TelmeRexResponse.Images.urlsSerializer();
            case 2:
                return TelmeRexResponse.Images.urlsThumbSerializer();
            case 3:
                return TelmeRexResponse.Images.urlsLargeSerializer();
            case 4:
                return SyveNixResponse.groupsSerializer();
            case 5:
                return SyveNixResponse.Group.itemsSerializer();
            case 6:
                // Returns a boxed Integer rather than a serializer: the number of FollowListType
                // entries, read by casting the entries list to Rd0.a_2 to call size().
                return Integer.valueOf(((Rd0.a_2) FollowListType.getEntries()).size());
            case 7:
                return ReportReasonResponse.subReasonListSerializer();
            case 8:
                // Passes Boolean.FALSE to f_2.j and returns whatever it builds, so this id also
                // yields no type factory result.
                return f_2.j(Boolean.FALSE);
            case 9:
                return AnswerRepresentationResponse.childSerializers();
            case 10:
                return CodecTypeResponse.createSerializer();
            case 11:
                // Ids 10 and 11 use the same type through two different factories, so callers must
                // pick the id that matches the kind of value they need.
                return CodecTypeResponse.createDescriptor();
            case 12:
                return CustomRequirementResponse.createSerializer();
            case 13:
                return DecorationBannerBodyResponse.childSerializers();
            case 14:
                return DecorationBannerIntentResponse.createSerializer();
            case 15:
                return DecorationHelperModalResponse.ModalDataResponse.getChildSerializer();
            case 16:
                return DecorationHelperTextResponse.getChildSerializer();
            case 17:
                return DecorationResponse.serializer();
            case 18:
                return DynamicRulesResponse.choiceRuleSerializer();
            case 19:
                return DynamicRulesResponse.existenceRuleSerializer();
            case 20:
                return EntitiesResponse.primaryAssociatedKeysSerializer();
            case 21:
                return EntitiesResponse.orderedItemsSerializer();
            case 22:
                return EntitiesResponse.prefilledAssociatedKeysSerializer();
            case 23:
                return GroupedAnswerResponse.choicesSerializer();
            case 24:
                return HelperModalTypeResponse.createSerializer();
            case 25:
                return ItemTypeResponse.createSerializer();
            case 26:
                return QuestionAnswerTypeResponse.createSerializer();
            case 27:
                return QuestionConditionalChoicesRuleResponse.firstFieldSerializer();
            case 28:
                return QuestionConditionalChoicesRuleResponse.secondFieldSerializer();
            default:
                // The default serves as id 29 and also catches any unexpected id, such as 30 or
                // -1, so a wrong id returns this serializer instead of failing.
                return QuestionConditionalRequirementResponse.createSerializer();
        }
    }
}
