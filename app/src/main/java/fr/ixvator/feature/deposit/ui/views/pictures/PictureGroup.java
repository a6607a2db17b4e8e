/*
 * Displays the ad's selected pictures in a horizontal RecyclerView with an ItemTouchHelper
 * attached, along with a hint text, an error field and a clickable extra-photo pack mention. The
 * view owns a PictureAdapter and receives its callbacks through PictureAdapterInterface only while
 * resumed, since onResume registers and onPause unregisters. It relays those callbacks to a
 * PictureGroupInterface listener set by the host. onNumberOfElementChanged recomputes the hint,
 * pack mention and FAB visibility from the picture count and the threshold given to
 * setPhotoSupThreshold. The picture list and hint visibility survive instance-state saves via
 * SavedState, and the count-based UI is replayed once a listener is attached after a restore.
 */
package fr.ixvator.feature.deposit.ui.views.pictures;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.entities.PictureData;
import fr.ixvator.feedback.R;
import fr.ixvator.ui.adapters.PictureAdapter;
import fr.ixvator.ui.adapters.PictureAdapterInterface;
import fr.ixvator.ui.adapters.itemtouchhelper.PictureTouchHelperCallback;
import fr.ixvator.ui.utils.SpannableUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A custom {@link View} containing main pictures selected
 */
public class PictureGroup extends LinearLayout implements PictureAdapterInterface {

    /**
     * RecyclerView's adapter
     */
    private PictureAdapter mPictureAdapter;

    /**
     * Picture Group interface
     */
    private PictureGroupInterface mPictureGroupInterface;

    /**
     * Handler
     */
    private Handler mHandler = new Handler();

    // view
    /**
     * group message
     */
    @BindView(R.id.description)
    TextView mDescription;

    /**
     * group error
     */
    @BindView(fr.ixvator.R.id.errorField)
    TextView mErrorField;

    /**
     * Clickable pack mention, visible only when the feature is enabled, mAlreadyHasPhotoSup is
     * false and the count has reached mPhotoSupThreshold.
     */
    @BindView(fr.ixvator.R.id.pack_photo_sup_mention)
    TextView mPackPhotoSupMention;

    /**
     * Horizontal list of pictures; its layout manager, adapter, spacing and touch helper are all
     * set up in init().
     */
    @BindView(fr.ixvator.R.id.picture_group_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Picture count at which the pack mention appears; -1 disables the feature. It stays 0 until
     * setPhotoSupThreshold is called, and mIsPhotoSupEnable stays false meanwhile, so the mention
     * stays hidden.
     */
    private int mPhotoSupThreshold;

    /**
     * Written only by setPhotoSupThreshold, derived from the threshold.
     */
    private boolean mIsPhotoSupEnable;

    /**
     * Changing it does not refresh the UI by itself; the next triggerPhotoSup or count change
     * applies it.
     */
    private boolean mAlreadyHasPhotoSup;

    /**
     * Raised by onRestoreInstanceState and consumed once by setPictureGroupListener.
     */
    private boolean mShouldUpdateUIOnRestoration;

    /**
     * Searched inside the formatted mention to pick the clickable part. It accepts a single digit
     * 1 to 9; when it doesn't match, getTextToUnderline makes the whole mention the link.
     */
    private final Pattern mPhotoLabelPattern =
            Pattern.compile("au Pack [1-9] photos supplémentaires");

    /**
     * Records requested insertion indexes, which the adapter uses when sorting in
     * addPictureAtPosition.
     */
    private final PictureGroupPositioner mGroupPositioner;

    /**
     * Default constructor
     *
     * @param context context
     */
    public PictureGroup(Context context) {
        super(context);
        mGroupPositioner = new PictureGroupPositioner();
        init();
    }

    /**
     * Default constructor
     *
     * @param context context
     * @param attrs   attrs
     */
    public PictureGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGroupPositioner = new PictureGroupPositioner();
        init();
    }

