/*
 * Holds a theme's colors and five float dimensions as observable state, one object per value,
 * built once from raw arguments and read back through getters that unwrap the state on every call.
 * The constructor takes 54 color longs and 5 floats, and their positions do not follow the field
 * order for every group, so callers must match the parameter list exactly. Getters return the long
 * inside the stored ColorValue, and toString builds a readable dump from the same reads.
 */
package ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.ObservableState;
import app.compose.runtime.ScrollState;
import app.graphics.ColorValue;
import colors.ColorStates;

public final class ThemeColors {
    /**
     * Each color field is a state holding a ColorValue; the getters below cast it to
     * ObservableState to read it.
     */
    public final MutableState accent;
    public final MutableState accentContainer;
    public final MutableState accentVariant;
    public final MutableState alert;
    public final MutableState alertContainer;
    public final MutableState background;
    public final MutableState backgroundVariant;
    public final MutableState basic;
    public final MutableState basicContainer;
    /**
     * dim1 to dim5 hold the five float arguments and are read with getFloatValue.
     */
    public final ScrollState dim1;
    public final ScrollState dim2;
    public final ScrollState dim3;
    public final ScrollState dim4;
    public final ScrollState dim5;
    public final MutableState error;
    public final MutableState errorContainer;
    public final MutableState info;
    public final MutableState infoContainer;
    public final MutableState main;
    public final MutableState mainContainer;
    public final MutableState mainVariant;
    public final MutableState neutral;
    public final MutableState neutralContainer;
    public final MutableState onAccent;
    public final MutableState onAccentContainer;
    public final MutableState onAccentVariant;
    public final MutableState onAlert;
    public final MutableState onAlertContainer;
    public final MutableState onBackground;
    public final MutableState onBackgroundVariant;
    public final MutableState onBasic;
    public final MutableState onBasicContainer;
    public final MutableState onError;
    public final MutableState onErrorContainer;
    public final MutableState onInfo;
    public final MutableState onInfoContainer;
    public final MutableState onMain;
    public final MutableState onMainContainer;
    public final MutableState onMainVariant;
    public final MutableState onNeutral;
    public final MutableState onNeutralContainer;
    /**
     * Filled from j24; no getter in this class reads it.
     */
    public final MutableState onNeutralContainerAlt;
    public final MutableState onOutline;
    public final MutableState onSupport;
    public final MutableState onSupportContainer;
    public final MutableState onSupportVariant;
    public final MutableState onSupportVariantAlt;
    public final MutableState onSurface;
    public final MutableState onSurfaceHigh;
    public final MutableState onSurfaceVariant;
    public final MutableState outline;
    public final MutableState outlineHigh;
    public final MutableState outlineVariant;
    public final MutableState scrim;
    public final MutableState support;
    public final MutableState supportContainer;
    public final MutableState supportVariant;
    public final MutableState surface;
    public final MutableState surfaceTint;

