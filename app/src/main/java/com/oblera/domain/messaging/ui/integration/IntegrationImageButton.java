/*
 * Image button for an integration action that tints its icon by enabled state and shows an icon
 * from either a bundled resource or a remote image loaded with Glide. Construction resolves both
 * tint colours, applies the initial enabled state from the activate attribute, and then creates
 * the Glide request manager that displayIcon uses. setChangeColorWhenEnable can turn tinting off,
 * so later setEnabled calls only change the state.
 */
package com.oblera.domain.messaging.ui.integration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.domain.messaging.ui.R;

public class IntegrationImageButton extends AppCompatImageButton {

    /**
     * Starts true, so the setEnabled call made during construction applies the tint.
     */
    private boolean changeColorWhenEnable = true;
    private RequestManager glideRequestManager;
    @ColorInt private int enableAttachmentColor;
    @ColorInt private int disableAttachmentColor;

    public IntegrationImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IntegrationImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        enableAttachmentColor = ContextCompat.getColor(getContext(), R.color.mc_add_attachment_enable_icon_color);
        disableAttachmentColor = ContextCompat.getColor(getContext(), R.color.mc_add_attachment_disable_icon_color);
        TypedArray args = context.obtainStyledAttributes(attrs, R.styleable.IntegrationImageButton);
        // The colours must be loaded above this call. A missing activate attribute leaves the
        // button disabled.
        setEnabled(args.getBoolean(R.styleable.IntegrationImageButton_activate, false));
        args.recycle();
        this.glideRequestManager = Glide.with(this);
    }

    public void setChangeColorWhenEnable(boolean changeColorWhenEnable) {
        this.changeColorWhenEnable = changeColorWhenEnable;
    }

    /**
     * The tint is applied before the state changes. With tinting off, the previous colour filter
     * stays as it was.
     */
    @Override public void setEnabled(boolean enabled) {
        if (changeColorWhenEnable) {
            // Devices up to API 21 tint the drawable itself instead of using the view's colour
            // filter.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                setColorFilterLollipopAndPreviousVersions(enabled);
            } else {
                setColorFilter(enabled ? enableAttachmentColor : disableAttachmentColor, PorterDuff.Mode.SRC_IN );
            }
        }
        super.setEnabled(enabled);
    }

    private void setColorFilterLollipopAndPreviousVersions(boolean enabled) {
        if (getDrawable() != null) {
            // mutate() gives this button its own drawable state, so tinting does not recolour
            // other views that share the resource. With no drawable set, nothing is tinted.
            Drawable originalDrawable = getDrawable().mutate();
            originalDrawable.setColorFilter(enabled ? enableAttachmentColor : disableAttachmentColor, PorterDuff.Mode.SRC_IN);
            LayerDrawable newDrawable = new LayerDrawable(new Drawable[]{originalDrawable});
            newDrawable.setAlpha(enabled ? 255 : 128);
        }
    }

    /**
     * A non-null resource id is shown directly. Otherwise the two strings are joined into one
     * address, so "icons/chat" and ".png" give "icons/chat.png". That image is loaded as a bitmap,
     * fitted into a square of the button-size dimension, and the placeholder drawable is shown if
     * loading fails.
     */
    public void displayIcon(String baseIconNameUrl, Integer inApplicationImagePlaceholder, String iconFileExtension) {
        if (inApplicationImagePlaceholder == null) {
            RequestBuilder<Bitmap> builder = glideRequestManager.asBitmap();
            int iconSize = getResources().getDimensionPixelSize(R.dimen.mc_conversation_integration_image_button_size);
            RequestOptions placeholderOptions = new RequestOptions().override(iconSize, iconSize).fitCenter().error(R.drawable.ic_integration_placeholder);
            builder.load(baseIconNameUrl+iconFileExtension).apply(placeholderOptions).into(this);
        } else {
            setImageResource(inApplicationImagePlaceholder);
        }
    }
}
