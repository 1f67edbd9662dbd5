/*
 * A marker interface that declares no methods.
 */
package modules;

public interface Module {
}
