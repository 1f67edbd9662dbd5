/*
 * One method that takes a key and a value and returns a string.
 */
package resolvers;

public interface ValueResolver {
    String resolve(String key, String value);
}
