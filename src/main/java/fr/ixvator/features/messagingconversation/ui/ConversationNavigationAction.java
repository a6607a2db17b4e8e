/*
 * Wraps two no-argument actions selected by caseIndex. Case 0 builds a ConversationFragment whose
 * arguments are the extras of the ConversationActivity's launch intent and returns it. Any other
 * index dismisses the IntegrationUnauthorizedBottomSheetDialogFragment and returns Unit. target
 * must have the type its case casts to, or a ClassCastException is thrown.
 */
package fr.ixvator.features.messagingconversation.ui;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ConversationNavigationAction implements Function0 {

    public final int caseIndex;
    public final Object target;

    public ConversationNavigationAction(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return switch (this.caseIndex) {
            case 0 -> {
                ConversationActivity activity = (ConversationActivity) target;
                int initialState = ConversationActivity.INITIAL_STATE;
                // getExtras returns null when the intent carries no extras, and the fragment then
                // gets null arguments.
                Bundle extras = activity.getIntent().getExtras();

                ConversationFragment fragment = new ConversationFragment();
                fragment.setArguments(extras);

                yield fragment;
            }

            default -> {
                ((IntegrationUnauthorizedBottomSheetDialogFragment) target).dismiss();
                yield Unit.INSTANCE;
            }
        };
    }
}
