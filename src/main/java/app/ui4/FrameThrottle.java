/*
 * Rate-limits frame-available events from a SurfaceTexture. Each frame's timestamp is compared
 * with the last forwarded one, and a task wrapping the listener is posted only for the first frame
 * or when the gap reaches the minimum interval. The factory methods fill the same fields from an
 * fstat or lstat result instead of timing state.
 */
package app.ui4;

import android.graphics.SurfaceTexture;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.internal.ads.Le_2;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class FrameThrottle {
    public final long minIntervalNanos;
    public boolean firstFrame;
    public long lastTimestampNanos;

    // When built from a stat result the fields hold device id, inode number and the symlink flag.
    public FrameThrottle(long dev, long ino, boolean isLink) {
        this.minIntervalNanos = dev;
        this.lastTimestampNanos = ino;
        this.firstFrame = isLink;
    }

    /**
     * Any error from fstat, runtime exceptions included, is rethrown wrapped in an IOException.
     */
    public static FrameThrottle fromDescriptor(FileDescriptor fd) throws IOException {
        try {
            StructStat stat = Os.fstat(fd);
            return new FrameThrottle(stat.st_dev, stat.st_ino, OsConstants.S_ISLNK(stat.st_mode));
        } catch (Throwable e) {
            throw new IOException(e);
        }
    }

    public static FrameThrottle fromPath(String path) throws IOException {
        try {
            // lstat does not follow a final symbolic link, so the link flag describes the path
            // itself.
            StructStat stat = Os.lstat(path);
            return new FrameThrottle(stat.st_dev, stat.st_ino, OsConstants.S_ISLNK(stat.st_mode));
        } catch (Throwable e) {
            throw new IOException(e);
        }
    }

    public void onFrameAvailable(SurfaceTexture surfaceTexture, Le_2 listener) {
        if (listener != null) {
            long timestamp = surfaceTexture.getTimestamp();
            long elapsed = timestamp - this.lastTimestampNanos;
            // For example, with 100,000,000 ns and a last timestamp of 0, a frame at 150,000,000
            // passes and becomes the new reference. Math.abs also passes a large backward jump.
            if (this.firstFrame || Math.abs(elapsed) >= this.minIntervalNanos) {
                this.firstFrame = false;
                this.lastTimestampNanos = timestamp;
                com.google.android.gms.internal.ads.i_2 task = new com.google.android.gms.internal.ads.i_2(15, listener);
                zzs.zza.post(task);
            }
        }
    }

    public FrameThrottle() {
        com.google.android.gms.internal.ads.o7_2 property = com.google.android.gms.internal.ads.u7.V;
        // The configured value is read as milliseconds, so 100 becomes 100,000,000 ns.
        this.minIntervalNanos = TimeUnit.MILLISECONDS.toNanos((Long) zzbd.zzc().a(property));
        this.firstFrame = true;
    }
}
