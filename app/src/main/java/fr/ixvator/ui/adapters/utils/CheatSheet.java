package fr.ixvator.ui.adapters.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Presents a toast containing a description right next to a view when it is long clicked.
 * Use this for icons in action bars, etc, which have no descriptive text next to them.
 * <p/>
 * <code>
 * CheatSheet.setup(findViewById(R.id.button_a), "Watch the static noise");</code>
 */
public final class CheatSheet {

    /**
     * Set up a CheatSheet for the provided {@link View}. Calling this method
     * attaches an {@link View.OnLongClickListener}, which shows a Toast with a helpful
     * description for the given view. The toast is displayed above the view, or under
     * it when the view is near the top of the screen.
     *
     * @param view            the {@link View} to attach the CheatSheet to.
     * @param descriptionText the text description to be used
     */
    public static void setup(View view, final CharSequence descriptionText) {

        // Replaces any long-click listener already set on the view.
        view.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                return CheatSheet.showCheatSheet(view, descriptionText);
            }
        });
    }

    /**
     * Static class.
     */
    private CheatSheet() {
        // Thrown so that even reflection cannot create an instance.
        throw new UnsupportedOperationException();
    }

    /**
     * Shows a toast with the given description next to the view.
     *
     * @param view            the view next to which the toast is shown
     * @param descriptionText the text to show
     * @return true if a toast was shown
     */
    private static boolean showCheatSheet(View view, CharSequence descriptionText) {
        CharSequence contentDescription = descriptionText;

        // With no text, false is returned so the long click is not consumed and normal handling
        // goes on.
        if (TextUtils.isEmpty(contentDescription)) {
            return false;
        }

        final int[] screenPos = new int[2]; // origin is device display
        final Rect displayFrame = new Rect(); // includes decorations (e.g. status bar)
        view.getLocationOnScreen(screenPos);
        view.getWindowVisibleDisplayFrame(displayFrame);

        final Context context = view.getContext();
        final int viewWidth = view.getWidth();
        final int viewHeight = view.getHeight();
        final int viewCenterX = screenPos[0] + viewWidth / 2;
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The toast height is not known before it is shown, so 48dp is assumed, e.g. 96px at
        // density 2.
        final int estimatedToastHeight = (int) (48 * context.getResources().getDisplayMetrics().density);

        Toast cheatSheet = Toast.makeText(context, contentDescription, Toast.LENGTH_SHORT);

        // Views nearer the top than one toast height would push the toast off screen, so it is
        // shown below them instead.
        final boolean showBelow = screenPos[1] < estimatedToastHeight;
        if (showBelow) {
            // Show below
            // Offsets are after decorations (e.g. status bar) are factored in
            cheatSheet.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, viewCenterX - screenWidth / 2, screenPos[1] - displayFrame.top + viewHeight);
        } else {
            // Show above
            // Offsets are after decorations (e.g. status bar) are factored in
            cheatSheet.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, viewCenterX - screenWidth / 2, screenPos[1] - displayFrame.top - estimatedToastHeight);
        }

        cheatSheet.show();
        return true;
    }
}
