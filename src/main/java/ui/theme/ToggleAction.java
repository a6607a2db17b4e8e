/*
 * A no-argument action whose behaviour depends on classId: 0 keeps a state's ToggleCollector in
 * step with whether a ToggleOverride is present under OverrideKeys.toggleKey, and any other id
 * returns the shadow color to use. The collector built in case 0 receives a second ToggleAction
 * with id 1 as its color provider, so both branches work on the same ToggleState.
 */
package ui.theme;

import animation.AnimationSpec;
import app.chat.OverrideKeys;
import app.chat.ToggleCallback;
import app.chat.ToggleOverride;
import app.chat.ToggleState;
import app.flow.collectors.CollectorDefaults;
import app.flow.collectors.ShadowColor;
import app.flow.collectors.ToggleCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import interaction.ButtonInteractionSource;
import ui.node.OverrideLocal;

public final class ToggleAction implements Function0 {
    public final int classId;
    public final ToggleState state;

    public ToggleAction(ToggleState state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ToggleOverride toggleOverride = (ToggleOverride) OverrideLocal.read(this.state, OverrideKeys.toggleKey);
                ToggleCollector toggleCollector = this.state.collector;
                // With no override, an existing collector is cancelled; with an override and a
                // collector already stored, nothing changes, so at most one collector is started
                // while an override stays present.
                if (toggleOverride == null) {
                    if (toggleCollector != null) {
                        this.state.cancelCollector(toggleCollector);
                    }
                } else if (toggleCollector == null) {
                    ButtonInteractionSource buttonInteractionSource = this.state.interactionSource;
                    boolean z = this.state.enabled;
                    float f = this.state.elevation;
                    AnimationSpec shadowAnimationSpec = CollectorDefaults.animationSpec;
                    ToggleCallback toggleCallback = new ToggleCallback(2, this.state);
                    ToggleAction shadowColorProvider = new ToggleAction(this.state, 1);
                    ToggleCollector shadowAndElevationCollector = new ToggleCollector(buttonInteractionSource, z, f, toggleCallback, shadowColorProvider);
                    this.state.startCollecting(shadowAndElevationCollector);
                    this.state.collector = shadowAndElevationCollector;
                }
                return Unit.INSTANCE;
            default: {
                // Falls back to SparkBorders.shadowColor when there is no override or the
                // override's shadowColor is null.
                ToggleOverride currentOverride = (ToggleOverride) OverrideLocal.read(this.state, OverrideKeys.toggleKey);
                ShadowColor shadowColor;
                if (currentOverride != null) {
                    shadowColor = currentOverride.shadowColor;
                    if (shadowColor != null) {
                        return shadowColor;
                    }
                }
                shadowColor = SparkBorders.shadowColor;
                return shadowColor;
            }
        }
    }
}
