/*
 * Fixed set of five refusal reasons, each carrying a TextResource built once from a string
 * resource id when the enum is initialised.
 */
package app.booking.refusal;

import kotlin.enums.EnumEntriesKt;
import app.resource.helper.ResourceHelper;
import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;
import kotlin.enums.EnumEntries;

public enum RefusalReason {
    Reason1(ResourceHelper.stringResource(2132084504)),
    Reason2(ResourceHelper.stringResource(2132084505)),
    Reason3(ResourceHelper.stringResource(2132084506)),
    Reason4(ResourceHelper.stringResource(2132084507)),
    Reason5(ResourceHelper.stringResource(2132084508));

    /**
     * Built from values() at class load, so getEntries returns the same list instance on every
     * call, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final TextResource description;

    RefusalReason(StringIdTextResource description) {
        this.description = description;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final TextResource getDescription() {
        return this.description;
    }
}
