/*
 * An interface with no members; implementing it requires no methods.
 */
package app.section;

public interface SectionConfig {
}
