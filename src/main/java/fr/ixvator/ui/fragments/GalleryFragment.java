/*
 * Shows one image from a URL in a zoomable view, with a progress bar until loading ends.
 * newInstance stores the URL in the arguments, and onCreate reads it back. onCreateView binds the
 * views and then starts the load, which needs the bound view. A Fresco controller fetches the
 * image, and its listener hides the progress bar on success or failure. The hierarchy fits the
 * image inside the view.
 */
package fr.ixvator.ui.fragments;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;

import fr.ixvator.R;
import fr.ixvator.ui.views.zoomabledrawee.ZoomableDraweeView;
import fr.ixvator.util.LBCLogger;

public class GalleryFragment extends Fragment {

    private static final String TAG = GalleryFragment.class.getSimpleName();

    @Bind(R.id.gallery_view_pager)
    ZoomableDraweeView mZoomableDraweeView;

    @Bind(R.id.gallery_progress)
    ProgressBar mProgressBar;
    private String mImageUrl;

    /**
     * @param imageUrl The URL to download.
     * @return An {@link GalleryFragment} instance with the URL stored under the "extra_image_data" key of its arguments.
     */
    public static GalleryFragment newInstance(String imageUrl) {
        GalleryFragment fragment = new GalleryFragment();
        Bundle extras = new Bundle();
        extras.putString("extra_image_data", imageUrl);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not retained, so on recreation a new instance reads the URL again from its arguments.
        setRetainInstance(false);
        Bundle args = getArguments();
        mImageUrl = args != null ? args.getString("extra_image_data") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        ButterKnife.bind(this, view);
        // Must follow bind, because launchDownload only logs an error when the view is still null.
        launchDownload();
        return view;
    }

    /**
     * Do the real download into the Drawee.
     */
    private void launchDownload() {

        // Without a URL or a bound view nothing loads, and the progress bar keeps whatever
        // visibility the layout gave it.
        if (mZoomableDraweeView != null && mImageUrl != null) {

            ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, final ImageInfo imageInfo, Animatable animatable) {
                    // Hidden on success; onFailure hides it as well.
                    mProgressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    mProgressBar.setVisibility(View.GONE);
                    // The failure is only logged; no retry is attempted and no placeholder is set.
                    LBCLogger.e(TAG, "Image download failed: " + throwable);
                }
            };

            DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(mImageUrl))
                    .setControllerListener(controllerListener)
                    .build();


            GenericDraweeHierarchy genericDraweeHierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .build();
            // The controller issues the request for the parsed URI, and the hierarchy's FIT_CENTER
            // scales the whole image to fit inside the view while keeping its aspect ratio.
            mZoomableDraweeView.setController(draweeController);
            mZoomableDraweeView.setHierarchy(genericDraweeHierarchy);

        } else {
            LBCLogger.e(TAG, "The Drawee is null a this point");
        }
    }
}
