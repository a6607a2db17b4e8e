/*
 * The common shape of validation outcomes: each exposes its list of reported items through
 * getFeatures.
 */
package app.navigation8;

import java.util.List;

public interface ValidationResult {
    List getFeatures();
}
