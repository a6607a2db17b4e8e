/*
 * Member-less marker type for option variants such as NoneOption and SomeOption.
 */
package app.booking.host;

public interface Option {
}
