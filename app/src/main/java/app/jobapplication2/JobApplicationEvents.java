/*
 * Interface declaring no methods, so any class can implement it freely.
 */
package app.jobapplication2;

public interface JobApplicationEvents {
}
