/*
 * Contract for content that receives its neighboring content lists and reports a name.
 */
package renreren;

import java.util.List;

public interface Content {

    public abstract void setContents(final List contentsBefore, final List contentsAfter);

    public abstract String getName();

}
