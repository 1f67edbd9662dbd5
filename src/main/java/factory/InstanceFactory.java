/*
 * Declares a factory whose newInstance call returns a new Object.
 */
package factory;

public interface InstanceFactory {
    Object newInstance();
}
