/*
 * Two-step prompt asking the user to rate the app, built from one of three layouts chosen by an
 * attribute. The view starts at the ask step: the positive button moves to the open-store step and
 * the negative one to the suggestion step, each time rewriting the message and button labels
 * through refreshText. At either second step the buttons no longer change the step. There,
 * positive marks the app as rated through the injected FileUseCase and notifies the callback,
 * while negative only reports later with the current step. The current step is kept across
 * recreation.
 */
package fr.ixvator.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.listing.ratingview.RatingCallback;
import fr.ixvator.usecases.file.FileUseCase;

public class RatingView extends LinearLayout {

    /**
     * Values of the layout attribute; any other value leaves layout at -1 in init, so nothing is
     * inflated.
     */
    public static final int LAYOUT_LISTING = 1;
    public static final int LAYOUT_MOSAIC = 2;
    public static final int LAYOUT_INFO = 3;

    public RatingView(Context context) {
        super(context);
        init(context, null);
    }

    public RatingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @BindView(R.id.rating_message)
    TextView mMessageTextView;
    @BindView(R.id.rating_positive_button)
    Button mPositiveBtn;
    @BindView(R.id.rating_negative_button)
    Button mNegativeBtn;

    /**
     * Must be set through injectDependencies before a positive click at a second step, since those
     * clicks call it without a null check.
     */
    private FileUseCase mFileUseCase;

    // RatingView is in 2 steps
    // - 1: ASK_RATING_STEP, OPEN_STORE_STEP
    // - 2: ASK_RATING_STEP, SUGGESTION_STEP
    private static final int ASK_RATING_STEP = 0;
    private static final int OPEN_STORE_STEP = 1;
    private static final int SUGGESTION_STEP = 2;

    /**
     * Field initializers run before the constructor body, so init always starts from the ask step.
     */
    private int mCurrentStep = ASK_RATING_STEP;
    private RatingCallback mCallback;

    private void init(Context context, @Nullable AttributeSet attrs) {
        // With null attrs, as the one-argument constructor passes, the default applies and the
        // listing layout is used.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RatingView, 0, 0);
        // first attribute of the RatingView styleable: the layout variant
        int layoutValue = attributes.getInt(0, LAYOUT_LISTING);
        int layout = -1;
        switch (layoutValue) {
            case LAYOUT_INFO:
                layout = R.layout.view_rating_info;
                break;
            case LAYOUT_LISTING:
                layout = R.layout.view_rating_search_listing;
                break;
            case LAYOUT_MOSAIC:
                layout = R.layout.view_rating_search_mosaic;
                break;
        }
        // Recycled right after its single read, before inflation.
        attributes.recycle();
        if (layout != -1) {
            inflate(context, layout, this);
        }
        // Needs the three views from the inflated layout; if nothing was inflated, the binding's
        // required lookups cannot find them.
        ButterKnife.bind(this);
        refreshText();

        // For example, at the ask step positive sets OPEN_STORE_STEP and relabels the views. A
        // second positive then records the rating and calls onClickOpenStore but leaves the step
        // at 1, so further clicks repeat that.
        mPositiveBtn.setOnClickListener(v -> {
            switch (mCurrentStep) {
                case ASK_RATING_STEP:
                    mCurrentStep = OPEN_STORE_STEP;
                    refreshText();
                    break;

                case OPEN_STORE_STEP:
                    LBCLogger.d("onClickOpenStore");
                    mFileUseCase.setAppIsRated();
                    if (mCallback != null) {
                        mCallback.onClickOpenStore();
                    }
                    break;

                case SUGGESTION_STEP:
                    LBCLogger.d("onClickSuggestion");
                    mFileUseCase.setAppIsRated();
                    if (mCallback != null) {
                        mCallback.onClickSuggestion();
                    }
                    break;
            }
        });

        // At a second step negative never moves the step; it passes the step value, 1 or 2, to
        // onClickLater.
        mNegativeBtn.setOnClickListener(v -> {
            switch (mCurrentStep) {
                case ASK_RATING_STEP:
                    mCurrentStep = SUGGESTION_STEP;
                    refreshText();
                    break;

                case OPEN_STORE_STEP:
                    LBCLogger.d("onClickLater -> OPEN_STORE_STEP");
                    if (mCallback != null) {
                        mCallback.onClickLater(OPEN_STORE_STEP);
                    }
                    break;

                case SUGGESTION_STEP:
                    LBCLogger.d("onClickLater -> SUGGESTION_STEP");
                    if (mCallback != null) {
                        mCallback.onClickLater(SUGGESTION_STEP);
                    }
                    break;
            }
        });
    }

    public void injectDependencies(@NonNull FileUseCase fileUseCase) {
        mFileUseCase = fileUseCase;
    }

    /**
     * Unknown step values fall to the default branch and show the ask-step texts.
     */
    private void refreshText() {
        int stringMessageId, stringPositiveId, stringNegativeId;
        switch (mCurrentStep) {
            case OPEN_STORE_STEP:
                stringMessageId = R.string.rating_open_store_step_message;
                stringPositiveId = R.string.rating_open_store_step_positive_button;
                stringNegativeId = R.string.rating_open_store_step_negative_button;
                break;

            case SUGGESTION_STEP:
                stringMessageId = R.string.rating_suggestion_step_message;
                stringPositiveId = R.string.rating_suggestion_step_positive_button;
                stringNegativeId = R.string.rating_suggestion_step_negative_button;
                break;


            case ASK_RATING_STEP:
            default:
                stringMessageId = R.string.rating_view_ask_rating_step_message;
                stringPositiveId = R.string.rating_view_ask_rating_step_positive_button;
                stringNegativeId = R.string.rating_view_ask_rating_step_negative_button;
                break;
        }

        mMessageTextView.setText(stringMessageId);
        mPositiveBtn.setText(stringPositiveId);
        mNegativeBtn.setText(stringNegativeId);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        SavedState state = new SavedState(superState);
        state.currentStep = mCurrentStep;

        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        mCurrentStep = ss.currentStep;
        // Needed because init already showed the ask-step texts before the state was restored.
        refreshText();
    }

    /**
     * Holds only the step, written and read as a single int after the superclass state.
     */
    private static class SavedState extends BaseSavedState {
        int currentStep;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            this.currentStep = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.currentStep);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Optional: with no callback, positive clicks at the second steps still record the rating but
     * notify nobody.
     */
    public void setCallback(RatingCallback callback) {
        mCallback = callback;
    }
}
