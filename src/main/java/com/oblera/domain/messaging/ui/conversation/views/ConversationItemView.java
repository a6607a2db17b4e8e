/*
 * Shows the item a conversation is about: a title, a price and an image loaded with Glide. The
 * layout is inflated into this view in every constructor, and the child views are looked up in
 * onFinishInflate, which the setters depend on. The image placeholder provider is held only while
 * the view is attached to a window, so setImage does nothing before attach or after detach, and a
 * caller must supply a RequestManager for remote images to load.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

public class ConversationItemView extends LinearLayout {

    private TextView itemTitle;

    private TextView itemPrice;

    private ImageView imageView;

    /**
     * Set from outside; while it is null, setImage shows only the placeholder.
     */
    private RequestManager requestManager;

    /**
     * Non-null only between onAttachedToWindow and onDetachedFromWindow.
     */
    private MessagingImageResourceProvider uiOptions;

    public ConversationItemView(Context context) {
        super(context);
        initializeViews(context);
    }

    public ConversationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public ConversationItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        uiOptions = MessagingUI.INSTANCE.getImageResourceProvider();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        uiOptions = null;
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.mc_custom_item_view, this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        itemTitle = findViewById(R.id.mc_item_title);
        itemPrice = findViewById(R.id.mc_conversation_partner_name);
        imageView = findViewById(R.id.mc_conversation_item_image);
        // Resets the image to the placeholder, which takes effect only if the provider is already
        // set.
        setImage(null);
    }

    public void setTitle(String title) {
        itemTitle.setText(title);
    }

    public void setPrice(String price) {
        itemPrice.setText(price);
        // Reverses the INVISIBLE state that setEmpty leaves the price in.
        itemPrice.setVisibility(View.VISIBLE);
    }

    public void setImage(String imageUrl) {
        // Without the provider there is no placeholder to use, so the call is dropped and the
        // image is left unchanged.
        if (!MessagingExtensionsKt.isNotNull(uiOptions)) return;
        // A remote load needs both a request manager and a non-empty URL; the placeholder shows
        // while the bitmap loads.
        if (MessagingExtensionsKt.isNotNull(requestManager) && MessagingExtensionsKt.isNotEmpty(imageUrl)) {
            RequestBuilder<Bitmap> builder = requestManager.asBitmap();
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(uiOptions.getPlaceHolderAd())
                    .fallback(uiOptions.getPlaceHolderAd());
            builder.load(imageUrl).apply(options).into(imageView);
        } else {
            // Clearing cancels any earlier load into this image view so it cannot later replace
            // the placeholder.
            if (MessagingExtensionsKt.isNotNull(requestManager)) {
                requestManager.clear(imageView);
            }
            imageView.setImageResource(uiOptions.getPlaceHolderAd());
        }
    }

    public void setEmpty() {
        itemTitle.setText(R.string.mc_conversation_no_ad_title);
        itemPrice.setText("");
        // INVISIBLE keeps the price's space in the layout, unlike GONE.
        itemPrice.setVisibility(View.INVISIBLE);
        if(uiOptions != null) {
            imageView.setImageResource(uiOptions.getPlaceHolderAd());
        }
    }

    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }
}
