/*
 * Empty interface that declares no methods and carries no behavior.
 */
package realestate.criteria;

public interface RealEstateCriteriaCallback {}
