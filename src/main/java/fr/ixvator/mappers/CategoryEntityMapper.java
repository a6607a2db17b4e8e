/*
 * Builds one Category from the first JSON object passed, reading id, HTML-converted label, level,
 * channel and an optional parent id. It then sets the modification and prolongation permissions
 * from CategoriesUtils.isCategoryManageable, called with 0 and then 1.
 */
package fr.ixvator.mappers;

import fr.ixvator.entities.Category;
import fr.ixvator.entities.utils.CategoriesUtils;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONObject;

/**
 * Allow to map category model with a Json string.
 */
public class CategoryEntityMapper extends AbstractEntityMapper<Category> {

    /**
     * Only the JSON-object form is supported.
     */
    @Override
    protected Category process(final String jsonString) throws LBCException {
        throw new UnsupportedOperationException();
    }

    @Override
    protected Category process(final JSONObject... jsonObjects) throws LBCException {
        JSONObject categoryObject = jsonObjects[0];

        Category category = new Category(
                getJsonStringForKey(categoryObject, "categoryId"),
                convertHtml(getJsonStringForKey(categoryObject, "categoryLabel")),
                getJsonIntegerForKey(categoryObject, "categoryLevel"),
                getJsonStringForKey(categoryObject, "categoryChannel"));

        // The parent id is set only when "categoryParent" exists.
        if (categoryObject.has("categoryParent")) {
            category.setCategoryParentId((getJsonStringForKey(categoryObject, "categoryParent")));
        }

        // Both permissions are computed after the parent id is set, so the category passed in is
        // complete.
        category.setModificationAllowed(CategoriesUtils.isCategoryManageable(category, 0));
        category.setProlongAllowed(CategoriesUtils.isCategoryManageable(category, 1));

        return category;
    }
}
