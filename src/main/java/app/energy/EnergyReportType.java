package app.energy;

import Ot.m_2;

/**
 * Two energy report kinds; ordinals back the switch maps.
 */
public enum EnergyReportType {
    DPE,
    GES;

    private static final Zd0.a_2 $ENTRIES = m_2.i(values());

    EnergyReportType() {}
}
