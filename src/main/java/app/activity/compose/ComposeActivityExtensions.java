package app.activity.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.m0_2;

import androidx.compose.runtime.internal.ComposableLambda;

import app.jalnodor.EnumEntriesFactory;

@SuppressWarnings("all")
public abstract class ComposeActivityExtensions {
    /**
     * -2 is WRAP_CONTENT for both width and height.
     */
    public static final android.view.ViewGroup.LayoutParams wrapContentParams = new android.view.ViewGroup.LayoutParams(-2, -2);

    public static final void setComposeContent(ComponentActivity componentActivity, ComposableLambda content) {
        ViewGroup viewGroup = (ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        ComposeView composeView = null;
        if (childAt instanceof ComposeView) {
            composeView = (ComposeView) childAt;
        }
        // An existing ComposeView as the first content child is reused, so repeated calls replace
        // its content instead of adding another view.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView composeView2 = new ComposeView(componentActivity, null, 6, 0);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);
        View decorView = componentActivity.getWindow().getDecorView();
        // Each owner is set on the decor view only when its getter returns null, so values already
        // present are kept. All are set before setContentView.
        if (m0_2.a(decorView) == null) {
            m0_2.e(decorView, componentActivity);
        }
        if (m0_2.b(decorView) == null) {
            m0_2.f(decorView, componentActivity);
        }
        if (EnumEntriesFactory.getSavedStateOwner(decorView) == null) {
            EnumEntriesFactory.setSavedStateOwner(decorView, componentActivity);
        }
        componentActivity.setContentView(composeView2, wrapContentParams);
    }
}
