package app.zalvavo;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import com.fenlelia.features.zalvavo.model.AdData;
import com.fenlelia.features.zalvavo.model.WelleNix;

import kotlin.jvm.functions.Function2;

public interface AdPromotionRenderer {
    ComposableLambda showAd(AdData adData, WelleNix welleNix, Modifier modifier);

    // Bit 4 of the mask selects the default modifier; the close behaviour is always the default one.
    static Function2 showAd$default(AdPromotionRenderer adPromotionRenderer, AdData adData, Modifier modifier, int defaults) {
        // Only bit 4 of the mask is read. Other bits are ignored, so this helper never lets a
        // caller choose a close behaviour other than the default.
        if ((defaults & 4) != 0) {
            modifier = Modifier.Companion;
        }
        return adPromotionRenderer.showAd(adData, WelleNix.Default.INSTANCE, modifier);
    }
}
