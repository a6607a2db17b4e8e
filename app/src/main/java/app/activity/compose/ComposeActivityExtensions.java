/*
 * Installs a composable lambda as an activity's window content. It reuses a ComposeView that is
 * already the first child of the content frame, or else creates one. Before attaching the new
 * view, it fills in any missing view-tree owners on the decor view.
 */
package app.activity.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

@SuppressWarnings("all")
public abstract class ComposeActivityExtensions {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
     */
    public static final android.view.ViewGroup.LayoutParams wrapContentParams = new android.view.ViewGroup.LayoutParams(-2, -2);

    public static final void setComposeContent(ComponentActivity componentActivity, ComposableLambda content) {
        ViewGroup viewGroup = (ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        ComposeView composeView = null;
        // Only the first child is checked, so a ComposeView placed at any other index is not
        // reused and a new one is created.
        if (childAt instanceof ComposeView) {
            composeView = (ComposeView) childAt;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent((kotlin.jvm.functions.Function2) content);
            return;
        }
        ComposeView composeView2 = new ComposeView(componentActivity);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent((kotlin.jvm.functions.Function2) content);
        View decorView = componentActivity.getWindow().getDecorView();
        // Each owner is set only when the decor view has none, so owners registered earlier are
        // kept, and the activity fills any gap before the ComposeView is attached and looks them
        // up.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, componentActivity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, componentActivity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, componentActivity);
        }
        componentActivity.setContentView(composeView2, wrapContentParams);
    }
}
