/*
 * Getter-only contract for an ExpertiseLevel action, a boxed Integer icon id, a title and an
 * enabled flag.
 */
package torrovia;

import ad.metadata.ExpertiseLevel;

public interface AdOptionsUiState {
    ExpertiseLevel getAction();

    Integer getIconRes();

    String getTitle();

    boolean isEnabled();
}
