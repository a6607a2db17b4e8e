/*
 * Image button that recolours its icon to match its enabled state. Each constructor loads an
 * enabled and a disabled colour, and each setEnabled call tints the icon with one of them.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.oblera.domain.messaging.ui.R;

public class SendImageButton extends AppCompatImageButton {

    @ColorInt private int enableColor;
    @ColorInt private int disableColor;

    public SendImageButton(Context context) {
        super(context);
        init(context);
    }

    public SendImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SendImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor, so both colours are resolved before any later setEnabled call
     * picks one.
     */
    private void init(Context context) {
        enableColor = ContextCompat.getColor(context, R.color.mc_send_message_enabled_color);
        disableColor = ContextCompat.getColor(context, R.color.mc_send_message_disabled_color);
    }


    @Override public void setEnabled(boolean enabled ) {
        super.setEnabled( enabled );
        // SRC_IN keeps the icon's shape and alpha but swaps its colours for the chosen one.
        setColorFilter(enabled ? enableColor:disableColor, PorterDuff.Mode.SRC_IN );
    }

}
