/*
 * Holds one UserTypeNode per UserType, starting as an EnumMap whose keys iterate in enum
 * declaration order; isEmpty reports whether any user type has been attached.
 */
package fr.ixvator.repositories.references.entities;

import java.util.EnumMap;
import java.util.Map;

public class AdTypeNode {
    private Map<UserType, UserTypeNode> mUserTypeMap;

    public AdTypeNode() {
        mUserTypeMap = new EnumMap<>(UserType.class);
    }

    public Map<UserType, UserTypeNode> getUserTypeMap() {
        return mUserTypeMap;
    }

    /**
     * The map is stored by reference and need not be an EnumMap, so ordering then follows the
     * given map.
     */
    public void setUserTypeMap(Map<UserType, UserTypeNode> userTypeMap) {
        this.mUserTypeMap = userTypeMap;
    }

    public boolean isEmpty() {
        return mUserTypeMap.isEmpty();
    }
}
