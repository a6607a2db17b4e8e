/*
 * Singleton group for job categories; equality depends only on the type, the hash is a constant
 * and toString gives Jobs.
 */
package app.categorygroups;

import kotlin.collections.CollectionsKt;

import app.ui.compose15.RentalProfileMapper;

import fr.ixvator.core.categories.CategoryId;

import java.util.List;

public final class JobsGroup extends RentalProfileMapper {
    public static final JobsGroup INSTANCE = new JobsGroup();

    @Override
    public final List<CategoryId> categoryIds() {
        // The Jobs parent comes first, then its two subcategories JobOffers and
        // ProfessionalTraining, for three ids in all.
        return CollectionsKt.listOf(CategoryId.Jobs.INSTANCE, CategoryId.Jobs.JobOffers.INSTANCE, CategoryId.Jobs.ProfessionalTraining.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof JobsGroup;
    }

    @Override
    public final int hashCode() {
        return 969385366;
    }

    @Override
    public final String toString() {
        return "Jobs";
    }
}
