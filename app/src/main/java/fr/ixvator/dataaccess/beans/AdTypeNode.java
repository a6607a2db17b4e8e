/*
 * Groups one custom ad type with its feature criteria and a map from user type to UserTypeNode,
 * and each field starts as an empty object rather than null. The setters put the caller's objects
 * in place as given. isEmpty is true only when the ad type, the criteria list and the map all
 * report empty.
 */
package fr.ixvator.dataaccess.beans;

import fr.ixvator.entities.CustomAdType;
import fr.ixvator.entities.FeatureCriterion;
import fr.ixvator.entities.enumeration.UserType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class AdTypeNode {

    private CustomAdType mCustomAdType = new CustomAdType();
    private List<FeatureCriterion> mFeatureCriteria = new ArrayList<>();
    /**
     * EnumMap iterates its keys in UserType declaration order.
     */
    private Map<UserType, UserTypeNode> mUserTypeMap = new EnumMap<>(UserType.class);

    public CustomAdType getCustomAdType() {
        return mCustomAdType;
    }

    public void setCustomAdType(CustomAdType customAdType) {
        mCustomAdType = customAdType;
    }

    public Map<UserType, UserTypeNode> getUserTypeMap() {
        return mUserTypeMap;
    }

    public void setUserTypeMap(Map<UserType, UserTypeNode> userTypeNode) {
        mUserTypeMap = userTypeNode;
    }

    public List<FeatureCriterion> getFeatureCriteria() {
        return mFeatureCriteria;
    }

    public void setFeatureCriteria(List<FeatureCriterion> featureCriteria) {
        mFeatureCriteria = featureCriteria;
    }

    public boolean isEmpty() {
        return mCustomAdType.isEmpty() && mFeatureCriteria.isEmpty() && mUserTypeMap.isEmpty();
    }

}
