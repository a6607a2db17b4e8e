/*
 * Shows one ad image per page in a ViewPager, creating an AdImageContainer for each image string
 * and reporting a tap with that page's position. The object returned for each page is the view
 * itself, which is why isViewFromObject compares by identity, and destroyItem tears the container
 * down before removing it. setImages must be called before the pager first asks for the count.
 */
package fr.ixvator.ui.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import fr.ixvator.ui.views.compoundviews.AdImageContainer;

public class GalleryPagerAdapter extends PagerAdapter {

    public interface OnGalleryClickedListener {
        void onGalleryClicked(int position);
    }

    private OnGalleryClickedListener mOnGalleryClickedListener;

    private String[] mImages;

    /**
     * The array is used as given and the pager is not notified, so a caller that replaces the
     * images must call notifyDataSetChanged.
     */
    public void setImages(String[] images) {
        mImages = images;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, final int position) {
        AdImageContainer adImageContainer = new AdImageContainer(viewGroup.getContext(), mImages[position]);
        adImageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this page was created.
                if (mOnGalleryClickedListener != null) mOnGalleryClickedListener.onGalleryClicked(position);
            }
        });
        viewGroup.addView(adImageContainer);
        return adImageContainer;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof AdImageContainer) {
            AdImageContainer adImageContainer = (AdImageContainer) object;
            adImageContainer.destroyView();
        }
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Throws a NullPointerException if setImages has not been called yet.
        return mImages.length;
    }

    public void setOnGalleryClickedListener(OnGalleryClickedListener onGalleryClickedListener) {
        mOnGalleryClickedListener = onGalleryClickedListener;
    }
}
