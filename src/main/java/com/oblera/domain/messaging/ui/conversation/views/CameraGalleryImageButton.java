/*
 * Camera and gallery attachment button whose client flag comes from the configuration's
 * send-message-attachments setting, read after the base constructor runs. When that setting is
 * off, the button is hidden, and because the remembered visibility becomes GONE it stays hidden
 * even after the server flag turns on.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.oblera.domain.messaging.ui.MessagingUI;

public class CameraGalleryImageButton extends AttachmentIconImageButton {

    public CameraGalleryImageButton(Context context) {
        super(context);
        init();
    }

    public CameraGalleryImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraGalleryImageButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        isEnableInClient = MessagingUI.INSTANCE
                .getObjectLocator()
                .provideMessagingAgentConfiguration()
                .getActiveSendMessageAttachments();
        if(!isEnableInClient){
            setVisibility(GONE);
        }
    }
}
