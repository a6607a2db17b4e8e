/*
 * An image button for reply-box attachment actions whose enabled state and visibility are gated by
 * three flags: a client flag, a server flag and a reply-box flag. setEnabled refuses to enable
 * unless all three are on, while disabling always passes. setVisibility records the requested
 * visibility and refuses VISIBLE unless the server and client flags are on. The server and
 * reply-box flags start false, so the button stays disabled until both setEnableFromServer(true)
 * and setReplyBoxEnable(true) have been called, and setVisibility cannot show it before
 * setEnableFromServer(true).
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.oblera.domain.messaging.ui.R;

public class AttachmentIconImageButton extends AppCompatImageButton {

    @ColorInt
    private int enableAttachmentColor;
    @ColorInt
    private int disableAttachmentColor;
    /**
     * Last visibility asked for through setVisibility, reapplied when the server flag turns on.
     */
    private int visibleOnceEnableFromServer = View.VISIBLE;
    private boolean changeColorWhenEnable = true;

    /**
     * Package-visible so subclasses can set it from configuration in their constructors.
     */
    boolean isEnableInClient = true;
    private boolean isEnableFromServer;
    private boolean isReplyBoxEnable;


    public AttachmentIconImageButton(Context context) {
        super(context);
        init(context);
    }

    public AttachmentIconImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AttachmentIconImageButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        enableAttachmentColor = ContextCompat.getColor(context, R.color.mc_add_attachment_enable_icon_color);
        disableAttachmentColor = ContextCompat.getColor(context, R.color.mc_add_attachment_disable_icon_color);
    }


    @Override
    public void setVisibility(int visibility) {
        visibleOnceEnableFromServer = visibility;
        // Requests other than VISIBLE, such as GONE or INVISIBLE, always pass, so hiding works
        // even while the flags block showing.
        if (!(isEnableFromServer && isEnableInClient) && View.VISIBLE == visibility) {
            return;
        }
        super.setVisibility(visibility);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled && (!isEnableFromServer || !isEnableInClient || !isReplyBoxEnable)) {
            return;
        }
        // The colour changes only on an actual state change and only while colour switching is on;
        // SRC_IN replaces the icon's colour with the enable or disable colour.
        if (changeColorWhenEnable && isEnabled() != enabled) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                setColorFilterLollipopAndPreviousVersions(enabled);
            } else {
                setColorFilter(enabled ? enableAttachmentColor : disableAttachmentColor, PorterDuff.Mode.SRC_IN);
            }
        }
        super.setEnabled(enabled);
    }

    private void setColorFilterLollipopAndPreviousVersions(boolean enabled) {
        // On API 21 and lower the tint goes on the mutated drawable, so its colour state is not
        // shared with other uses of the same drawable.
        if (getDrawable() == null) return;
        Drawable drawable = getDrawable().mutate();
        drawable.setColorFilter(enabled ? enableAttachmentColor : disableAttachmentColor, PorterDuff.Mode.SRC_IN);
        Drawable[] arr = new Drawable[1];
        arr[0] = drawable;
        LayerDrawable layerDrawable = new LayerDrawable(arr);
        layerDrawable.setAlpha(enabled ? 255 : 128);
    }

    public void setVisibleOnceEnableFromServer(int visibleOnceEnableFromServer) {
        this.visibleOnceEnableFromServer = visibleOnceEnableFromServer;
        setVisibility(visibleOnceEnableFromServer);
    }

    public boolean isEnableFromServer() {
        return isEnableFromServer;
    }

    public void setEnableFromServer(boolean enableFromServer) {
        isEnableFromServer = enableFromServer;
        // Turning the server flag on enables the button only if the client and reply-box flags are
        // also on.
        setEnabled(enableFromServer);
        // Hiding goes straight to the view, so the remembered visibility is kept for turning on.
        if (enableFromServer) {
            setVisibility(visibleOnceEnableFromServer);
        } else {
            super.setVisibility(View.GONE);
        }
    }

    public void setChangeColorWhenEnable(boolean changeColorWhenEnable) {
        this.changeColorWhenEnable = changeColorWhenEnable;
    }

    public void setReplyBoxEnable(boolean replyBoxEnable) {
        isReplyBoxEnable = replyBoxEnable;
        // Turning the reply box off always disables the button; turning it on enables it only when
        // the server and client flags are on.
        setEnabled(replyBoxEnable);
    }

    public void setEnableInClient(boolean enableInClient) {
        isEnableInClient = enableInClient;
        // Turning the client flag back on neither re-enables nor re-shows the button. Because
        // setVisibility(GONE) records GONE as the remembered visibility, a later
        // setEnableFromServer(true) keeps the button hidden until
        // setVisibleOnceEnableFromServer(VISIBLE) is called.
        if (!enableInClient) {
            setEnabled(false);
            setVisibility(GONE);
        }
    }
}
