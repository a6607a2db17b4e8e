package fr.ixvator.features.dashboardproads.ui.details;

import app.jalnodor.EnumEntriesFactory;

/**
 * Stroke variants. ENTRIES keeps the constant order of values().
 */
public enum StrokeStyle {
    ContinuousStroke,
    DashedStroke,
    Fill;

    private static final Zd0.a_2 ENTRIES = EnumEntriesFactory.entriesOf(values());
}
