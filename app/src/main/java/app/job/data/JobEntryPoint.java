/*
 * Lists the entry points a job flow can start from, each carrying the fixed string that getValue
 * returns, for example "deeplink" for DeepLink.
 */
package app.job.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum JobEntryPoint {
    Profile("job_profile"),
    ZalroRen("zalroren"),
    Application("application"),
    DeepLink("deeplink");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    JobEntryPoint(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
