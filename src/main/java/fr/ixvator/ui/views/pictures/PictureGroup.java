/*
 * Shows a horizontal, drag-reorderable strip of pictures backed by a PictureAdapter, plus a hint
 * text, an error line and an optional extra-photo offer. The adapter reports count changes, loads,
 * edits and removals back through PictureAdapterInterface; the view updates its own texts and
 * forwards the rest to a PictureGroupInterface listener, which may be null. Adapter callbacks
 * reach the view only between onResume and onPause, and onPause also cancels a pending tutorial
 * request. The picture list and hint visibility survive instance-state save and restore through
 * SavedState.
 */
package fr.ixvator.ui.views.pictures;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.entities.PictureData;
import fr.ixvator.ui.adapters.PictureAdapter;
import fr.ixvator.ui.adapters.PictureAdapterInterface;
import fr.ixvator.ui.adapters.itemtouchhelper.PictureTouchHelperCallback;
import fr.ixvator.ui.utils.SpannableUtil;

import java.util.ArrayList;
import java.util.List;

public class PictureGroup extends LinearLayout implements PictureAdapterInterface {

    @Bind(R.id.rv_pictures)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_add_picture_description)
    TextView mDescription;
    @Bind(R.id.tv_opt_pack_photo)
    TextView mPackPhotoSupMention;
    @Bind(R.id.tv_image_adapter_error_field)
    TextView mErrorField;

    /**
     * Holds the picture list; every picture read and change in this class goes through it.
     */
    private PictureAdapter mPictureAdapter;
    /**
     * Posts the delayed drag-and-drop tutorial; created in each constructor before init runs.
     */
    private Handler mHandler;

    private PictureGroupInterface mPictureGroupInterface;

    /**
     * Picture count at which the extra-photo offer appears; -1 disables it, and until
     * setPhotoSupThreshold is called it is 0 with the offer disabled.
     */
    private int mPhotoSupThreshold;
    private boolean mIsPhotoSupEnable;
    private boolean mAlreadyHasPhotoSup;

    public PictureGroup(Context context) {
        super(context);
        mHandler = new Handler();
        init();
    }

    public PictureGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandler = new Handler();
        init();
    }

    /**
     * Inflates the layout without a root and then adds it, binds the annotated fields from that
     * view, and wires the recycler with a horizontal layout, the adapter, spacing between items
     * and a touch helper that drives drag gestures through the adapter. Binding must come first,
     * since mRecyclerView is null until then.
     */
    private void init() {
        Context context = getContext();

        View view = inflate(context, 2130968754, null);
        ButterKnife.bind(this, view);
        addView(view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mPictureAdapter = new PictureAdapter();
        mRecyclerView.setAdapter(mPictureAdapter);

        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(getResources()
                .getDimensionPixelSize(2131296482));
        mRecyclerView.addItemDecoration(itemDecoration);

        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new PictureTouchHelperCallback(mPictureAdapter));
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    public void setPictureGroupListener(PictureGroupInterface listener) {
        this.mPictureGroupInterface = listener;
    }

    public int getNumberOfPictures() {
        return mPictureAdapter.getItemCount();
    }

    /**
     * A position of -1 appends the picture; any other value replaces the picture at that position.
     */
    public void addPicture(PictureData pictureData, int position) {
        if (position != -1) {
            mPictureAdapter.modifyPictureAndNotify(pictureData, position);
        } else {
            mPictureAdapter.addPictureAndNotify(pictureData);
        }
    }

    public void removePicture(String uriThumb) {
        mPictureAdapter.removePictureAndNotify(uriThumb);
    }

    /**
     * Returns the last child currently attached to the recycler, which is the last visible item
     * rather than necessarily the last picture, or null when no child is laid out.
     */
    private View getShowcaseTarget() {
        int numberOfChildren = mRecyclerView.getChildCount();
        View target = null;

        if (numberOfChildren >= 1) {
            target = mRecyclerView.getChildAt(numberOfChildren - 1);
        }

        return target;
    }

    private void setPictures(List<PictureData> items) {
        mPictureAdapter.setPicturesAndNotify(items);
    }

    public void setPictureIdByPosition(int position, String pictureId) {
        mPictureAdapter.setPictureIdByPosition(position, pictureId);
    }

    public int getPicturePositionByThumbUri(String thumbUri) {
        return mPictureAdapter.getPicturePositionByThumbUri(thumbUri);
    }

    public List<PictureData> getPicturesData() {
        return mPictureAdapter.getItems();
    }

    public void setPhotoSupThreshold(int photoSupThreshold) {
        mPhotoSupThreshold = photoSupThreshold;
        mIsPhotoSupEnable = mPhotoSupThreshold != -1;
    }

    @Override
    public void onNumberOfElementChange(int numberOfElement) {
        // With the offer disabled the threshold is -1, so this is true for any count, while the
        // enable flag keeps the mention hidden.
        boolean isThresholdReached = numberOfElement >= mPhotoSupThreshold;
        boolean showPhotoSupMention = mIsPhotoSupEnable && !mAlreadyHasPhotoSup && isThresholdReached;

        // INVISIBLE rather than GONE keeps the hint's space in the layout once pictures exist.
        mDescription.setVisibility(numberOfElement > 0 ? View.INVISIBLE : View.VISIBLE);
        mPackPhotoSupMention.setVisibility(showPhotoSupMention ? View.VISIBLE : View.GONE);

        // A default price text is filled in only when the threshold is reached and no text is set
        // yet; a price given earlier through setPhotoSupPrice is kept.
        if (TextUtils.isEmpty(mPackPhotoSupMention.getText().toString()) && isThresholdReached) {
            setPhotoSupPrice(getContext().getString(2131231312));
        }

        if (mPictureGroupInterface != null) {
            // The button shows only below 10 pictures, and the second clause hides it one picture
            // before the threshold unless the offer is enabled. Example with threshold 5 and the
            // offer enabled: at 4 pictures 4 == 5 - 1, but the enable flag keeps the clause true,
            // so the button shows.
            boolean showFAB = numberOfElement < 10 && (numberOfElement != mPhotoSupThreshold - 1 || mIsPhotoSupEnable);
            mPictureGroupInterface.setFABVisible(showFAB);
        }
    }

    /**
     * Scrolls to the item before the given position, e.g. position 3 scrolls to index 2; position
     * 0 or less does nothing.
     */
    @Override
    public void scrollToLastPicture(int position) {
        if (position > 0) {
            mRecyclerView.smoothScrollToPosition(position - 1);
        }
    }

    /**
     * Compares URIs ignoring case and stops at the first match; an empty list gives false.
     */
    public boolean containsByUri(String uri) {
        boolean contains = false;

        List<PictureData> items = getPicturesData();

        for (PictureData item : items) {
            if (item.getUri().equalsIgnoreCase(uri)) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    @Override
    public void onModifyPicture(int position) {
        if (mPictureGroupInterface != null) {
            mPictureGroupInterface.onModifyPicture(position);
        }
    }

    @Override
    public void onPictureRemoved(String uri, String filename) {
        if (mPictureGroupInterface != null) {
            mPictureGroupInterface.onPictureRemoved(uri, filename);
        }
    }

    /**
     * With at least two pictures and a listener, clears any pending post and schedules the
     * tutorial 500 ms later, so a burst of loads yields one request after the last of them. The
     * listener is checked again when the runnable runs, and the tutorial is requested only if the
     * context is an Activity; the target may then be null.
     */
    @Override
    public void onPictureLoaded() {
        if (mPictureAdapter.getItemCount() >= 2) {
            if (mPictureGroupInterface != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mPictureGroupInterface != null) {
                            Context context = getContext();

                            if (context != null && context instanceof Activity) {
                                mPictureGroupInterface.showDragAndDropTutorial((Activity) context, getShowcaseTarget());
                            }
                        }
                    }
                }, 500);
            }
        }
    }

    /**
     * LinkMovementMethod is needed for clickable spans in the text to react to taps.
     */
    public void setPhotoSupPrice(String photoSupPrice) {
        mPackPhotoSupMention.setText(getPhotoSupSpannableString(photoSupPrice));
        mPackPhotoSupMention.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the title followed by the price in parentheses and hands it to SpannableUtil with a
     * fixed phrase and a click callback; the callback opens the extra-photo dialog only if a
     * listener is set at click time.
     */
    private SpannableStringBuilder getPhotoSupSpannableString(String priceText) {
        Context context = getContext();
        String title = context.getString(2131231311);

        return SpannableUtil.buildSpannableString(String.format("%s (%s)", title, priceText),
                "au Pack 7 photos suppl\u00e9mentaires",
                new SpannableUtil.SpannableCallbackInterface() {
                    @Override
                    public void onClick() {
                        if (mPictureGroupInterface != null)
                            mPictureGroupInterface.showPhotoSupDialog();
                    }
                }, 17);
    }

    public void setAlreadyHasPhotoSup(boolean alreadyHasPhotoSup) {
        mAlreadyHasPhotoSup = alreadyHasPhotoSup;
    }

    /**
     * Must be called for the adapter's callbacks to reach this view; onPause detaches them again
     * and drops any queued tutorial.
     */
    public void onResume() {
        mPictureAdapter.setPictureAdapterInterface(this);
    }

    public void onPause() {
        mPictureAdapter.setPictureAdapterInterface(null);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows the error text; cleanError empties it and hides the line as INVISIBLE, keeping its
     * space.
     */
    public void setError(String error) {
        mErrorField.setText(error);
        mErrorField.setVisibility(VISIBLE);
    }

    public void cleanError() {
        mErrorField.setText("");
        mErrorField.setVisibility(INVISIBLE);
    }

    /**
     * Only the picture list and hint visibility are saved; the extra-photo mention and error line
     * are not.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();

        final SavedState savedState = new SavedState(superState);
        savedState.picturesData = getPicturesData();
        savedState.descriptionVisibility = mDescription.getVisibility();

        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State not produced by this class goes to the superclass unchanged; otherwise the saved
        // list replaces the adapter's contents and the hint visibility is reapplied.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
        } else {
            final SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());

            setPictures(savedState.picturesData);
            mDescription.setVisibility(savedState.descriptionVisibility);
        }
    }

    private static class SavedState extends BaseSavedState {
        List<PictureData> picturesData;
        int descriptionVisibility;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            List<PictureData> list = new ArrayList<>();
            // readList adds into the list passed in and needs PictureData's class loader to
            // rebuild the elements.
            in.readList(list, PictureData.class.getClassLoader());
            picturesData = list;
            descriptionVisibility = in.readInt();
        }

        /**
         * Writes follow the superclass state in the same order the Parcel constructor reads them,
         * list then int; changing one side alone misreads the fields.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeList(picturesData);
            out.writeInt(descriptionVisibility);
        }

        /**
         * The Parcelable mechanism looks up this static CREATOR to rebuild SavedState from a
         * parcel.
         */
        public static final Creator<SavedState> CREATOR
                = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

}
