/*
 * Click callback that takes a character offset and opens a fixed URL through the stored URI
 * handler when the text has a "linkTag" annotation at that offset. The three kind branches run
 * identical code, so kind does not change the behaviour.
 */
package uiactions;

import text.CharSequenceText;

import kotlin.Unit;

import app.collections.ListUtils;

import androidx.compose.ui.platform.d0_2;

import kotlin.jvm.functions.Function1;

public final class LinkClickHandler implements Function1 {
    public final int kind;
    public final CharSequenceText linkHost;
    public final d0_2 uriHandler;
    public final String url;

    public LinkClickHandler(CharSequenceText charSequenceText, d0_2 uriHandler, String url, int kind) {
        this.kind = kind;
        this.linkHost = charSequenceText;
        this.uriHandler = uriHandler;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be a non-null Integer, or the cast or unboxing throws.
                int intValue = ((Integer) obj).intValue();
                // Annotations are queried over the zero-length range at the offset. firstOrNull
                // yields null when none match, and then nothing is opened.
                if (ListUtils.firstOrNull(this.linkHost.getAnnotations(intValue, intValue, "linkTag")) != null) {
                    this.uriHandler.a(this.url);
                }
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                if (ListUtils.firstOrNull(this.linkHost.getAnnotations(intValue2, intValue2, "linkTag")) != null) {
                    this.uriHandler.a(this.url);
                }
                return Unit.INSTANCE;
            default:
                int intValue3 = ((Integer) obj).intValue();
                if (ListUtils.firstOrNull(this.linkHost.getAnnotations(intValue3, intValue3, "linkTag")) != null) {
                    this.uriHandler.a(this.url);
                }
                return Unit.INSTANCE;
        }
    }
}
