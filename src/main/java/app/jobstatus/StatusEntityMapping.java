/*
 * Maps each StatusEntity ordinal to a fixed case number (NotApplied 1, Applied 2, Bookmarked 3,
 * Rejected 4, Accepted 5), so switches on a status use stable numbers.
 */
package app.jobstatus;

import com.fenlelia.repositories.jobapplicationstatusrepository.entities.StatusEntity;

public abstract class StatusEntityMapping {
    public static final int[] $SwitchMap$com$fenlelia$repositories$jobapplicationstatusrepository$entities$StatusEntity;

    // Constants missing at runtime are skipped.
    static {
        // Sized by the enum loaded at run time; a constant absent from this list keeps 0. For
        // example, Rejected's slot holds 4 whatever its ordinal is.
        int[] mapping = new int[StatusEntity.values().length];
        try {
            mapping[StatusEntity.NotApplied.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatusEntity.Applied.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatusEntity.Bookmarked.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatusEntity.Rejected.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatusEntity.Accepted.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenlelia$repositories$jobapplicationstatusrepository$entities$StatusEntity = mapping;
    }
}
