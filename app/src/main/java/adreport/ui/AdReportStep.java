/*
 * Empty marker interface; implementers share only this type.
 */
package adreport.ui;

public interface AdReportStep {}
