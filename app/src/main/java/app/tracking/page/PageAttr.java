/*
 * Defines a fixed set of page identifiers, each carrying the lowercase string that getValue
 * returns. Many constants come in families of a base value plus list and grid variants, such as
 * srpb, srpblist and srpbgrid. The constant list is captured once into a Kotlin EnumEntries when
 * the enum class initialises, and getEntries hands back that same instance on every call.
 * Companion is one shared PageAttrCompanion instance.
 */
package app.tracking.page;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PageAttr {
    PAGE_ATTR_UNKNOWN("unknown"),
    PAGE_ATTR_HOME("home"),
    PAGE_ATTR_VIP("vip"),
    PAGE_ATTR_SRP_B("srpb"),
    PAGE_ATTR_SRP_B_LIST("srpblist"),
    PAGE_ATTR_SRP_B_GRID("srpbgrid"),

    PAGE_ATTR_SRP_S("srps"),
    PAGE_ATTR_SRP_S_LIST("srpslist"),
    PAGE_ATTR_SRP_S_GRID("srpsgrid"),
    PAGE_ATTR_ZSRP_B("zsrpb"),
    PAGE_ATTR_ZSRP_B_LIST("zsrpblist"),
    PAGE_ATTR_ZSRP_B_GRID("zsrpbgrid"),

    PAGE_ATTR_ZSRP_S("zsrps"),
    PAGE_ATTR_ZSRP_S_LIST("zsrpslist"),
    PAGE_ATTR_ZSRP_S_GRID("zsrpsgrid"),
    PAGE_ATTR_VIP_PRO("vip_pro"),
    PAGE_ATTR_FAVORITES("favourites"),

    PAGE_ATTR_LSRP_B("lsrpb"),
    PAGE_ATTR_LSRP_B_LIST("lsrpblist"),
    PAGE_ATTR_LSRP_B_GRID("lsrpbgrid"),
    PAGE_ATTR_LSRP_S("lsrps"),
    PAGE_ATTR_LSRP_S_LIST("lsrpslist"),
    PAGE_ATTR_LSRP_S_GRID("lsrpsgrid"),
    PAGE_ATTR_LTP_B("ltpb"),
    PAGE_ATTR_LTP_B_LIST("ltpblist"),
    PAGE_ATTR_LTP_B_GRID("ltpbgrid"),
    PAGE_ATTR_LTP_S("ltps"),

    PAGE_ATTR_LTP_S_LIST("ltpslist"),
    PAGE_ATTR_LTP_S_GRID("ltpsgrid"),
    PAGE_ATTR_MOTORS("motors"),
    PAGE_ATTR_SYI("syi"),
    PAGE_ATTR_VIP_PREMIUM("vip_premium"),
    PAGE_ATTR_SRP("srp"),
    PAGE_ATTR_HOME_HEADER("home_header"),
    PAGE_ATTR_MY_MESSAGES("my_messages"),
    PAGE_ATTR_SOI("soi"),
    /**
     * Shares the string unknown with PAGE_ATTR_UNKNOWN, so a value does not map back to exactly
     * one constant.
     */
    PAGE_UNKNOWN("unknown"),
    PAGE_HOME("homepage"),
    PAGE_AD_DETAIL("ad_detail"),
    PAGE_SEARCH("search"),
    PAGE_BROWSE("browse"),
    PAGE_SEARCH_MENU("search_menu"),
    PAGE_ZERO_RESULT_SEARCH("zero_result_search_page");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PageAttrCompanion Companion = new PageAttrCompanion();
    private final String value;

    PageAttr(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
