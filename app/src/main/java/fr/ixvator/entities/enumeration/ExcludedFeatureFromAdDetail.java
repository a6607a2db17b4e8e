/*
 * Ad-detail feature ids are mapped to constants through a case-insensitive search over the
 * declared ids.
 */
package fr.ixvator.entities.enumeration;

public enum ExcludedFeatureFromAdDetail {
    CITY("city"),
    ZIPCODE("zipcode"),
    SIREN("siren"),
    LDV_CALENDAR("ldv"),
    LDV_CALENDAR_PRICE("vacation_rental");

    private String featureId;

    ExcludedFeatureFromAdDetail(String pFeatureId){
        featureId = pFeatureId;
    }

    public String getFeatureId(){
        return featureId;
    }

    /**
     * Returns null when no id matches. A null argument also gives null, because
     * equalsIgnoreCase(null) is false.
     */
    public static ExcludedFeatureFromAdDetail getExcludedFeaturesFromFeaturesById(String pValues){
        for(ExcludedFeatureFromAdDetail excludedFeature: ExcludedFeatureFromAdDetail.values()){
            if(excludedFeature.getFeatureId().equalsIgnoreCase(pValues)){
                return excludedFeature;
            }
        }
        return null;
    }

}
