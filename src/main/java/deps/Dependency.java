/*
 * A marker interface that declares no methods.
 */
package deps;

public interface Dependency {
}
