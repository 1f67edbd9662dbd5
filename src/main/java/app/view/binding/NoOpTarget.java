/*
 * Empty NoOpTargetHolder implementation; its shared instance is NoOpTargetHolder.INSTANCE.
 */
package app.view.binding;

public final class NoOpTarget implements NoOpTargetHolder {
}