    /**
     * Argument positions map as follows: j to j22 feed accent through onSupportVariant in field
     * order; j23 to j26 feed onSurfaceHigh, onNeutralContainerAlt, outlineVariant and
     * onSupportVariantAlt; j27 to j42 feed the alert, error, info and neutral groups, four each as
     * base, on, container and on-container; j43 to j54 feed background through scrim; f to f5 feed
     * dim1 to dim5. Example: the scrim color is the 54th long, j54.
     */
    public ThemeColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16, long j17, long j18, long j19, long j20, long j21, long j22, long j23, long j24, long j25, long j26, long j27, long j28, long j29, long j30, long j31, long j32, long j33, long j34, long j35, long j36, long j37, long j38, long j39, long j40, long j41, long j42, long j43, long j44, long j45, long j46, long j47, long j48, long j49, long j50, long j51, long j52, long j53, long j54, float f, float f2, float f3, float f4, float f5) {
        // One object from Composer.Companion.getEmpty() is passed as the second argument to every
        // color state.
        Object policy = Composer.Companion.getEmpty();
        // accent is the only color built through f_2.i with an explicit ColorValue; every other
        // color goes through ColorStates.createColorState with the raw long.
        this.accent = androidx.compose.runtime.f_2.i(new ColorValue(j), policy);
        this.onAccent = ColorStates.createColorState(j2, policy);
        this.accentContainer = ColorStates.createColorState(j3, policy);
        this.onAccentContainer = ColorStates.createColorState(j4, policy);
        this.accentVariant = ColorStates.createColorState(j5, policy);
        this.onAccentVariant = ColorStates.createColorState(j6, policy);
        this.basic = ColorStates.createColorState(j7, policy);
        this.onBasic = ColorStates.createColorState(j8, policy);
        this.basicContainer = ColorStates.createColorState(j9, policy);
        this.onBasicContainer = ColorStates.createColorState(j10, policy);
        this.main = ColorStates.createColorState(j11, policy);
        this.onMain = ColorStates.createColorState(j12, policy);
        this.mainContainer = ColorStates.createColorState(j13, policy);
        this.onMainContainer = ColorStates.createColorState(j14, policy);
        this.mainVariant = ColorStates.createColorState(j15, policy);
        this.onMainVariant = ColorStates.createColorState(j16, policy);
        this.support = ColorStates.createColorState(j17, policy);
        this.onSupport = ColorStates.createColorState(j18, policy);
        this.supportContainer = ColorStates.createColorState(j19, policy);
        this.onSupportContainer = ColorStates.createColorState(j20, policy);
        this.supportVariant = ColorStates.createColorState(j21, policy);
        this.onSupportVariant = ColorStates.createColorState(j22, policy);
        // The background group takes j43 onward even though it is assigned before j23; each
        // assignment is independent, so this order has no effect on the result.
        this.background = ColorStates.createColorState(j43, policy);
        this.onBackground = ColorStates.createColorState(j44, policy);
        this.backgroundVariant = ColorStates.createColorState(j45, policy);
        this.onBackgroundVariant = ColorStates.createColorState(j46, policy);
        this.surface = ColorStates.createColorState(j47, policy);
        this.onSurface = ColorStates.createColorState(j48, policy);
        // j49 and j50 land in onSurfaceVariant and onOutline, between onSurface and surfaceTint.
        this.onSurfaceVariant = ColorStates.createColorState(j49, policy);
        this.onOutline = ColorStates.createColorState(j50, policy);
        this.surfaceTint = ColorStates.createColorState(j51, policy);
        this.outline = ColorStates.createColorState(j52, policy);
        this.outlineHigh = ColorStates.createColorState(j53, policy);
        this.scrim = ColorStates.createColorState(j54, policy);
        // j23 to j26 are assigned here, after the later parameters.
        this.onSurfaceHigh = ColorStates.createColorState(j23, policy);
        this.onNeutralContainerAlt = ColorStates.createColorState(j24, policy);
        this.outlineVariant = ColorStates.createColorState(j25, policy);
        this.onSupportVariantAlt = ColorStates.createColorState(j26, policy);
        this.alert = ColorStates.createColorState(j27, policy);
        this.onAlert = ColorStates.createColorState(j28, policy);
        this.alertContainer = ColorStates.createColorState(j29, policy);
        this.onAlertContainer = ColorStates.createColorState(j30, policy);
        this.error = ColorStates.createColorState(j31, policy);
        this.onError = ColorStates.createColorState(j32, policy);
        this.errorContainer = ColorStates.createColorState(j33, policy);
        this.onErrorContainer = ColorStates.createColorState(j34, policy);
        this.info = ColorStates.createColorState(j35, policy);
        this.onInfo = ColorStates.createColorState(j36, policy);
        this.infoContainer = ColorStates.createColorState(j37, policy);
        this.onInfoContainer = ColorStates.createColorState(j38, policy);
        this.neutral = ColorStates.createColorState(j39, policy);
        this.onNeutral = ColorStates.createColorState(j40, policy);
        this.neutralContainer = ColorStates.createColorState(j41, policy);
        this.onNeutralContainer = ColorStates.createColorState(j42, policy);
        // The five dims are built by f_2.f from the float arguments, in order.
        this.dim1 = androidx.compose.runtime.f_2.f(f);
        this.dim2 = androidx.compose.runtime.f_2.f(f2);
        this.dim3 = androidx.compose.runtime.f_2.f(f3);
        this.dim4 = androidx.compose.runtime.f_2.f(f4);
        this.dim5 = androidx.compose.runtime.f_2.f(f5);
    }

    /**
     * Returns the color passed as j; each call reads the state again, so a change shows on the
     * next call.
     */
    public final long getAccent() {
        return ((ColorValue) ((ObservableState) this.accent).getValue()).value;
    }

    /**
     * Returns the color passed as j3.
     */
    public final long getAccentContainer() {
        return ((ColorValue) ((ObservableState) this.accentContainer).getValue()).value;
    }

    /**
     * Returns the color passed as j27.
     */
    public final long getAlert() {
        return ((ColorValue) ((ObservableState) this.alert).getValue()).value;
    }

    /**
     * Returns the color passed as j29.
     */
    public final long getAlertContainer() {
        return ((ColorValue) ((ObservableState) this.alertContainer).getValue()).value;
    }

    /**
     * Returns the color passed as j43.
     */
    public final long getBackground() {
        return ((ColorValue) ((ObservableState) this.background).getValue()).value;
    }

    /**
     * Returns the color passed as j45.
     */
    public final long getBackgroundVariant() {
        return ((ColorValue) ((ObservableState) this.backgroundVariant).getValue()).value;
    }

    /**
     * Returns the color passed as j7.
     */
    public final long getBasic() {
        return ((ColorValue) ((ObservableState) this.basic).getValue()).value;
    }

    /**
     * Returns the color passed as j9.
     */
    public final long getBasicContainer() {
        return ((ColorValue) ((ObservableState) this.basicContainer).getValue()).value;
    }

    /**
     * Returns the current dim2 value, first set from f2.
     */
    public final float getDim2() {
        return this.dim2.getFloatValue();
    }

    /**
     * Returns the current dim3 value, first set from f3.
     */
    public final float getDim3() {
        return this.dim3.getFloatValue();
    }

    /**
     * Returns the current dim5 value, first set from f5.
     */
    public final float getDim5() {
        return this.dim5.getFloatValue();
    }

    /**
     * Returns the color passed as j31.
     */
    public final long getError() {
        return ((ColorValue) ((ObservableState) this.error).getValue()).value;
    }

    /**
     * Returns the color passed as j33.
     */
    public final long getErrorContainer() {
        return ((ColorValue) ((ObservableState) this.errorContainer).getValue()).value;
    }

    /**
     * Returns the color passed as j35.
     */
    public final long getInfo() {
        return ((ColorValue) ((ObservableState) this.info).getValue()).value;
    }

    /**
     * Returns the color passed as j37.
     */
    public final long getInfoContainer() {
        return ((ColorValue) ((ObservableState) this.infoContainer).getValue()).value;
    }

    /**
     * Returns the color passed as j11.
     */
    public final long getMain() {
        return ((ColorValue) ((ObservableState) this.main).getValue()).value;
    }

    /**
     * Returns the color passed as j13.
     */
    public final long getMainContainer() {
        return ((ColorValue) ((ObservableState) this.mainContainer).getValue()).value;
    }

    /**
     * Returns the color passed as j15.
     */
    public final long getMainVariant() {
        return ((ColorValue) ((ObservableState) this.mainVariant).getValue()).value;
    }

    /**
     * Returns the color passed as j39.
     */
    public final long getNeutral() {
        return ((ColorValue) ((ObservableState) this.neutral).getValue()).value;
    }

    /**
     * Returns the color passed as j41.
     */
    public final long getNeutralContainer() {
        return ((ColorValue) ((ObservableState) this.neutralContainer).getValue()).value;
    }

    /**
     * Returns the color passed as j2.
     */
    public final long getOnAccent() {
        return ((ColorValue) ((ObservableState) this.onAccent).getValue()).value;
    }

    /**
     * Returns the color passed as j4.
     */
    public final long getOnAccentContainer() {
        return ((ColorValue) ((ObservableState) this.onAccentContainer).getValue()).value;
    }

    /**
     * Returns the color passed as j28.
     */
    public final long getOnAlert() {
        return ((ColorValue) ((ObservableState) this.onAlert).getValue()).value;
    }

    /**
     * Returns the color passed as j30.
     */
    public final long getOnAlertContainer() {
        return ((ColorValue) ((ObservableState) this.onAlertContainer).getValue()).value;
    }

    /**
     * Returns the color passed as j44.
     */
    public final long getOnBackground() {
        return ((ColorValue) ((ObservableState) this.onBackground).getValue()).value;
    }

    /**
     * Returns the color passed as j46.
     */
    public final long getOnBackgroundVariant() {
        return ((ColorValue) ((ObservableState) this.onBackgroundVariant).getValue()).value;
    }

    /**
     * Returns the color passed as j10.
     */
    public final long getOnBasicContainer() {
        return ((ColorValue) ((ObservableState) this.onBasicContainer).getValue()).value;
    }

    /**
     * Returns the color passed as j32.
     */
    public final long getOnError() {
        return ((ColorValue) ((ObservableState) this.onError).getValue()).value;
    }

    /**
     * Returns the color passed as j34.
     */
    public final long getOnErrorContainer() {
        return ((ColorValue) ((ObservableState) this.onErrorContainer).getValue()).value;
    }

    /**
     * Returns the color passed as j36.
     */
    public final long getOnInfo() {
        return ((ColorValue) ((ObservableState) this.onInfo).getValue()).value;
    }

    /**
     * Returns the color passed as j38.
     */
    public final long getOnInfoContainer() {
        return ((ColorValue) ((ObservableState) this.onInfoContainer).getValue()).value;
    }

    /**
     * Returns the color passed as j12.
     */
    public final long getOnMain() {
        return ((ColorValue) ((ObservableState) this.onMain).getValue()).value;
    }

    /**
     * Returns the color passed as j14.
     */
    public final long getOnMainContainer() {
        return ((ColorValue) ((ObservableState) this.onMainContainer).getValue()).value;
    }

    /**
     * Returns the color passed as j16.
     */
    public final long getOnMainVariant() {
        return ((ColorValue) ((ObservableState) this.onMainVariant).getValue()).value;
    }

    /**
     * Returns the color passed as j40.
     */
    public final long getOnNeutral() {
        return ((ColorValue) ((ObservableState) this.onNeutral).getValue()).value;
    }

    /**
     * Returns the color passed as j42, not the j24 value held in onNeutralContainerAlt.
     */
    public final long getOnNeutralContainer() {
        return ((ColorValue) ((ObservableState) this.onNeutralContainer).getValue()).value;
    }

    /**
     * Returns the color passed as j50.
     */
    public final long getOnOutline() {
        return ((ColorValue) ((ObservableState) this.onOutline).getValue()).value;
    }

    /**
     * Returns the color passed as j18.
     */
    public final long getOnSupport() {
        return ((ColorValue) ((ObservableState) this.onSupport).getValue()).value;
    }

    /**
     * Returns the color passed as j20.
     */
    public final long getOnSupportContainer() {
        return ((ColorValue) ((ObservableState) this.onSupportContainer).getValue()).value;
    }

    /**
     * Reads the onSupportVariantAlt state, so it returns the color passed as j26; the j22 value in
     * onSupportVariant is not read here.
     */
    public final long getOnSupportVariant() {
        return ((ColorValue) ((ObservableState) this.onSupportVariantAlt).getValue()).value;
    }

    /**
     * Returns the color passed as j48.
     */
    public final long getOnSurface() {
        return ((ColorValue) ((ObservableState) this.onSurface).getValue()).value;
    }

    /**
     * Returns the color passed as j49.
     */
    public final long getOnSurfaceVariant() {
        return ((ColorValue) ((ObservableState) this.onSurfaceVariant).getValue()).value;
    }

    /**
     * Reads the onSurfaceHigh state, so it returns the color passed as j23.
     */
    public final long getOnSurfaceVariantAlt() {
        return ((ColorValue) ((ObservableState) this.onSurfaceHigh).getValue()).value;
    }

    /**
     * Returns the color passed as j52.
     */
    public final long getOutline() {
        return ((ColorValue) ((ObservableState) this.outline).getValue()).value;
    }

    /**
     * Returns the color passed as j53.
     */
    public final long getOutlineHigh() {
        return ((ColorValue) ((ObservableState) this.outlineHigh).getValue()).value;
    }

    /**
     * Returns the color passed as j25.
     */
    public final long getOutlineVariant() {
        return ((ColorValue) ((ObservableState) this.outlineVariant).getValue()).value;
    }

    /**
     * Returns the color passed as j17.
     */
    public final long getSupport() {
        return ((ColorValue) ((ObservableState) this.support).getValue()).value;
    }

    /**
     * Returns the color passed as j19.
     */
    public final long getSupportContainer() {
        return ((ColorValue) ((ObservableState) this.supportContainer).getValue()).value;
    }

    /**
     * Returns the color passed as j47.
     */
    public final long getSurface() {
        return ((ColorValue) ((ObservableState) this.surface).getValue()).value;
    }

    /**
     * Returns the color passed as j51.
     */
    public final long getSurfaceTint() {
        return ((ColorValue) ((ObservableState) this.surfaceTint).getValue()).value;
    }

    /**
     * Labels the output SparkColors and lists 48 colors and all five dims; onSurfaceVariant,
     * onOutline, onSurfaceHigh, onNeutralContainerAlt, outlineVariant and onSupportVariantAlt are
     * left out. Colors read inline, such as scrim, are unwrapped the same way the getters do it,
     * and onSupportVariant is read from its own field rather than through getOnSupportVariant.
     */
    @Override
    public final String toString() {
        return "SparkColors(accent=" + ColorValue.toStringImpl(getAccent()) + ", onAccent=" + ColorValue.toStringImpl(getOnAccent()) + ", accentContainer=" + ColorValue.toStringImpl(getAccentContainer()) + ", onAccentContainer=" + ColorValue.toStringImpl(getOnAccentContainer()) + ", accentVariant=" + ColorValue.toStringImpl(((ColorValue) ((ObservableState) this.accentVariant).getValue()).value) + ", onAccentVariant=" + ColorValue.toStringImpl(((ColorValue) ((ObservableState) this.onAccentVariant).getValue()).value) + ", basic=" + ColorValue.toStringImpl(getBasic()) + ", onBasic=" + ColorValue.toStringImpl(((ColorValue) ((ObservableState) this.onBasic).getValue()).value) + ", basicContainer=" + ColorValue.toStringImpl(getBasicContainer()) + ", onBasicContainer=" + ColorValue.toStringImpl(getOnBasicContainer()) + ", main=" + ColorValue.toStringImpl(getMain()) + ", onMain=" + ColorValue.toStringImpl(getOnMain()) + ", mainContainer=" + ColorValue.toStringImpl(getMainContainer()) + ", onMainContainer=" + ColorValue.toStringImpl(getOnMainContainer()) + ", mainVariant=" + ColorValue.toStringImpl(getMainVariant()) + ", onMainVariant=" + ColorValue.toStringImpl(getOnMainVariant()) + ", support=" + ColorValue.toStringImpl(getSupport()) + ", onSupport=" + ColorValue.toStringImpl(getOnSupport()) + ", supportContainer=" + ColorValue.toStringImpl(getSupportContainer()) + ", onSupportContainer=" + ColorValue.toStringImpl(getOnSupportContainer()) + ", supportVariant=" + ColorValue.toStringImpl(((ColorValue) ((ObservableState) this.supportVariant).getValue()).value) + ", onSupportVariant=" + ColorValue.toStringImpl(((ColorValue) ((ObservableState) this.onSupportVariant).getValue()).value) + ", background=" + ColorValue.toStringImpl(getBackground()) + ", onBackground=" + ColorValue.toStringImpl(getOnBackground()) + ", backgroundVariant=" + ColorValue.toStringImpl(getBackgroundVariant()) + ", onBackgroundVariant=" + ColorValue.toStringImpl(getOnBackgroundVariant()) + ", surface=" + ColorValue.toStringImpl(getSurface()) + ", onSurface=" + ColorValue.toStringImpl(getOnSurface()) + ", surfaceTint=" + ColorValue.toStringImpl(getSurfaceTint()) + ", outline=" + ColorValue.toStringImpl(getOutline()) + ", outlineHigh=" + ColorValue.toStringImpl(getOutlineHigh()) + ", scrim=" + ColorValue.toStringImpl(((ColorValue) ((ObservableState) this.scrim).getValue()).value) + ", alert=" + ColorValue.toStringImpl(getAlert()) + ", onAlert=" + ColorValue.toStringImpl(getOnAlert()) + ", alertContainer=" + ColorValue.toStringImpl(getAlertContainer()) + ", onAlertContainer=" + ColorValue.toStringImpl(getOnAlertContainer()) + ", error=" + ColorValue.toStringImpl(getError()) + ", onError=" + ColorValue.toStringImpl(getOnError()) + ", errorContainer=" + ColorValue.toStringImpl(getErrorContainer()) + ", onErrorContainer=" + ColorValue.toStringImpl(getOnErrorContainer()) + ", info=" + ColorValue.toStringImpl(getInfo()) + ", onInfo=" + ColorValue.toStringImpl(getOnInfo()) + ", infoContainer=" + ColorValue.toStringImpl(getInfoContainer()) + ", onInfoContainer=" + ColorValue.toStringImpl(getOnInfoContainer()) + ", neutral=" + ColorValue.toStringImpl(getNeutral()) + ", onNeutral=" + ColorValue.toStringImpl(getOnNeutral()) + ", neutralContainer=" + ColorValue.toStringImpl(getNeutralContainer()) + ", onNeutralContainer=" + ColorValue.toStringImpl(getOnNeutralContainer()) + ", dim1=" + this.dim1.getFloatValue() + ", dim2=" + getDim2() + ", dim3=" + getDim3() + ", dim4=" + this.dim4.getFloatValue() + ", dim5=" + getDim5() + ")";
    }
}
