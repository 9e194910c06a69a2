/*
 * Declares an interface with no members, so implementing it adds nothing.
 */
package app.data;

public interface SupportConverters {
}
