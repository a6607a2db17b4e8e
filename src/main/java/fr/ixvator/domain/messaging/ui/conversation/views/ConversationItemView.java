package fr.ixvator.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import fr.ixvator.features.messaging.R;

/**
 * Row view showing an ad's title, price and image, inflated from its own layout into this
 * LinearLayout.
 */
public class ConversationItemView extends LinearLayout {

    private TextView itemTitle;
    private TextView itemPrice;
    private ImageView imageView;
    private RequestManager requestManager;
    private MessagingImageResourceProvider uiOptions;

    public ConversationItemView(Context context) {
        super(context);
        initializeViews(context);
    }

    public ConversationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public ConversationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The image resource provider is only held while attached, so images and placeholders are
        // only set during that time.
        uiOptions = MessagingUI.INSTANCE.getImageResourceProvider();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        uiOptions = null;
    }

    /**
     * Inflates the views in the layout.
     *
     * @param context the current context for the view.
     */
    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
              .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater != null) {
            // Inflates with this view as the parent, so the layout's children are added directly
            // to it.
            inflater.inflate(R.layout.mc_custom_item_view, this);
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        itemTitle = (TextView) findViewById(R.id.mc_item_title);
        // The price is shown in the view with id mc_conversation_partner_name.
        itemPrice = (TextView) findViewById(R.id.mc_conversation_partner_name);
        imageView = (ImageView) findViewById(R.id.mc_conversation_item_image);
        // Called during inflation, usually before the view is attached, when uiOptions is still
        // null and this does nothing.
        setImage(null);
    }

    /**
     * Public setter for TextView with id @id/mc_item_title.
     *
     * @param title Title text you want to be set.
     */
    public void setTitle(String title) {
        itemTitle.setText(title);
    }

    /**
     * Public setter for TextView with id @id/mc_conversation_partner_name.
     *
     * @param price Price text you want to be set.
     */
    public void setPrice(String price) {
        itemPrice.setText(price);
        itemPrice.setVisibility(VISIBLE);
    }

    /**
     * Public setter for ImageView with id @id/mc_conversation_item_image.
     *
     * @param imageUrl Source of the image you want to set.
     */
    public void setImage(String imageUrl) {
        // Does nothing while detached; a non-empty URL without a request manager shows the
        // placeholder instead.
        if (MessagingExtensionsKt.isNotNull(uiOptions)) {
            if (MessagingExtensionsKt.isNotNull(requestManager) && MessagingExtensionsKt.isNotEmpty(imageUrl)) {
                RequestBuilder<Bitmap> builder = requestManager.asBitmap();
                RequestOptions options = new RequestOptions().centerCrop()
                      .placeholder(uiOptions.getPlaceHolderAd())
                      .fallback(uiOptions.getPlaceHolderAd());
                builder.load(imageUrl).apply(options).into(imageView);
            } else {
                if (MessagingExtensionsKt.isNotNull(requestManager)) {
                    requestManager.clear(imageView);
                }
                imageView.setImageResource(uiOptions.getPlaceHolderAd());
            }
        }
    }

    /**
     * Shows the no-ad title, hides the price and shows the placeholder image.
     */
    public void setEmpty() {
        itemTitle.setText(R.string.mc_conversation_no_ad_title);
        itemPrice.setText("");
        // INVISIBLE rather than GONE keeps the row height the same as a row with a price.
        itemPrice.setVisibility(INVISIBLE);
        if (uiOptions != null) {
            imageView.setImageResource(uiOptions.getPlaceHolderAd());
        }
    }

    /**
     * Sets the request manager used for loading images into the view.
     *
     * @param manager request manager to be set.
     */
    public void setRequestManager(RequestManager manager) {
        this.requestManager = manager;
    }
}
