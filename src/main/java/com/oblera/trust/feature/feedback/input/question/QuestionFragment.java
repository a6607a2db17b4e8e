/*
 * Shows one question with a row of rating faces and reports the chosen rating to a parent
 * FeedbackInputFragment. newInstance puts the question text, help text, index and any earlier
 * rating into the arguments. onCreateView builds the view and switches between single-page mode,
 * with a confirm button and inline help, and paged mode, with a collapsible hint.
 * onActivityCreated configures the rating view from the shared input config and reselects an
 * earlier answer, which saved state can then replace. In paged mode a selection confirms itself
 * after a short delay.
 */
package com.oblera.trust.feature.feedback.input.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oblera.trust.R;
import com.oblera.trust.feature.feedback.input.shared.config.TrustFeedbackInputObjectLocator;
import com.oblera.trust.feature.feedback.input.shared.model.Answer;
import com.oblera.trust.feature.feedback.input.shared.model.Question;
import com.oblera.trust.feature.feedback.input.shared.theme.RatingButtonConfig;
import com.oblera.trust.feature.feedback.input.shared.ui.BottomHintView;
import com.oblera.trust.feature.feedback.input.shared.ui.FeedbackInputFragment;
import com.oblera.trust.feature.feedback.input.shared.ui.ThemedFragment;
import com.oblera.trust.feature.feedback.output.shared.ui.TrustButton;

/**
 * Fragment used to display a single question.
 */
public class QuestionFragment extends ThemedFragment implements RatingInputView.OnSelectRateCallback {

    private final static String KEY_QUESTION = "question";
    private final static String KEY_QUESTION_INDEX = "questionIndex";
    private final static String KEY_QUESTION_HELP = "questionHelp";

    /**
     * Present in the arguments only when an earlier answer exists; also used as the saved-state
     * key.
     */
    private static final String KEY_ANSWER_RATING = "answerRating";

    private RatingInputView ratingInputView;
    private TrustButton confirmButton;

    private int questionIndex;
    /**
     * -1 means no rating has been chosen yet.
     */
    private int selectedRating = -1;

    public static QuestionFragment newInstance(int index, Question question, Answer answer) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        args.putString(KEY_QUESTION, question.getQuestion());
        args.putInt(KEY_QUESTION_INDEX, index);
        args.putString(KEY_QUESTION_HELP, question.getQuestionHelpText());

        if (answer != null) {
            args.putInt(KEY_ANSWER_RATING, answer.getRating());
        }

        fragment.setArguments(args);

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LayoutInflater themedInflater = getThemedLayoutInflater(inflater);
        ViewGroup questionLayout = (ViewGroup) themedInflater.inflate(R.layout.trust_question_layout, container, false);
        BottomHintView hintView = (BottomHintView) questionLayout.findViewById(R.id.bottom_hint_view);

        hintView.setInteractionListener(new BottomHintView.BottomHintInteractionListener() {
            @Override
            public void hintStateChanged(boolean isOpen) {
                // Whether the hint is open or closed is forwarded only to a FeedbackInputFragment
                // parent.
                if (FeedbackInputFragment.class.isInstance(getParentFragment())) {
                    ((FeedbackInputFragment) getParentFragment()).onQuestionHintStateChanged(isOpen);
                }
            }
        });

        ratingInputView = (RatingInputView) questionLayout.findViewById(R.id.rate_faces);
        confirmButton = (TrustButton) questionLayout.findViewById(R.id.button_confirm);

        TextView alternativeHintLabel = (TextView) questionLayout.findViewById(R.id.alternative_hint_label);

        // Stays disabled until a rating is set or selected.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmRating();
            }
        });

        // Arguments are read without a null check, so the fragment must be built through
        // newInstance.
        Bundle data = getArguments();

        TextView textView = (TextView) questionLayout.findViewById(R.id.question);
        textView.setText(data.getString(KEY_QUESTION));
        hintView.setHintTitle(R.string.trust_hint_title);
        String questionHelp = data.getString(KEY_QUESTION_HELP);
        hintView.setHintText(questionHelp);

        alternativeHintLabel.setText(questionHelp);

        questionIndex = data.getInt(KEY_QUESTION_INDEX);

        // Single-page input shows the confirm button and the help text inline; otherwise the help
        // lives in the bottom hint and confirming happens automatically.
        if (TrustFeedbackInputObjectLocator.instance().getInputConfig().isSinglePageInput()) {
            hintView.setVisibility(View.GONE);
            confirmButton.setVisibility(View.VISIBLE);
            alternativeHintLabel.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.GONE);
            alternativeHintLabel.setVisibility(View.GONE);
        }

        return questionLayout;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves -1 when nothing was chosen, which the restore step skips.
        outState.putInt(KEY_ANSWER_RATING, this.selectedRating);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState == null) return;

        // The lifecycle runs this after onActivityCreated, so a saved rating overrides the one
        // from the arguments; values of 0 or below are ignored.
        int rating = savedInstanceState.getInt(KEY_ANSWER_RATING, -1);
        // Rating has been restored by the system
        if (rating > 0) {
            setRating(rating);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The rating view must be set up here, before setRating selects a face on it.
        RatingButtonConfig[] ratingConfigs = TrustFeedbackInputObjectLocator.instance().getInputConfig().getRatingButtonConfigs();
        ratingInputView.setup(ratingConfigs, TrustFeedbackInputObjectLocator.instance().getInputConfig().getFillRatingsBelowSelected());
        ratingInputView.setCallback(this);
        Bundle data = getArguments();

        if (data != null) {
            if (data.containsKey(KEY_ANSWER_RATING)){
                setRating(data.getInt(KEY_ANSWER_RATING));
            }
        }
    }

    /**
     * Sets the rating and enables the confirm button without calling confirmRating itself.
     */
    public void setRating(int rating) {
        selectedRating = rating;
        ratingInputView.selectFace(rating, false);
        confirmButton.setEnabled(true);
    }

    private void confirmRating() {
        Fragment parentFragment = getParentFragment();

        // Passes the question index, the rating and the rating view's maximum; nothing is reported
        // when the parent is not a FeedbackInputFragment.
        if (FeedbackInputFragment.class.isInstance(parentFragment)) {
            ((FeedbackInputFragment) parentFragment).onRateQuestion(questionIndex, selectedRating, ratingInputView.getMaxRating());
            ratingInputView.setSelectable(true);
            confirmButton.setEnabled(true);
        }
    }

    @Override
    public void onSelectRate(int rate, int maxRates) {
        this.selectedRating = rate;
        confirmButton.setEnabled(true);

        if (!TrustFeedbackInputObjectLocator.instance().getInputConfig().isSinglePageInput()) {
            // In paged mode, picking a face confirms it after 500 ms without a tap on the button.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    QuestionFragment.this.confirmRating();
                }
            }, 500);
        } else {
            // In single-page mode the view stays selectable and the user confirms with the button.
            ratingInputView.setSelectable(true);
        }
    }
}
