/*
 * Rounded avatar image that is switched off entirely when the messaging configuration disables
 * avatars. The configuration is read once in init; while it is off, setVisibility always forces
 * GONE and setEnabled is ignored.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.joooonho.SelectableRoundedImageView;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.R;

public class AvatarImage extends SelectableRoundedImageView {

    private boolean isActiveDisplayAvatar;

    /**
     * Unlike the attribute constructors, this one leaves the scale type to the superclass.
     */
    public AvatarImage(Context context) {
        super(context);
        init();
    }

    /**
     * Delegates with style 0 so that the scale type attribute is still read.
     */
    public AvatarImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.SelectableRoundedImageView,
                defStyleAttr, 0);

        // The attribute holds an index into ScaleType.values(); -1 means it was not set.
        int index = a.getInt(R.styleable.SelectableRoundedImageView_android_scaleType, -1);
        if (index >= 0) {
            setScaleType(ImageView.ScaleType.values()[index]);
        } else {
            // default scaletype to CENTER_CROP
            setScaleType(ScaleType.CENTER_CROP);
        }

        a.recycle();

        init();
    }

    private void init() {
        // Read only at construction, so the flag stays fixed for the life of this view.
        isActiveDisplayAvatar = MessagingUI.INSTANCE.getObjectLocator().provideMessagingAgentConfiguration().getActiveDisplayAvatars();
        if(!isActiveDisplayAvatar){
            setVisibility(GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if(!isActiveDisplayAvatar){
            super.setVisibility(GONE);
        } else {
            super.setVisibility(visibility);
        }
    }

    @Override
    public void setEnabled(boolean enabled){
        if (isActiveDisplayAvatar) {
            super.setEnabled(enabled);
        }
    }
}
