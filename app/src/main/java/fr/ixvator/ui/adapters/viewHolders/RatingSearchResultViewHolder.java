/*
 * Binds a list row holding a RatingView and turns its three button callbacks into calls on the row
 * listener. The constructor binds the view field, registers this holder as the view's callback and
 * hands the view the FileUseCase. Each callback tells the listener to remove the item at the
 * holder's current adapter position. The store and suggestion callbacks first open their target;
 * the later callback removes first and then reports the last position the user saw.
 */
package fr.ixvator.ui.adapters.viewHolders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.listing.ratingview.RatingCallback;
import fr.ixvator.listing.ratingview.RatingViewHolderClickListener;
import fr.ixvator.ui.views.RatingView;
import fr.ixvator.usecases.file.FileUseCase;

public class RatingSearchResultViewHolder extends RecyclerView.ViewHolder implements RatingCallback {

    @BindView(R.id.rating_view)
    protected RatingView ratingView;

    @NonNull private final RatingViewHolderClickListener mListener;

    public RatingSearchResultViewHolder(View view,
                                        @NonNull RatingViewHolderClickListener listener,
                                        @NonNull FileUseCase fileUseCase) {
        super(view);
        mListener = listener;
        // Must run before the next two lines, because ratingView stays null until the binding
        // fills it.
        ButterKnife.bind(this, view);
        ratingView.setCallback(this);
        ratingView.injectDependencies(fileUseCase);
    }

    @Override
    public void onClickOpenStore() {
        if (mListener != null) {
            mListener.openPlayStore();
            // The position is read at click time, not at bind time, so the item removed is the one
            // at the holder's current place in the adapter.
            mListener.removeRatingViewItem(getAdapterPosition());
        }
    }

    @Override
    public void onClickSuggestion() {
        if (mListener != null) {
            mListener.openSuggestionFragment();
            mListener.removeRatingViewItem(getAdapterPosition());
        }
    }

    @Override
    public void onClickLater(int lastPositionSawByUser) {
        if (mListener != null) {
            // Here the item is removed before the listener receives the later choice together with
            // the last position the user saw.
            mListener.removeRatingViewItem(getAdapterPosition());
            mListener.clickRatingViewLater(lastPositionSawByUser);
        }
    }
}
