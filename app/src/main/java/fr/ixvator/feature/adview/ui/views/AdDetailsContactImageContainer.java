/*
 * Shows one ad photo with phone and email buttons over it, loading the picture through Fresco and
 * reacting to its load callbacks. The five-argument constructor stores the URL, phone flag, icon
 * and label, then init inflates the layout, binds the views, styles both buttons and starts the
 * request with this view as listener. The callbacks then toggle the progress bar, mask and action
 * layout, and switch very elongated images to FIT_CENTER.
 */
package fr.ixvator.feature.adview.ui.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import fr.ixvator.R;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.ui.views.utils.ContactIconUtil;

public class AdDetailsContactImageContainer extends RelativeLayout implements ControllerListener<ImageInfo> {

    @BindView(R.id.image_view_ad_gallery)
    SimpleDraweeView mDrawee;
    @BindView(R.id.button_layout_ad_gallery)
    View mActionLayout;
    @BindView(R.id.image_mask_ad_gallery)
    View mMask;
    @BindView(R.id.phone_layout_ad_gallery)
    TextView mPhone;
    @BindView(R.id.mail_layout_ad_gallery)
    TextView mEmail;

    @BindView(R.id.ad_view_progress_bar_gallery)
    ProgressBar mProgressBar;

    private String mUrl;
    private boolean mPhoneVisible;
    @DrawableRes
    private int mContactIconResource;
    @StringRes
    private int mContactMessageId;

    /**
     * This and the next two constructors skip init, so nothing is inflated, no views are bound and
     * no image is requested; the bound fields remain null.
     */
    public AdDetailsContactImageContainer(Context context) {
        super(context);
    }

    public AdDetailsContactImageContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdDetailsContactImageContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four fields are assigned before init because init reads them all.
     */
    public AdDetailsContactImageContainer(@NonNull Context context, @NonNull String url, boolean phoneVisible, @DrawableRes int contactIconResource, @StringRes int contactMessageId) {
        super(context);
        mUrl = url;
        mPhoneVisible = phoneVisible;
        mContactIconResource = contactIconResource;
        mContactMessageId = contactMessageId;
        init(context);
    }

    private void init(@NonNull Context context) {
        // With attachToRoot true the layout becomes this view's children and the returned root is
        // this container, which ButterKnife then scans for the annotated ids.
        View base = LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_image_contact_container, this, true);
        ButterKnife.bind(this, base);

        // Display the phone icon
        Drawable phoneIcon = ContactIconUtil.getPhoneIcon(context, mPhoneVisible);
        mPhone.setCompoundDrawablesWithIntrinsicBounds(phoneIcon, null, null, null);
        // The text colour follows the same flag as the icon: white when the phone is visible, the
        // disabled colour otherwise.
        mPhone.setTextColor(ContextCompat.getColor(context, mPhoneVisible ? R.color.white : R.color.lbc_color_disable_phone));

        // Wording of the email button
        mEmail.setText(mContactMessageId);

        // Display the contact icon
        mEmail.setCompoundDrawablesWithIntrinsicBounds(mContactIconResource, 0, 0, 0);

        // Progressive rendering lets partial scans reach onIntermediateImageSet before the full
        // image arrives.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(mUrl))
                .setProgressiveRenderingEnabled(true)
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(mDrawee.getController())
                .setControllerListener(this)
                .build();

        // A zero fade duration makes the image appear at once instead of fading in.
        mDrawee.getHierarchy().setFadeDuration(0);
        mDrawee.setController(controller);
    }

    /**
     * A null listener is tolerated: the view still takes the click but does nothing.
     */
    public void setOnPhoneClickListener(final View.OnClickListener listener) {
        mPhone.setOnClickListener(view -> {
            if(listener != null){
                listener.onClick(view);
            }
		});
    }

    public void onEmailClickedClickListener(final View.OnClickListener listener) {
        mEmail.setOnClickListener(view -> {
            if(listener != null){
                listener.onClick(view);
            }
        });
    }

    @Override
    public void onFinalImageSet(String s, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        LBCLogger.d("onFinalImageSet called");
        // The mask and action buttons are made visible here, after the final image, not in the
        // intermediate callback.
        mProgressBar.setVisibility(GONE);
        mMask.setVisibility(VISIBLE);
        mActionLayout.setVisibility(VISIBLE);
        if (imageInfo != null) {
            int width = imageInfo.getWidth();
            int height = imageInfo.getHeight();
            // Images at least twice as long on one side get FIT_CENTER. For example, 1000x400
            // passes because 1000 >= 800, while 800x600 fails both tests and keeps its current
            // scale type.
            if (height >= (width * 2) ||
                    width >= (height * 2)) {
                mDrawee.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            }
        }
    }

    @Override
    public void onIntermediateImageSet(String s, @Nullable ImageInfo imageInfo) {
        LBCLogger.d("onIntermediateImageSet called");
        // A partial scan is already drawn, so the spinner goes, but the mask and buttons wait for
        // the final image.
        mProgressBar.setVisibility(GONE);
    }

    @Override
    public void onFailure(String s, Throwable throwable) {
        LBCLogger.d("onFailure called");
        // Failure collapses the whole image area, buttons included, so neither contact action can
        // be reached from this view.
        mProgressBar.setVisibility(GONE);
        mDrawee.setVisibility(GONE);
        mMask.setVisibility(GONE);
        mActionLayout.setVisibility(GONE);
    }

    // Remaining ControllerListener callbacks, only logged
    @Override
    public void onSubmit(String s, Object o) {
        LBCLogger.d("onSubmit called");
    }
    @Override
    public void onIntermediateImageFailed(String s, Throwable throwable) {
        LBCLogger.d("onIntermediateImageFailed called");
    }
    @Override
    public void onRelease(String s) {
        LBCLogger.d("onRelease called");
    }
}
