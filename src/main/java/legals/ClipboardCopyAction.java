/*
 * A no-argument action that passes a captured string to a on a d0_2 value, with the branch picked
 * by classId. Most ids make the call directly and let any exception propagate. Id 4 hands any
 * Throwable to ComposeUtils.toFailure instead, and id 5 does the same after replacing a null
 * string with an empty one.
 */
package legals;

import kotlin.Unit;

import androidx.compose.ui.platform.d0_2;

import app.ui2.ComposeUtils;

import kotlin.jvm.functions.Function0;

public final class ClipboardCopyAction implements Function0 {
    public final int classId;
    public final d0_2 clipboard;
    /**
     * May be null. Only branch 5 substitutes a value; every other branch passes null as is.
     */
    public final String text;

    public ClipboardCopyAction(d0_2 clipboard, String text, int classId) {
        this.classId = classId;
        this.clipboard = clipboard;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.clipboard.a(this.text);
                return Unit.INSTANCE;
            case 1:
                this.clipboard.a(this.text);
                return Unit.INSTANCE;
            case 2:
                this.clipboard.a(this.text);
                return Unit.INSTANCE;
            case 3:
                this.clipboard.a(this.text);
                return Unit.INSTANCE;
            case 4:
                d0_2 clipboardManager = this.clipboard;
                String str = this.text;
                // A failure is captured and otherwise ignored.
                try {
                    clipboardManager.a(str);
                } catch (Throwable e) {
                    ComposeUtils.toFailure(e);
                }
                return Unit.INSTANCE;
            case 5:
                d0_2 clipboardManager2 = this.clipboard;
                String str2 = this.text;
                // For example, null text becomes "" here, so a receives an empty string rather
                // than null.
                if (str2 == null) {
                    str2 = "";
                }
                try {
                    clipboardManager2.a(str2);
                } catch (Throwable e) {
                    // As in branch 4, the Throwable goes to toFailure and invoke still returns
                    // Unit.
                    ComposeUtils.toFailure(e);
                }
                return Unit.INSTANCE;
            case 6:
                this.clipboard.a(this.text);
                return Unit.INSTANCE;
            case 7:
                this.clipboard.a(this.text);
                return Unit.INSTANCE;
            // Negative ids and ids above 7 reach this direct call.
            default:
                this.clipboard.a(this.text);
                return Unit.INSTANCE;
        }
    }
}
