/*
 * Declares no members, so implementing classes owe it no methods.
 */
package app.section;

public interface SectionHandler {
}
