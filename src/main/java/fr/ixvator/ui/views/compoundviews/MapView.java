/*
 * An interactive region map built from two stacked copies of the same map drawable. On touch, a
 * hidden selector bitmap is sampled at the touched point, its pixel color is looked up in a fixed
 * color table to get a region index, and the front image is swapped for that region's highlight
 * drawable. On release, the pending index becomes the current region and the matching Region from
 * setRegions goes to the registered listener. A release outside the map clears the highlight and
 * reports null. setSelectedRegion sets the highlight and current id directly, without notifying.
 */
package fr.ixvator.ui.views.compoundviews;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.R;
import fr.ixvator.common.android.utils.images.ImageUtil;
import fr.ixvator.core.references.Region;
import fr.ixvator.ui.fragments.listeners.RegionSelectionListener;

import java.util.List;

public class MapView extends RelativeLayout {

    /**
     * Keys are ARGB ints in the form Bitmap.getPixel returns; values are zero-based indices 0 to
     * 25. A pixel not in the table yields -1 and selects nothing.
     */
    private static final SparseArray<Integer> sSelectorColorMap = new SparseArray<Integer>();

    static {
        // Create color map for map1.png to map26.png
        sSelectorColorMap.put(Color.argb(255, 255, 255, 255), 0);
        sSelectorColorMap.put(Color.argb(255, 255, 0, 255), 1);
        sSelectorColorMap.put(Color.argb(255, 255, 0, 0), 2);
        sSelectorColorMap.put(Color.argb(255, 0, 255, 0), 3);
        sSelectorColorMap.put(Color.argb(255, 0, 0, 255), 4);
        sSelectorColorMap.put(Color.argb(255, 0, 255, 255), 5);
        sSelectorColorMap.put(Color.argb(255, 255, 255, 0), 6);
        sSelectorColorMap.put(Color.argb(255, 127, 127, 127), 7);
        sSelectorColorMap.put(Color.argb(255, 127, 0, 127), 8);
        sSelectorColorMap.put(Color.argb(255, 127, 0, 0), 9);
        sSelectorColorMap.put(Color.argb(255, 0, 127, 0), 10);
        sSelectorColorMap.put(Color.argb(255, 0, 0, 127), 11);
        sSelectorColorMap.put(Color.argb(255, 0, 127, 127), 12);
        sSelectorColorMap.put(Color.argb(255, 127, 127, 0), 13);
        sSelectorColorMap.put(Color.argb(255, 64, 64, 64), 14);
        sSelectorColorMap.put(Color.argb(255, 64, 0, 64), 15);
        sSelectorColorMap.put(Color.argb(255, 64, 0, 0), 16);
        sSelectorColorMap.put(Color.argb(255, 0, 64, 0), 17);
        sSelectorColorMap.put(Color.argb(255, 0, 0, 64), 18);
        sSelectorColorMap.put(Color.argb(255, 0, 64, 64), 19);
        sSelectorColorMap.put(Color.argb(255, 64, 64, 0), 20);
        sSelectorColorMap.put(Color.argb(255, 190, 190, 190), 21);
        sSelectorColorMap.put(Color.argb(255, 190, 0, 190), 22);
        sSelectorColorMap.put(Color.argb(255, 0, 0, 190), 23);
        sSelectorColorMap.put(Color.argb(255, 190, 0, 0), 24);
        sSelectorColorMap.put(Color.argb(255, 0, 190, 0), 25);
    }

    /**
     * Properties.
     */
    private ImageView            mBackgroundImage;
    private ImageView            mFrontImage;
    /**
     * Decode options shared by every setRegionBitmap call.
     */
    private BitmapFactory.Options mOptions;

    private List<Region>        mRegions;
    /**
     * Last committed region, 0 at start; read by getSelectedRegionId.
     */
    private int                 mCurrentRegionId;
    /**
     * Index under the finger during a touch gesture, -1 when none is pending.
     */
    private int                 mCurrentSelectedId;
    private RegionSelectionListener mRegionSelectionListener;

    private String              mPackageName;

    /**
     * Decoded lazily on the first touch, along with the ratios that scale view coordinates to
     * selector pixels.
     */
    private Bitmap              mSelectorBitmap;
    private float               mMapXRatio;
    private float               mMapYRatio;

    /**
     * Reused for the drawable names, cleared with setLength(0) before each use.
     */
    private StringBuilder       mBitmapURIBuilder;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public void registerListener(@NonNull RegionSelectionListener listener) {
        mRegionSelectionListener = listener;
    }

    public void unregisterListener() {
        mRegionSelectionListener = null;
    }

    public String getSelectedRegionId() {
        return String.valueOf(mCurrentRegionId);
    }

