/*
 * No-argument callback that opens a stored URL with a stored Context, picking one AppUtils routine
 * by variant. Most branches return Unit.INSTANCE; only the default branch returns something else.
 */
package app.lambdas;

import kotlin.Unit;
import android.content.Context;
import android.webkit.URLUtil;
import app.coroutines10.AppUtils;

public final class UrlAction implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 9 pick a specific routine; any other value falls to the default branch.
     */
    public final int variant;
    public final Context context;
    public final String $url;

    public UrlAction(Context context, String url, int variant) {
        this.variant = variant;
        this.context = context;
        this.$url = url;
    }

    @Override
    public final Object invoke() {
        // 14 is the default-argument mask for the two boolean flags
        switch (this.variant) {
            // Variants 0, 2, 6 and 7 make the identical openUrl call, so they behave the same.
            case 0:
                AppUtils.openUrl(this.context, this.$url, false, false, 14);
                break;
            // Variants 1 and 9 both go straight to openInBrowser with no validity check, unlike
            // variant 8.
            case 1:
                AppUtils.openInBrowser(this.context, this.$url);
                break;
            case 2:
                AppUtils.openUrl(this.context, this.$url, false, false, 14);
                break;
            // Variants 3, 4 and 5 each hand the URL to their own routine: openLink, launchLink and
            // handleLink respectively.
            case 3:
                AppUtils.openLink(this.context, this.$url);
                break;
            case 4:
                AppUtils.launchLink(this.context, this.$url);
                break;
            case 5:
                AppUtils.handleLink(this.context, this.$url);
                break;
            case 6:
                AppUtils.openUrl(this.context, this.$url, false, false, 14);
                break;
            case 7:
                AppUtils.openUrl(this.context, this.$url, false, false, 14);
                break;
            case 8: {
                // Only this branch checks the URL first; an invalid URL does nothing and still
                // returns Unit.INSTANCE.
                String url = this.$url;
                if (URLUtil.isValidUrl(url)) {
                    AppUtils.openInBrowser(this.context, url);
                }
                return Unit.INSTANCE;
            }
            case 9:
                AppUtils.openInBrowser(this.context, this.$url);
                break;
            default: {
                // The default branch returns the Boolean result of openUrl, or null when the URL
                // is null, instead of Unit.INSTANCE.
                String url = this.$url;
                return url != null ? Boolean.valueOf(AppUtils.openUrl(this.context, url, false, false, 14)) : null;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the same fields as the other constructor, with url and context swapped in the parameter
     * list; variant still comes last.
     */
    public UrlAction(String url, Context context, int variant) {
        this.variant = variant;
        this.$url = url;
        this.context = context;
    }
}