    /**
     * Initialization
     */
    private void init() {
        final Context context = getContext();

        // Inflate layout
        View view = inflate(context, fr.ixvator.R.layout.layout_picture_group, null);
        // Binds the @BindView fields against the inflated tree; this must run before any of them
        // is touched below.
        ButterKnife.bind(this, view);
        // The layout was inflated with a null parent, so its root is attached to this view
        // explicitly.
        addView(view);

        // Update UI
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // Adapters
        mPictureAdapter = new PictureAdapter();
        mRecyclerView.setAdapter(mPictureAdapter);

        // Adds spacing between items, taken from a dimension resource.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(
                getResources().getDimensionPixelSize(fr.ixvator.R.dimen.pictures_padding_inter_elements)
        ));

        // Fills the hint's placeholder with 10, the same count at which onNumberOfElementChanged
        // hides the FAB.
        mDescription.setText(String.format(context.getString(fr.ixvator.R.string.add_max_pictures_allowed),
                10));

        // Item gestures in the list are handled by PictureTouchHelperCallback, which wraps the
        // adapter.
        ItemTouchHelper itemTouchHelper =
                new ItemTouchHelper(new PictureTouchHelperCallback(mPictureAdapter));
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    public void setPictureGroupListener(PictureGroupInterface pictureGroupListener) {
        mPictureGroupInterface = pictureGroupListener;

        // A restore fills the adapter before any listener exists. Once one arrives, the
        // count-based UI and FAB state are recomputed a single time and the flag is cleared.
        if (mShouldUpdateUIOnRestoration) {
            mShouldUpdateUIOnRestoration = false;
            onNumberOfElementChanged(mPictureAdapter.getItemCount());
        }
    }

    /**
     * Returns the number of pictures currently in the adapter
     *
     * @return the number of pictures
     */
    public int getNumberOfPictures() {
        return mPictureAdapter.getItemCount();
    }

    /**
     * add a picture
     *
     * @param pictureData the {@link PictureData} instance to add
     */
    public void addPictureAtLast(PictureData pictureData) {
        mPictureAdapter.addPictureAndNotify(pictureData);
    }

    /**
     * Update a picture at the given position
     *
     * @param pictureData the new {@link PictureData}
     * @param position    the position of the current {@link PictureData} to replace
     */
    public void modifyPicture(PictureData pictureData, int position) {
        mPictureAdapter.modifyPictureAndNotify(pictureData, position);
    }

    /**
     * add a picture to a specific index in the RecyclerView
     *
     * @param pictureData {@link PictureData}
     * @param index       Position
     */
    public void addPictureAtPosition(PictureData pictureData, int index) {
        // The positioner must hold the requested index before the adapter inserts the picture and
        // re-sorts with it.
        mGroupPositioner.addPictureInPosition(pictureData, index);
        mPictureAdapter.addPictureDataAndSort(pictureData, mGroupPositioner);
    }

    /**
     * Removes the picture with the given URI from the adapter
     *
     * @param uri the URI to remove
     */
    public void removePicture(String uri) {
        mPictureAdapter.removePictureAndNotify(uri);
    }

    /**
     * Returns the last child currently attached to the RecyclerView. That is the last laid-out
     * item, not necessarily the last picture, and the result is null when nothing is laid out.
     */
    private View getShowcaseTarget() {
        int lastPicturePosition = mRecyclerView.getChildCount();
        if (lastPicturePosition >= 1) {
            return mRecyclerView.getChildAt(lastPicturePosition - 1);
        }
        return null;
    }

    /**
     * Set pictures to the adapter
     *
     * @param pictures list of pictures
     */
    private void setPictures(List<PictureData> pictures) {
        // Used only on restoration, to push the saved list back into the adapter.
        mPictureAdapter.setPicturesAndNotify(pictures);
    }

    public void setPictureIdByPosition(int position, String id) {
        mPictureAdapter.setPictureIdByPosition(position, id);
    }

    public int getPicturePositionByThumbUri(String thumbUri) {
        return mPictureAdapter.getPicturePositionByThumbUri(thumbUri);
    }

    /**
     * Returns list of all picture data {@link PictureData}
     *
     * @return picture data list
     */
    public List<PictureData> getPicturesData() {
        return mPictureAdapter.getItems();
    }

    public void setPhotoSupThreshold(int photoSupThreshold) {
        mPhotoSupThreshold = photoSupThreshold;
        // -1 is the only disabling value; any other threshold, including 0, enables the mention.
        mIsPhotoSupEnable = mPhotoSupThreshold != -1;
        // Refreshes the mention right away against the current count.
        triggerPhotoSup();
    }

    @Override
    public void onNumberOfElementChanged(int size) {
        // INVISIBLE rather than GONE, so the hint keeps its space once pictures exist.
        mDescription.setVisibility(size > 0 ? View.INVISIBLE : View.VISIBLE);

        int packPhotoSupVisibility;
        // True once size has reached the threshold; for example, threshold 6 gives true at 6
        // pictures and more.
        boolean belowPhotoSupThreshold = size >= mPhotoSupThreshold;
        // The mention is GONE if the feature is disabled, already purchased, or the count is below
        // the threshold.
        if ((!mIsPhotoSupEnable) || mAlreadyHasPhotoSup || (!belowPhotoSupThreshold)) {
            packPhotoSupVisibility = View.GONE;
        } else {
            packPhotoSupVisibility = View.VISIBLE;
        }
        mPackPhotoSupMention.setVisibility(packPhotoSupVisibility);

        // Puts the no-price text into an empty mention once the threshold is reached. Existing
        // text, such as a price set through setPhotoSupPrice, is left alone.
        if (StringUtils.isNullOrEmpty(mPackPhotoSupMention.getText().toString())
                && belowPhotoSupThreshold) {
            String photoSupMention = getContext().getString(fr.ixvator.R.string.photo_sup_no_price);
            setPhotoSupPrice(photoSupMention);
        }

        if (mPictureGroupInterface != null) {
            // && binds tighter than ||: the FAB hides at 10 or more pictures, or when the feature
            // is disabled and size equals threshold minus one. For example, size 10 hides it in
            // every case, while size 5 with an enabled threshold of 6 keeps it shown.
            boolean isFABMustBeHidded =
                    size >= 10 || size == (mPhotoSupThreshold - 1)
                            && (!mIsPhotoSupEnable);
            mPictureGroupInterface.setFABVisible(!isFABMustBeHidded);
            // Fired on every count change, removals included.
            mPictureGroupInterface.onPictureAdded();
        }
    }

    public void triggerPhotoSup() {
        // Applies the same visibility rule as onNumberOfElementChanged but reads the count from
        // the adapter's item list, so it can run whenever the threshold or purchase state changes.
        int pictureListSize = mPictureAdapter.getItems().size();
        boolean belowPhotoSupThreshold = pictureListSize >= mPhotoSupThreshold;
        boolean isPackPhotoSupVisible =
                (mIsPhotoSupEnable) && (!mAlreadyHasPhotoSup) && (belowPhotoSupThreshold);

        int packPhotoSupVisibility = (isPackPhotoSupVisible) ? View.VISIBLE : View.GONE;
        mPackPhotoSupMention.setVisibility(packPhotoSupVisibility);
    }

    @Override
    public void scrollToLastPicture(int size) {
        if (size > 0) {
            // Scrolls to the last index; a size of 0 does nothing.
            mRecyclerView.smoothScrollToPosition(size - 1);
        }
    }

    public boolean containsByUri(String url) {
        for (PictureData pictureData : getPicturesData()) {
            // URIs are compared ignoring case.
            if (pictureData.getUri().equalsIgnoreCase(url)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onModifyPicture(int position) {
        if (mPictureGroupInterface != null) {
            mPictureGroupInterface.onModifyPicture(position);
        }
    }

    @Override
    public void onPictureRemoved(String picturePath, String picturePathForUpload) {
        if (mPictureGroupInterface != null) {
            mPictureGroupInterface.onPictureRemoved(picturePath, picturePathForUpload);
        }
    }

    @Override
    public void onPictureLoaded() {
        // The tutorial is only scheduled with at least two pictures and a listener set.
        if (mPictureAdapter.getItemCount() >= 2 && mPictureGroupInterface != null) {
            // Drops any tutorial call still pending, so several loads in a row show it only once;
            // onPause clears them all.
            mHandler.removeCallbacksAndMessages(null);
            // Runs 500 ms later on the handler's thread. The listener and context are checked
            // again at that point, and the tutorial is skipped unless the context is an Activity.
            mHandler.postDelayed(() -> {
                if (mPictureGroupInterface != null) {
                    Context context = getContext();
                    if (context != null && context instanceof Activity) {
                        mPictureGroupInterface.showDragAndDropTutorial((Activity) context,
                                getShowcaseTarget());
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onPictureMoved(int srcIndex, int targetIndex) {
        if (mPictureGroupInterface != null) {
            mPictureGroupInterface.onPictureMoved(srcIndex, targetIndex);
        }
    }

    public void setPhotoSupPrice(String photoSupPrice) {
        mPackPhotoSupMention.setText(getPhotoSupSpannableString(photoSupPrice));
        // Without LinkMovementMethod, the clickable span in the text would not receive taps.
        mPackPhotoSupMention.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableStringBuilder getPhotoSupSpannableString(String photoSupPrice) {
        // Fills the mention's placeholder with 10 - (threshold - 1); for example, threshold 6
        // gives 5.
        String photoSupMention =
                String.format(getContext().getString(fr.ixvator.R.string.photo_sup_mention),
                        10 - (mPhotoSupThreshold - 1));

        // Appends the price in parentheses after the mention.
        String textToDisplay = String.format("%s (%s)", photoSupMention, photoSupPrice);
        // Only the part returned by getTextToUnderline becomes clickable; tapping it opens the
        // photo-pack dialog through the listener, if one is set.
        SpannableStringBuilder spannableString = SpannableUtil.buildSpannableString(textToDisplay,
                getTextToUnderline(photoSupMention, mPhotoLabelPattern),
                () -> {
                    if (mPictureGroupInterface != null) {
                        mPictureGroupInterface.showPhotoSupDialog();
                    }
                },
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    @NonNull
    private String getTextToUnderline(@NonNull String textToDisplay,
            @NonNull Pattern pattern) {
        Matcher matcher = pattern.matcher(textToDisplay);
        // Returns the first match, or the whole text when the pattern is absent.
        return matcher.find() ? matcher.group() : textToDisplay;
    }

    public void setAlreadyHasPhotoSup(boolean alreadyHasPhotoSup) {
        mAlreadyHasPhotoSup = alreadyHasPhotoSup;
    }

    /**
     * Display error in group
     */
    public void setError(String errorMessage) {
        mErrorField.setText(errorMessage);
        mErrorField.setVisibility(VISIBLE);
    }

    /**
     * Clean error in group
     */
    public void cleanError() {
        mErrorField.setText("");
        // INVISIBLE keeps the error field's space in the layout.
        mErrorField.setVisibility(INVISIBLE);
    }

    public void onResume() {
        // Adapter callbacks reach this view only between onResume and onPause.
        mPictureAdapter.setPictureAdapterInterface(PictureGroup.this);
    }

    public void onPause() {
        mPictureAdapter.setPictureAdapterInterface(null);
        // Also drops any pending drag-and-drop tutorial.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State not created by this class is passed to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // Set before setPictures, so that attaching a listener later replays the count-based UI.
        mShouldUpdateUIOnRestoration = true;
        setPictures(savedState.picturesData);
        // Hint visibility is restored from the saved value rather than recomputed.
        mDescription.setVisibility(savedState.descriptionVisibility);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.picturesData = getPicturesData();
        savedState.descriptionVisibility = mDescription.getVisibility();

        return savedState;
    }

    /**
     * Parcelable holding the picture list and hint visibility on top of the superclass state.
     */
    private static class SavedState extends BaseSavedState {
        List<PictureData> picturesData;

        int descriptionVisibility;

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel parcel) {
                        return new SavedState(parcel);
                    }

                    public SavedState[] newArray(int number) {
                        return new SavedState[number];
                    }
                };

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel parcel) {
            super(parcel);
            List<PictureData> picturesData = new ArrayList<>();
            // Reads must follow writeToParcel's order: super state, then the list, then the int.
            parcel.readList(picturesData, PictureData.class.getClassLoader());
            this.picturesData = picturesData;
            this.descriptionVisibility = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeList(picturesData);
            dest.writeInt(descriptionVisibility);
        }
    }
}
