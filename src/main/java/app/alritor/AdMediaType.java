package app.alritor;

import Ot.m_2;
import kotlin.enums.EnumEntries;

public enum AdMediaType {
    AD_MEDIA_PICTURES,
    AD_MEDIA_VIRTUAL_TOUR,
    AD_MEDIA_VIDEO;

    private static final EnumEntries entries = m_2.i(values());
}
