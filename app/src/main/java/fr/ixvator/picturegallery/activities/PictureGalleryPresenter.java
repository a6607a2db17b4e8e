/*
 * Keeps the gallery's picture URLs and selected page for an attached view and pushes them to it.
 * The view attaches, seeds the state through initState or restoreState, then calls onInit to show
 * the list and select the page. Page changes update the index and send a Tealium click, and
 * onActivityResult copies the index into the result intent. SavedState is the Parcelable snapshot
 * that getState returns and restoreState reads back.
 */
package fr.ixvator.picturegallery.activities;

import android.content.Intent;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class PictureGalleryPresenter implements PictureGalleryContract.Presenter {
    /**
     * Null before onAttachView and after onDetachView; onInit and the null branch of restoreState
     * both use it, so they need an attached view.
     */
    private PictureGalleryContract.View mView;
    private List<String> mPicturesUrl;
    /**
     * Zero-based page index: after initState(2, [a, b, c]), onInit selects c, and a swipe to the
     * first page sets it to 0, which onActivityResult then returns.
     */
    private int mCurrentItem;

    @NonNull
    private final TealiumTagger mTealiumTagger;

    @Inject
    public PictureGalleryPresenter(@NonNull TealiumTagger tealiumTagger) {
        this.mTealiumTagger = tealiumTagger;
    }

    @Override
    public void onAttachView(@NonNull PictureGalleryContract.View view) {
        this.mView = view;
    }

    @Override
    public void onDetachView() {
        mView = null;
    }

    @Override
    public void onInit() {
        mView.showPictures(mPicturesUrl);
        mView.selectItem(mCurrentItem);
    }

    @Override
    public void initState(int position, @NotNull List<String> picturesUrl) {
        mCurrentItem = position;
        mPicturesUrl = picturesUrl;
    }

    @Override
    public void restoreState(@Nullable PictureGalleryContract.State state) {
        if (state != null) {
            // Copied into a new ArrayList so the presenter's list is separate from the one held by
            // the snapshot.
            mPicturesUrl = new ArrayList<>(state.getPictureUrls());
            mCurrentItem = state.getCurrentItem();
        } else {
            mView.close();
        }
    }

    @NonNull
    @Override
    public PictureGalleryContract.State getState() {
        return new SavedState(mPicturesUrl, mCurrentItem);
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentItem = position;
        mTealiumTagger.send(new TealiumClick( "ad_view::zoom_photos::slider", "N"));
    }

    @Override
    public void onActivityResult(@NonNull Intent intent) {
        intent.putExtra("position", mCurrentItem);
    }

    static class SavedState implements PictureGalleryContract.State {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        final List<String> mPicturesUrls;
        final int mCurrentItem;

        SavedState(List<String> picturesUrls, int currentItem) {
            this.mPicturesUrls = picturesUrls;
            this.mCurrentItem = currentItem;
        }

        private SavedState(Parcel in) {
            // Reads in the same order that writeToParcel writes, list then index; changing one
            // order without the other corrupts restored state.
            mPicturesUrls = in.createStringArrayList();
            mCurrentItem = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeStringList(mPicturesUrls);
            parcel.writeInt(mCurrentItem);
        }

        @NotNull
        @Override
        public List<String> getPictureUrls() {
            return mPicturesUrls;
        }

        @Override
        public int getCurrentItem() {
            return mCurrentItem;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
