/*
 * Builds the single-select UI state for one question from its stored answer, optional error and
 * definition. It looks up the question's entries in the choices map. Each plain choice goes
 * through QuestionStateMapper.toChoice with a selected flag, and each group becomes its title
 * header followed by its own choices. The per-entry lists are combined by x_2.p into choiceItems.
 * Among the ChoiceWithAoIdState items, the answered one supplies the label, and their count is
 * compared with a threshold from the feature-flag provider to decide whether filtering is on. All
 * parts end up in a SingleSelectQuestionState.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state.mapper;

import kotlin.collections.CollectionsKt;
import Rd0.v_2;
import Rd0.x_2;

import fr.ixvator.domains.obvenex.models.definition.AnswerChoice;
import app.alerts.AnswerChoiceGroup;
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition;
import app.alerts.SimpleAnswerChoice;

import errors.FormError;

import app.featureflags.FeatureSetting;
import app.featureflags.FilterInSingleSelectActivationThresholdFlag;

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier;
import fr.ixvator.domains.obvenex.models.form.FormAnswer;
import fr.ixvator.domains.obvenex.models.form.FormAnswerExtensions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.ui4.DepositScreenComposables;
import fr.ixvator.features.obvenex.ui.dynamicform.state.FormErrorState;
import app.ui4.ListingMappers;
import app.ui4.ScreenComposables2;

import remoteconfig.FlagProvider;

import states.ChoiceItem;
import app.deposit.state.ChoiceWithAoIdState;
import app.deposit.state.HeaderItemState;
import app.deposit.state.QuestionDecorationState;
import app.deposit.state.QuestionIdentifierState;
import app.deposit.state.SingleSelectAnswerState;
import app.deposit.state.SingleSelectQuestionState;

public abstract class ChoiceQuestionStateMapper {
    /**
     * Throws QuestionStateMapperException.InvalidAnswer when the answer is neither NotAnsweredYet
     * nor SingleAnswer. Throws NoWhenBranchMatchedException for an entry that is neither a simple
     * choice nor a group.
     */
    public static SingleSelectQuestionState toChoiceQuestionState(FormAnswer answer, FormError error, QuestionDefinition definition, Map choices, boolean wasPreviouslyFocused) {
        // The id is compared by calling equals on each choice's id, so a null answered id leaves
        // every choice unselected instead of throwing.
        String answeredChoiceId = FormAnswerExtensions.singleAnswerOrNull(answer);
        QuestionIdentifier identifier = definition.identifier;
        // The map is keyed by QuestionIdentifier. A missing key yields null, which skips the
        // mapping loop and falls back to H_2.a.
        Iterable choiceEntries = (List) choices.get(identifier);
        Iterable choiceItems;
        if (choiceEntries != null) {
            ArrayList mappedEntries = new ArrayList<>(x_2.o(choiceEntries, 10));
            for (AnswerChoice entry : (Iterable<AnswerChoice>) choiceEntries) {
                List selected;
                if (entry instanceof SimpleAnswerChoice) {
                    SimpleAnswerChoice simpleAnswerChoice = (SimpleAnswerChoice) entry;
                    selected = v_2.c(QuestionStateMapper.toChoice(simpleAnswerChoice, simpleAnswerChoice.choiceId.equals(answeredChoiceId)));
                } else {
                    if (!(entry instanceof AnswerChoiceGroup)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AnswerChoiceGroup group;
                    // A group contributes its title as a header item placed before its own
                    // choices, which keep the group's order.
                    List headerItems = v_2.c(new HeaderItemState((group = (AnswerChoiceGroup) entry).title));
                    ArrayList groupItems = group.items;
                    ArrayList groupChoices = new ArrayList<>(x_2.o(groupItems, 10));
                    for (SimpleAnswerChoice simpleAnswerChoice : (ArrayList<SimpleAnswerChoice>) groupItems) {
                        // Choices inside a group use the same id comparison as plain choices to
                        // set their selected flag.
                        groupChoices.add(QuestionStateMapper.toChoice(simpleAnswerChoice, simpleAnswerChoice.choiceId.equals(answeredChoiceId)));
                    }
                    selected = Rd0.F_2.i0(headerItems, groupChoices);
                }
                mappedEntries.add(selected);
            }
            choiceItems = x_2.p(mappedEntries);
        } else {
            choiceItems = null;
        }
        if (choiceItems == null) {
            choiceItems = H_2.a;
        }
        String label;
        // Only a NotAnsweredYet answer skips the label search and leaves the label null.
        if (!(answer instanceof FormAnswer.NotAnsweredYet)) {
            if (!(answer instanceof FormAnswer.SingleAnswer)) {
                throw new QuestionStateMapperException.InvalidAnswer(answer.toString(), definition);
            }
            ArrayList selectableChoices = new ArrayList<>();
            // Header items are left out, so only ChoiceWithAoIdState entries are searched for the
            // answered id.
            for (Object item : choiceItems) {
                if (item instanceof ChoiceWithAoIdState) {
                    selectableChoices.add(item);
                }
            }
            Iterator iterator = selectableChoices.iterator();
            Object match;
            // Linear search for the first entry whose choiceId equals the answer. For answer "b"
            // over ids a, b, c it stops at b. An answer matching no id leaves both match and label
            // null.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((ChoiceWithAoIdState) match).choiceId.equals(((FormAnswer.SingleAnswer) answer).getAnswer()));
            ChoiceWithAoIdState choiceWithAoIdState = (ChoiceWithAoIdState) match;
            if (choiceWithAoIdState != null) {
                label = choiceWithAoIdState.label;
            } else {
                label = null;
            }
        } else {
            label = null;
        }
        kotlinx.collections.immutable.ImmutableList immutableItems;
        // immutableItems is reused for the emptiness checks and the count below, so they all see
        // the list given to the answer state.
        SingleSelectAnswerState answerState = new SingleSelectAnswerState(immutableItems = Hf0.a_2.s(choiceItems), label);
        QuestionIdentifierState modelIdentifier = DepositScreenComposables.toModelIdentifier(identifier);
        // The decoration learns whether the question has no items at all, headers included.
        QuestionDecorationState decorationState = ListingMappers.toAdModel(definition.decoration, immutableItems.isEmpty());
        FormErrorState errorState = error != null ? ScreenComposables2.toUiItem(error) : null;
        boolean empty = immutableItems.isEmpty();
        boolean defaultFilterEnabled = false;
        int choiceCount;
        // Only ChoiceWithAoIdState entries are counted, so headers never push a question over the
        // threshold. For example, one header and three choices give a choiceCount of 3.
        if (empty) {
            choiceCount = 0;
        } else {
            Iterator iterator = immutableItems.iterator();
            choiceCount = 0;
            while (iterator.hasNext()) {
                // fails when the count overflows
                if ((ChoiceItem) iterator.next() instanceof ChoiceWithAoIdState && ++choiceCount < 0) {
                    w_2.m();
                    throw null;
                }
            }
        }
        FlagProvider flagProvider = FeatureSetting.provider;
        FilterInSingleSelectActivationThresholdFlag thresholdFlag = FilterInSingleSelectActivationThresholdFlag.INSTANCE;
        // Filtering turns on when the count reaches the flag value, inclusive. With a threshold of
        // 5, five choices enable it and four keep defaultFilterEnabled, which is false. The flag
        // is read from FeatureSetting.provider on every call.
        boolean filterEnabled = choiceCount >= ((Number) FeatureSetting.provider.get(thresholdFlag)).intValue() ? true : defaultFilterEnabled;
        return new SingleSelectQuestionState(modelIdentifier, decorationState, answerState, errorState, wasPreviouslyFocused, filterEnabled);
    }
}
