/*
 * Exposes one shared NoOpTarget, which FlagValueProvider returns for kind 7.
 */
package app.view.binding;

public interface NoOpTargetHolder {
   NoOpTarget INSTANCE = new NoOpTarget();
}
