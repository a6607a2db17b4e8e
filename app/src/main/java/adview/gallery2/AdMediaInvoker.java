/*
 * A no-argument function object that reports a media click on its stored ad through a
 * three-argument callback and returns Unit. The media index is always 0, and the variant only
 * selects the media type.
 */
package adview.gallery2;

import app.alritor.AdMediaType;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import fr.ixvator.core.ad.Ad;

public final class AdMediaInvoker implements Function0 {
    public final int variant;
    public final Function3 onMediaClick;
    public final Ad ad;

    public AdMediaInvoker(Function3 onMediaClick, Ad ad, int variant) {
        this.variant = variant;
        this.onMediaClick = onMediaClick;
        this.ad = ad;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        // Example: variant 0 calls onMediaClick(0, AD_MEDIA_VIDEO, ad), while variant 1 or any
        // other value calls onMediaClick(0, AD_MEDIA_VIRTUAL_TOUR, ad).
        switch (this.variant) {
            case 0:
                this.onMediaClick.invoke(0, AdMediaType.AD_MEDIA_VIDEO, this.ad);
                break;
            default:
                this.onMediaClick.invoke(0, AdMediaType.AD_MEDIA_VIRTUAL_TOUR, this.ad);
                break;
        }
        return Unit.INSTANCE;
    }
}
