/*
 * Binds every view and resource field of AbstractSearchResultViewHolder from a row layout and
 * clears the view fields again on unbind. Required lookups fail when the id is missing or has the
 * wrong type, while optional ones leave the field null. Colors, drawables and strings are resolved
 * from the row's context when the binding is built. BasicSearchResultViewHolder_ViewBinding
 * extends this class for the subclass fields.
 */
package fr.ixvator.ui.adapters.viewHolders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.R;
import fr.ixvator.ui.views.LBCTextView;

public class AbstractSearchResultViewHolder_ViewBinding implements Unbinder {
  private AbstractSearchResultViewHolder target;

  @UiThread
  public AbstractSearchResultViewHolder_ViewBinding(AbstractSearchResultViewHolder target,
                                                    View source) {
    this.target = target;

    // Required lookups: every row layout must contain content, cell_search_image, cell_title,
    // cell_price, image_view_bookmark, number_of_picture and cell_mask_already_seen.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContainer'", ViewGroup.class);
    // Optional lookup: the field is left null when the layout lacks premium_options_container, and
    // the holder checks for that.
    target.mOptionContainer = Utils.findOptionalViewAsType(source, R.id.premium_options_container, "field 'mOptionContainer'", ViewGroup.class);
    target.mThumbImageView = Utils.findRequiredViewAsType(source, R.id.cell_search_image, "field 'mThumbImageView'", SimpleDraweeView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.cell_title, "field 'mTitleTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.cell_price, "field 'mPriceTextView'", TextView.class);
    target.onlinePaymentAvailableTextView = Utils.findOptionalViewAsType(source, R.id.cell_online_payment, "field 'onlinePaymentAvailableTextView'", TextView.class);
    target.mMosaicImmoNew = Utils.findOptionalViewAsType(source, R.id.cell_immo_new, "field 'mMosaicImmoNew'", TextView.class);
    // Plain findViewById with no type check; the field is null when the layout has no cell_urgent.
    target.mUrgentView = source.findViewById(R.id.cell_urgent);
    target.mPackBoosterImageView = Utils.findOptionalViewAsType(source, R.id.image_view_pack_booster, "field 'mPackBoosterImageView'", ImageView.class);
    target.mBookmarkImageView = Utils.findRequiredViewAsType(source, R.id.image_view_bookmark, "field 'mBookmarkImageView'", ImageView.class);
    target.mNumberOfPicture = Utils.findRequiredViewAsType(source, R.id.number_of_picture, "field 'mNumberOfPicture'", TextView.class);
    // The stub itself is stored; the holder inflates it later and keeps the inflated view in its
    // own field.
    target.mMaskViewStub = Utils.findRequiredViewAsType(source, R.id.cell_mask_already_seen, "field 'mMaskViewStub'", ViewStub.class);
    target.mLocationTextView = Utils.findOptionalViewAsType(source, R.id.cell_location, "field 'mLocationTextView'", LBCTextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the color and drawables against the row's context, so each holder
    // gets its own lookups.
    target.mColorSelectedCell = ContextCompat.getColor(context, R.color.colorSelectedCell);
    target.mBookmarkFull = ContextCompat.getDrawable(context, R.drawable.ic_bookmark_fill_black_18dp);
    target.mBookmarkEmpty = ContextCompat.getDrawable(context, R.drawable.ic_bookmark_empty_black_18dp);
    target.mBookmarkFullWhite = ContextCompat.getDrawable(context, R.drawable.ic_bookmark_fill_white_24dp);
    target.mBookmarkEmptyWhite = ContextCompat.getDrawable(context, R.drawable.ic_bookmark_empty_white_24dp);
    target.mEuroSymbol = res.getString(R.string.euros);
    target.mProText = res.getString(R.string.search_result_adapter_pro);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractSearchResultViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the drawables, strings and color stay on the holder.
    target.mContainer = null;
    target.mOptionContainer = null;
    target.mThumbImageView = null;
    target.mTitleTextView = null;
    target.mPriceTextView = null;
    target.onlinePaymentAvailableTextView = null;
    target.mMosaicImmoNew = null;
    target.mUrgentView = null;
    target.mPackBoosterImageView = null;
    target.mBookmarkImageView = null;
    target.mNumberOfPicture = null;
    target.mMaskViewStub = null;
    target.mLocationTextView = null;
  }
}
