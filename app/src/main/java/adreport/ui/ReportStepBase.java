/*
 * Empty abstract class with no fields or methods; subclasses inherit nothing.
 */
package adreport.ui;

public abstract class ReportStepBase {}