    private void init() {
        Context context = getContext();

        mPackageName = context.getPackageName();

        mOptions = new BitmapFactory.Options();
        mOptions.inTempStorage = new byte[16 * 1024];
        mOptions.inSampleSize = 1;

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Density is capped by checkScreenDensity before decoding.
        mOptions.inTargetDensity = checkScreenDensity(metrics.densityDpi);

        mOptions.inPurgeable = true;
        mOptions.inPreferredConfig = Bitmap.Config.ALPHA_8;

        mBitmapURIBuilder = new StringBuilder();

        mCurrentRegionId = 0;
        mCurrentSelectedId = -1;

        // Both images start as the full map; only the front one is later replaced by a region
        // highlight.
        mBackgroundImage = initializeMapImageView(context);
        mFrontImage = initializeMapImageView(context);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);

        // Add views.
        addView(mBackgroundImage, params);
        // The front image reuses the background's params object, so both are centered and overlap
        // exactly.
        addView(mFrontImage, mBackgroundImage.getLayoutParams());
    }

    private ImageView initializeMapImageView(@NonNull Context context) {
        ImageView view = new ImageView(context);
        view.setImageResource(R.drawable.map);
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return view;
    }

    public void setRegions(@NonNull List<Region> regions) {
        mRegions = regions;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Decoding is put off until a touch because the image sizes are only known after layout.
        // For example, a 500 px wide background and a 250 px wide selector give an X ratio of 0.5.
        if (mSelectorBitmap == null) {
            int bgw = mBackgroundImage.getWidth();
            int bgh = mBackgroundImage.getHeight();

            mSelectorBitmap = ImageUtil.decodeSampledBitmapFromResource(getResources(), R.drawable.mapselector, bgw, bgh);

            mMapXRatio = (float) mSelectorBitmap.getWidth() / (float) bgw;
            mMapYRatio = (float) mSelectorBitmap.getHeight() / (float) bgh;
        }

        // Offsets the touch to the image origin, then scales it: image at x=50, touch at x=300
        // gives (300-50)*0.5 = 125.
        int x = (int) ((event.getX() - mBackgroundImage.getX()) * mMapXRatio);
        int y = (int) ((event.getY() - mBackgroundImage.getY()) * mMapYRatio);
        int action = event.getAction();

        // The bounds check is strict, so the first row and column of the selector bitmap are never
        // sampled.
        if (x > 0 && x < mSelectorBitmap.getWidth() && y > 0 && y < mSelectorBitmap.getHeight()) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    int pixel = mSelectorBitmap.getPixel(x, y);

                    int id = sSelectorColorMap.get(pixel, -1);

                    if (id > -1) {
                        mBitmapURIBuilder.setLength(0);
                        // Drawables are numbered from 1, so index 3 loads map4.
                        mBitmapURIBuilder.append("drawable/map").append(id + 1);
                        setRegionBitmap(mBitmapURIBuilder.toString());
                        mCurrentSelectedId = id;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (mCurrentSelectedId != -1) {
                        mCurrentRegionId = mCurrentSelectedId;
                        // mRegions must be set and hold more entries than the index, or get
                        // throws.
                        Region selected = mRegions.get(mCurrentRegionId);
                        notifyRegionSelected(selected);
                        mCurrentSelectedId = -1;
                    }
                    break;

                default:
                    break;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            mCurrentSelectedId = -1;
            unSelectRegion();
            notifyRegionSelected(null);
        }


        // Always consumes the event so this view keeps receiving MOVE and UP for the gesture.
        return true;
    }

    private void notifyRegionSelected(@Nullable Region selected) {
        if (mRegionSelectionListener != null) {
            mRegionSelectionListener.onRegionSelected(selected, true);
        }
    }

    /**
     * regionId is used as the drawable number as given, and Integer.valueOf throws
     * NumberFormatException if it is not numeric.
     */
    public void setSelectedRegion(String regionId) {
        mBitmapURIBuilder.setLength(0);
        mBitmapURIBuilder.append("drawable/map").append(regionId);
        setRegionBitmap(mBitmapURIBuilder.toString());
        mCurrentRegionId = Integer.valueOf(regionId);
    }

    public void setRegionBitmap(@NonNull String resource_text) {
        Resources resources = getResources();
        // getIdentifier takes the "drawable/mapN" name with a null type and this package, and
        // returns 0 when no such resource exists.
        int resource_id = resources.getIdentifier(resource_text, null, mPackageName);

        // The first pass only reads the bounds into mOptions; inJustDecodeBounds must be reset
        // before the real decode.
        mOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resource_id, mOptions);

        mOptions.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resource_id, mOptions);
        mFrontImage.setImageBitmap(bitmap);
        mFrontImage.setVisibility(View.VISIBLE);
    }

    public void unSelectRegion() {
        // INVISIBLE keeps the overlay's layout space, so later highlights appear without a
        // relayout.
        mFrontImage.setVisibility(View.INVISIBLE);
    }

    //MARK: Suit the map view creation on different screen size.
    private int checkScreenDensity(int density) {
        // Densities above HIGH are lowered to XHIGH, e.g. 480 becomes 320 while 240 stays 240.
        if (density > DisplayMetrics.DENSITY_HIGH) {
            density = DisplayMetrics.DENSITY_XHIGH;
        }
        return density;
    }
}
