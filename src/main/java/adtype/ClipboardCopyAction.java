/*
 * Zero-argument callback that copies a fixed string to the clipboard as plain text and, on Android
 * API 32 or lower, shows a short toast confirming the copy. The mode given at construction only
 * picks the string resource the toast shows: mode 0 uses one resource, while mode 1 and every
 * other value share a second. invoke always returns Unit.
 */
package adtype;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.ui.support.ComposablesKt;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.ClipboardManager;

import app.text.CharSequenceText;

public final class ClipboardCopyAction implements Function0 {
    public final Context context;
    // Selects which of the merged lambda bodies runs.
    public final int mode;
    public final ClipboardManager state;
    public final String text;

    public ClipboardCopyAction(ClipboardManager clipboardManager, String text, Context context, int mode) {
        this.mode = mode;
        this.state = clipboardManager;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The clipboard passed in must be an AndroidClipboardManager; any other
                // implementation throws ClassCastException here.
                AndroidClipboardManager clipboard = (AndroidClipboardManager) this.state;
                CharSequenceText charSequenceText = new CharSequenceText(this.text);
                // The text goes through buildSpannedText before being stored in a clip labelled
                // "plain text".
                clipboard.a.setPrimaryClip(ClipData.newPlainText("plain text", ComposablesKt.buildSpannedText(charSequenceText)));
                // From API 33 the system shows its own copy confirmation, so the toast is limited
                // to older versions.
                if (Build.VERSION.SDK_INT <= 32) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.context, 2132089492, 0).show();
                }
                return unit;
            case 1:
                AndroidClipboardManager clipboard2 = (AndroidClipboardManager) this.state;
                CharSequenceText charSequenceText2 = new CharSequenceText(this.text);
                clipboard2.a.setPrimaryClip(ClipData.newPlainText("plain text", ComposablesKt.buildSpannedText(charSequenceText2)));
                if (Build.VERSION.SDK_INT <= 32) {
                    Toast.makeText(this.context, 2132088647, 0).show();
                }
                return unit;
            // Any mode other than 0 or 1 lands here and behaves exactly like mode 1.
            default:
                AndroidClipboardManager clipboard3 = (AndroidClipboardManager) this.state;
                CharSequenceText charSequenceText3 = new CharSequenceText(this.text);
                clipboard3.a.setPrimaryClip(ClipData.newPlainText("plain text", ComposablesKt.buildSpannedText(charSequenceText3)));
                if (Build.VERSION.SDK_INT <= 32) {
                    Toast.makeText(this.context, 2132088647, 0).show();
                }
                return unit;
        }
    }
}
