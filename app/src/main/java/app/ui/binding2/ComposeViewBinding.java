/*
 * View binding that holds a LinearLayout and a ComposeView supplied by the caller; getRoot returns
 * the LinearLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeViewBinding implements ViewBinding {
    public final ComposeView composeView;
    public final LinearLayout rootLayout;

    public ComposeViewBinding(LinearLayout rootLayout, ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
