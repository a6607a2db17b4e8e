/*
 * Pairs each readable targeting keyword with a short code, mappedKey, made of u plus a number, so
 * a keyword can be swapped for its code. Entries carry data only, with no behaviour. Codes run
 * from u1 to u100, and from u94 on, two entries share some codes.
 */
package fr.ixvator.repositories.displayandvideorepository.mappers

/**
 * Every key here is distinct, but mappedKey is not. A first-match search by mappedKey, such as
 * first or find over entries, returns the entry declared earlier in a shared pair.
 */
enum class KeywordsDV360(val key: String, val mappedKey: String) {
    /**
     * D and R are the only keys in capitals, so a case-sensitive match on "d" or "r" finds
     * nothing.
     */
    D("D", "u1"),
    R("R", "u2"),
    REGDATEMAX("regdatemax", "u3"),
    JOBFIELD("jobfield", "u4"),
    OFFER("offer", "u5"),

    REGDATEMIN("regdatemin", "u6"),
    GEARBOX("gearbox", "u7"),
    FUEL("fuel", "u8"),
    SWIMMING_POOL("swimming_pool", "u9"),
    CAPACITEMAX("capacitemax", "u10"),

    CAPACITEMIN("capacitemin", "u11"),
    CUBIC_CAPACITYMIN("cubic_capacitymin", "u12"),
    BEDROOMSMAX("bedroomsmax", "u13"),
    BEDROOMSMIN("bedroomsmin", "u14"),
    DATEMAX("datemax", "u15"),

    DATEMIN("datemin", "u16"),
    JOBSTUDY("jobstudy", "u17"),
    JOBDUTY("jobduty", "u18"),
    MILEAGEMAX("mileagemax", "u19"),
    MILEAGEMIN("mileagemin", "u20"),

    PRICEMAX("pricemax", "u21"),
    PRICEMIN("pricemin", "u22"),
    ROOMSMAX("roomsmax", "u23"),
    ROOMSMIN("roomsmin", "u24"),
    SEARCH("search", "u25"),

    SQUAREMAX("squaremax", "u26"),
    SQUAREMIN("squaremin", "u27"),
    JOBTIME("jobtime", "u28"),
    NBPHOTO("nbphoto", "u29"),
    JOBEXP("jobexp", "u30"),

    PRICE("price", "u31"),
    ROOMS("rooms", "u32"),
    BRAND("brand", "u33"),
    MODEL("model", "u34"),
    MILEAGE("mileage", "u35"),

    REGDATE("regdate", "u36"),
    CUBIC_CAPACITY("cubic_capacity", "u37"),
    CAT("cat", "u38"),
    SUBCAT("subcat", "u39"),
    ZIPCODE("zipcode", "u40"),

    CITY("city", "u41"),
    OPTIONS("options", "u42"),
    PAGETYPE("pagetype", "u43"),
    COMPTE("compte", "u44"),
    URGENT_ONLY("urgent_only", "u45"),

    TITLE_ONLY("title_only", "u46"),
    PAGENUMBER("pagenumber", "u47"),
    PUBLISHDATE("publishdate", "u48"),
    LASTUPDATEDATE("lastupdatedate", "u49"),
    RACE("race", "u50"),

    AGE("age", "u51"),
    AD_TYPE("ad_type", "u52"),
    DEVICE("device", "u53"),
    DISPLAYTYPE("displaytype", "u54"),
    PAGENAME("pagename", "u55"),

    NBOPTIONS("nboptions", "u56"),
    BABY_AGE("baby_age", "u57"),
    EVENTNAME("eventname", "u58"),
    CLICK_NUMERO("click_numero", "u59"),
    CLICKMAIL("clickmail", "u60"),

    CLICK_ANNONCE_SAVED("click_annonce_saved", "u61"),
    TITLE("title", "u62"),
    USERID("userid", "u63"),
    FURNISHED("furnished", "u64"),
    GES("ges", "u65"),

    ENERGY_RATE("energy_rate", "u66"),
    TATTOOED_ANIMAL("tattooed_animal", "u67"),
    VACCINATED_ANIMAL("vaccinated_animal", "u68"),
    CAPACITY("capacity", "u69"),
    BEDROOMS("bedrooms", "u70"),

    CHARGES_INCLUDED("charges_included", "u71"),
    ANIMAL_RACE("animal_race", "u72"),
    ANIMAL_AGE("animal_age", "u73"),
    ANIMAL_IDENTIFICATION("animal_identification", "u74"),
    ANIMAL_LITTER("animal_litter", "u75"),

    SHOE_SIZE("shoe_size", "u76"),
    ANIMAL_OFFER_NATURE("animal_offer_nature", "u77"),
    CLICK_CONTACT("click_contact", "u78"),
    LONGITUDE("longitude", "u79"),
    LATITUDE("latitude", "u80"),

    RAYONKM("rayonkm", "u81"),
    IMMO_SELL_TYPE("immo_sell_type", "u82"),
    CLICK_ACHAT("click_achat", "u83"),
    JOBCONTRACT("jobcontract", "u84"),
    REAL_ESTATE_TYPE("real_estate_type", "u85"),

    ANIMAL_TYPE("animal_type", "u86"),
    CLOTHING_TYPE("clothing_type", "u87"),
    LEASE_TYPE("lease_type", "u88"),
    CLOTHING_TAG("clothing_tag", "u89"),
    SHOE_TYPE("shoe_type", "u90"),

    BOOKABLE("bookable", "u91"),
    CLICK_RESA("click_resa", "u92"),
    DEPOT("depot", "u93"),
    /**
     * Up to DEPOT, each code's number is the ordinal plus one (DEPOT is ordinal 92 and maps to
     * u93). That stops here, because CLOTHING_BRAND_A repeats u94 at ordinal 94.
     */
    CLOTHING_BRAND("clothing_brand", "u94"),
    CLOTHING_BRAND_A("clothing_brand_a", "u94"),

    CLOTHING_COLOR("clothing_color", "u95"),
    CLOTHING_COLOR_A("clothing_color_a", "u95"),
    /**
     * Entries that share a code need not share a name stem: item_condition and
     * clothing_condition_a both map to u96.
     */
    ITEM_CONDITION("item_condition", "u96"),
    CLOTHING_CONDITION_A("clothing_condition_a", "u96"),
    SHOE_CATEGORY_A("shoe_category_a", "u97"),

    SHOE_BRAND_A("shoe_brand_a", "u98"),
    /**
     * In this pair the _A variant comes first, so a first-match lookup of u99 gives
     * BABY_CLOTHING_CATEGORY_A. For u94, u95 and u100 it gives the plain entry.
     */
    BABY_CLOTHING_CATEGORY_A("baby_clothing_category_a", "u99"),
    BABY_CLOTHING_CATEGORY("baby_clothing_category", "u99"),
    BABY_CLOTHING_BRAND("baby_clothing_brand", "u100"),
    BABY_CLOTHING_BRAND_A("baby_clothing_brand_a", "u100")
    ;

}
