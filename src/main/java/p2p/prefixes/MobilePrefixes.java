package p2p.prefixes;

import app.collections.ListFactory;

import java.util.List;

public abstract class MobilePrefixes {

    /**
     * [06, 07]
     */
    public static final List prefixes = ListFactory.listOf(new String[]{"06", "07"});
}
