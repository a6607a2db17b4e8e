/*
 * Builds a nested reference index from one base-data JSON object, keyed first by category id and
 * then by ad type. Each ad type node holds feature criteria, a custom ad type and a per-user-type
 * map of insert-ad features. Each piece comes from a mapper scoped to the category, ad type and,
 * where relevant, user type. Empty results are dropped at every level, so only branches that carry
 * data appear in the index. The static build entry point fills the map it is given and never
 * clears it.
 */
package fr.ixvator.communication.query;

import fr.ixvator.dataaccess.beans.AdTypeNode;
import fr.ixvator.dataaccess.beans.UserTypeNode;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.CustomAdType;
import fr.ixvator.entities.FeatureCriterion;
import fr.ixvator.entities.InsertAdFeature;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.enumeration.UserType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.CustomAdTypeMapper;
import fr.ixvator.mappers.FeatureCriterionEntityListMapper;
import fr.ixvator.mappers.InsertAdFeatureEntityListMapper;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReferenceIndexFactory {

    /**
     * Private constructor, so the class cannot be instantiated from outside and is used through
     * its static build method.
     */
    private ReferenceIndexFactory() {
    }

    /**
     * Entries are written with put, so a category already in referenceIndex is replaced when it
     * yields data and left as is when it yields none. For example, with categories "0", "1" and
     * "2", only "1" and "2" are built, and "2" gets no entry if every ad type for it comes back
     * empty.
     */
    public static void build(Map<String, Map<OldAdType, AdTypeNode>> referenceIndex, List<Category> categoriesList, JSONObject baseDataObject) throws LBCException {
        for (Category category : categoriesList) {
            if (!"0".equals(category.getId())) {
                Map<OldAdType, AdTypeNode> categoryNode = buildCategoryNode(baseDataObject, category.getId());
                if (!categoryNode.isEmpty()) {
                    referenceIndex.put(category.getId(), categoryNode);
                }
            }
        }
    }

    private static Map<OldAdType, AdTypeNode> buildCategoryNode(JSONObject baseDataObject, String categoryId) throws LBCException {
        // EnumMap keeps entries in OldAdType declaration order and holds only ad types that produced
        // data.
        EnumMap<OldAdType, AdTypeNode> categoryNode = new EnumMap<>(OldAdType.class);

        // Mappers receive the enum's string value, while the enum itself is used only as the map
        // key.
        for (OldAdType adType : OldAdType.values()) {
            AdTypeNode adTypeNode = buildAdTypeNode(baseDataObject, categoryId, adType.getValue());
            if (!adTypeNode.isEmpty()) {
                categoryNode.put(adType, adTypeNode);
            }
        }

        return categoryNode;
    }

    private static AdTypeNode buildAdTypeNode(JSONObject baseDataObject, String categoryId, String currentAdType) throws LBCException {
        // A fresh node is filled piece by piece, and a setter is called only when its piece is
        // non-empty. The caller then checks isEmpty on the node to decide whether to keep it.
        AdTypeNode adTypeNode = new AdTypeNode();

        List<FeatureCriterion> featureCriteria = buildFeatureCriteria(baseDataObject, categoryId, currentAdType);
        if (!featureCriteria.isEmpty()) {
            adTypeNode.setFeatureCriteria(featureCriteria);
        }

        CustomAdTypeMapper customAdTypeMapper = new CustomAdTypeMapper(categoryId, currentAdType);
        CustomAdType customAdType = customAdTypeMapper.map(baseDataObject);
        if (!customAdType.isEmpty()) {
            adTypeNode.setCustomAdType(customAdType);
        }

        Map<UserType, UserTypeNode> userTypeMap = buildUserTypeMap(baseDataObject, categoryId, currentAdType);
        if (!userTypeMap.isEmpty()) {
            adTypeNode.setUserTypeMap(userTypeMap);
        }

        return adTypeNode;
    }

    private static Map<UserType, UserTypeNode> buildUserTypeMap(JSONObject baseDataObject, String categoryId, String currentAdType) throws LBCException {
        // This repeats the buildCategoryNode pattern one level down: each UserType is tried, and
        // only user types with insert-ad features are kept, in enum order.
        EnumMap<UserType, UserTypeNode> userTypeMap = new EnumMap<>(UserType.class);
        for (UserType userType : UserType.values()) {
            UserTypeNode userTypeNode = buildUserTypeNode(baseDataObject, categoryId, currentAdType, userType.getValue());
            if (!userTypeNode.isEmpty()) {
                userTypeMap.put(userType, userTypeNode);
            }
        }
        return userTypeMap;
    }

    private static UserTypeNode buildUserTypeNode(JSONObject baseDataObject, String categoryId, String currentAdType, String currentUserType) throws LBCException {
        UserTypeNode userTypeNode = new UserTypeNode();

        List<InsertAdFeature> insertAdCriteria = buildInsertAdFeatures(baseDataObject, categoryId, currentAdType, currentUserType);
        if (!insertAdCriteria.isEmpty()) {
            userTypeNode.setInsertAdFeatures(insertAdCriteria);
        }

        return userTypeNode;
    }

    private static List<FeatureCriterion> buildFeatureCriteria(JSONObject baseDataObject, String categoryId, String currentAdType) throws LBCException {
        // Mapper failures are rethrown as a new protocol error with the same message, so the
        // original error type is replaced by ERROR_PROTOCOL.
        try {
            FeatureCriterionEntityListMapper featureCriterionEntityMapper = new FeatureCriterionEntityListMapper(categoryId, currentAdType);
            return featureCriterionEntityMapper.map(baseDataObject);
        } catch (LBCException  e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, e.getMessage());
        }
    }

    private static List<InsertAdFeature> buildInsertAdFeatures(JSONObject baseDataObject, String categoryId, String currentAdType, String currentUserType) throws LBCException {
        // This lookup is scoped to all three keys: category, ad type and user type. Errors are
        // reclassified as in buildFeatureCriteria.
        try {
            InsertAdFeatureEntityListMapper insertAdFeatureEntityMapper = new InsertAdFeatureEntityListMapper(categoryId, currentAdType, currentUserType);
            return insertAdFeatureEntityMapper.map(baseDataObject);
        } catch (LBCException  e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, e.getMessage());
        }
    }

}
