/*
 * Bundles the paths that are stroked together with the trim path, possibly null, that applies to
 * them.
 */
package renreren;

import java.util.ArrayList;

public final class PathGroup {

    public final ArrayList paths = new ArrayList();
    public final TrimPath trimPath;

    public PathGroup(final TrimPath trimPath) {
        this.trimPath = trimPath;
    }
}
