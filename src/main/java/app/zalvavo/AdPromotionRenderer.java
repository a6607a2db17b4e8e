package app.zalvavo;

import T0.e_2;

import Y0.o_2;
import Y0.r_2;

import com.fenlelia.features.zalvavo.model.AdData;
import com.fenlelia.features.zalvavo.model.WelleNix;

import he0.n_2;

public interface AdPromotionRenderer {
    e_2 showAd(AdData adData, WelleNix welleNix, r_2 modifier);

    // Bit 4 of the mask selects the default modifier; the close behaviour is always the default one.
    static n_2 showAd$default(AdPromotionRenderer adPromotionRenderer, AdData adData, r_2 modifier, int i) {
        // Only bit 4 of the mask is read. Other bits are ignored, so this helper never lets a
        // caller choose a close behaviour other than the default.
        if ((i & 4) != 0) {
            modifier = o_2.b;
        }
        return adPromotionRenderer.showAd(adData, WelleNix.Default.INSTANCE, modifier);
    }
}
