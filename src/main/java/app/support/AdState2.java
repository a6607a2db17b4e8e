/*
 * Holds a status code plus version and flags, usually built by fromResponse from a zzr; isLoaded
 * tests for status 3.
 */
package app.support;

import com.google.android.gms.ads.internal.client.zzr;

public final class AdState2 {
    public int status;
    public int version;
    public int flags;

    public AdState2() {
        this.status = 0;
        this.version = 0;
        this.flags = 0;
    }

    /**
     * Flags are tested in the order zzd, zzi, zzh, and the first true one wins; if zzd and zzi are
     * both true, the status is 3. Only the fall-through status 1 copies zzf_2 into flags and zzc_2
     * into version.
     */
    public static AdState2 fromResponse(zzr response) {
        if (response.zzd) {
            return new AdState2(3, 0, 0);
        }
        if (response.zzi) {
            return new AdState2(2, 0, 0);
        }
        if (response.zzh) {
            return new AdState2(0, 0, 0);
        }
        return new AdState2(1, response.zzf_2, response.zzc_2);
    }

    public boolean isLoaded() {
        return this.status == 3;
    }

    /**
     * The parameter order is status, flags, version, which differs from the order the fields are
     * declared in.
     */
    public AdState2(int status, int flags, int version) {
        this.status = status;
        this.flags = flags;
        this.version = version;
    }
}
