/*
 * Shows a list of pictures in a RecyclerView, loading each thumbnail through Fresco and letting
 * the user delete, tap to modify, or drag to reorder items. The list of PictureData is the shared
 * state: each mutating method changes it, fires the matching RecyclerView notify call, then
 * reports counts, removals or moves to the optional PictureAdapterInterface listener. A bound item
 * hides its progress bar and shows its delete icon once Fresco sets the final image. The view
 * holder marks a drag with a vibration and a scaled, faded look that onItemClear undoes.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import fr.ixvator.entities.PictureData;
import fr.ixvator.feature.deposit.ui.views.pictures.PictureView;
import fr.ixvator.ui.adapters.itemtouchhelper.ItemTouchHelperAdapter;
import fr.ixvator.ui.adapters.itemtouchhelper.ItemTouchHelperViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> implements ItemTouchHelperAdapter {

    /**
     * The adapter's only data; setPicturesAndNotify stores the caller's list as is and getItems
     * hands it back directly, so changes made to that list from outside show up here without any
     * notify call.
     */
    private List<PictureData> mPictureData = new ArrayList<>();
    /**
     * Optional; every callback site checks it for null, so the adapter works without a listener.
     */
    private PictureAdapterInterface mPictureGroupInterface;

    public void setPictureAdapterInterface(PictureAdapterInterface pictureAdapterInterface) {
        mPictureGroupInterface = pictureAdapterInterface;
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        return new PictureViewHolder(new PictureView(context), (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Override
    public void onBindViewHolder(PictureViewHolder holder, int position) {
        String imageUrl = mPictureData.get(position).getThumbUri();
        // Passing the holder's old controller lets Fresco reuse it when a recycled view is
        // rebound.
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(imageUrl)
                .setOldController(holder.mImageView.getController())
                .setControllerListener(createNewControllerListener(holder.mProgressBar, holder.mDeleteIcon))
                .build();
        holder.mImageView.setController(draweeController);
        // Deletion goes by the thumbnail URI captured at bind time rather than by position, so it
        // still finds the item after drags have shifted positions.
        holder.mDeleteIcon.setOnClickListener(view -> removePictureAndNotify(imageUrl));
        holder.mImageView.setOnClickListener(view -> {
            // The position is read at click time because the position given to onBindViewHolder
            // can be stale after moves or removals.
            if(mPictureGroupInterface != null)
                mPictureGroupInterface.onModifyPicture(holder.getAdapterPosition());
        });
    }

    @NonNull
    private ControllerListener<ImageInfo> createNewControllerListener(@NonNull final ProgressBar progressBar, @NonNull final ImageView deleteIcon) {
        return new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                progressBar.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.VISIBLE);
                if(mPictureGroupInterface != null)
                    mPictureGroupInterface.onPictureLoaded();
            }
        };
    }

    @Override
    public int getItemCount() {
        return mPictureData.size();
    }

    public List<PictureData> getItems() {
        return mPictureData;
    }

    /**
     * Ignores NO_POSITION and positions at or past the end; for example, position 3 on a 3-item
     * list does nothing.
     */
    public void setPictureIdByPosition(int position, String id) {
        if (position != RecyclerView.NO_POSITION && position < mPictureData.size()) {
            mPictureData.get(position).setId(id);
        }
    }

    /**
     * Case-insensitive linear scan that returns the first match, so with duplicate thumbnail URIs
     * the later ones are never returned.
     */
    public int getPicturePositionByThumbUri(String thumbUri) {
        for (int position = 0, size = mPictureData.size(); position < size; position++) {
            if (mPictureData.get(position).getThumbUri().equalsIgnoreCase(thumbUri)) {
                return position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * After the full rebind the listener gets the new count and a request to scroll to the end.
     */
    public void setPicturesAndNotify(List<PictureData> pictureDataList) {
        mPictureData = pictureDataList;
        notifyDataSetChanged();
        if (mPictureGroupInterface != null) {
            final int size = mPictureData.size();
            mPictureGroupInterface.onNumberOfElementChanged(size);
            mPictureGroupInterface.scrollToLastPicture(size);
        }
    }

    /**
     * Sorting after the append leaves the new item's index unknown, so a full notifyDataSetChanged
     * is used; unlike the other add method it does not ask for a scroll.
     */
    public void addPictureDataAndSort(PictureData pictureData, Comparator<PictureData> comparator) {
        mPictureData.add(pictureData);
        Collections.sort(mPictureData, comparator);
        notifyDataSetChanged();
        if (mPictureGroupInterface != null) {
            final int size = mPictureData.size();
            mPictureGroupInterface.onNumberOfElementChanged(size);
        }
    }

    public void addPictureAndNotify(PictureData pictureData) {
        mPictureData.add(pictureData);
        final int size = mPictureData.size();
        // The new item is last, so its index is size - 1; adding to 2 items gives size 3 and an
        // insertion at index 2.
        notifyItemInserted(size - 1);
        if (mPictureGroupInterface != null) {
            mPictureGroupInterface.onNumberOfElementChanged(size);
            mPictureGroupInterface.scrollToLastPicture(size);
        }
    }

    /**
     * Delete the old picture data and put the new one in position and perform onNumberOfElementChanged and onPictureRemoved
     *
     * @param pictureData new pictureData
     * @param position    where you want to put this new picture data
     */
    public void modifyPictureAndNotify(PictureData pictureData, int position) {
        // Positions at or past the end are ignored; set replaces in place, so the count reported
        // to the listener is the same as before.
        if (position < mPictureData.size()) {
            PictureData pictureDataRemoved = mPictureData.set(position, pictureData);
            notifyItemChanged(position);
            if (mPictureGroupInterface != null) {
                mPictureGroupInterface.onNumberOfElementChanged(mPictureData.size());
                // The replaced item's full URI (not its thumbnail URI) and its id are reported as
                // removed so the listener can drop the old picture.
                mPictureGroupInterface.onPictureRemoved(pictureDataRemoved.getUri(), pictureDataRemoved.getId());
            }
        }
    }

    public void removePictureAndNotify(String thumbUrl) {
        PictureData pictureDataRemoved;
        int photoIndex = -1;

        // Finds the first item whose thumbnail URI matches ignoring case; if none match,
        // photoIndex stays -1 and the bounds check below turns the call into a no-op.
        for (PictureData pictureData : mPictureData) {
            if (pictureData.getThumbUri().equalsIgnoreCase(thumbUrl)) {
                photoIndex = mPictureData.indexOf(pictureData);
                break;
            }
        }

        if (photoIndex >= 0 && photoIndex < mPictureData.size()) {
            pictureDataRemoved = mPictureData.remove(photoIndex);

            notifyItemRemoved(photoIndex);
            if (mPictureGroupInterface != null) {
                mPictureGroupInterface.onNumberOfElementChanged(mPictureData.size());
                mPictureGroupInterface.onPictureRemoved(pictureDataRemoved.getUri(), pictureDataRemoved.getId());
            }
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps carry the item to its target while the others keep their order; moving 0
        // to 2 in [A,B,C] swaps 0-1 then 1-2, giving [B,C,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mPictureData, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mPictureData, i, i - 1);
            }
        }
        // The listener is told only after both the data and the view reflect the move.
        notifyItemMoved(fromPosition, toPosition);
        if (mPictureGroupInterface != null) {
            mPictureGroupInterface.onPictureMoved(fromPosition, toPosition);
        }
        return true;
    }

    /**
     * Does nothing, so a swipe leaves the list unchanged; items are removed through
     * removePictureAndNotify.
     */
    @Override
    public void onItemDismiss(int position) {
        // Nothing to do
    }

    /**
     * Holds the PictureView's image, progress bar and delete icon so binding does not look them up
     * each time.
     */
    static class PictureViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        SimpleDraweeView mImageView;
        ProgressBar mProgressBar;
        AppCompatImageView mDeleteIcon;
        Vibrator mVibrator;

        PictureViewHolder(PictureView pictureView, Vibrator vibrator) {
            super(pictureView);
            mImageView = pictureView.getImageView();
            mProgressBar = pictureView.getProgressBar();
            mDeleteIcon = pictureView.getDeleteIcon();
            mVibrator = vibrator;
        }

        @Override
        public void onItemSelected() {
            // A 100 ms vibration, 10% enlargement and half opacity mark the dragged item;
            // onItemClear restores exactly these values.
            mVibrator.vibrate(100);
            itemView.setScaleX(1.1f);
            itemView.setScaleY(1.1f);
            itemView.setAlpha(0.5f);
        }

        @Override
        public void onItemClear() {
            itemView.setScaleX(1.0f);
            itemView.setScaleY(1.0f);
            itemView.setAlpha(1.0f);
        }
    }
}
