/*
 * Location message attachment button whose client flag comes from the configuration's
 * location-message setting, read after the base constructor runs. When it is off, the button is
 * set GONE, which the base class records as the visibility to restore, so enabling from the server
 * keeps it hidden.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.oblera.domain.messaging.ui.MessagingUI;

public class LocationImageButton extends AttachmentIconImageButton {
    public LocationImageButton(Context context) {
        super(context);
        init();
    }

    public LocationImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LocationImageButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        isEnableInClient = MessagingUI.INSTANCE.getObjectLocator().provideMessagingAgentConfiguration().getActiveLocationMessage();
        if(!isEnableInClient){
            setVisibility(GONE);
        }
    }
}
