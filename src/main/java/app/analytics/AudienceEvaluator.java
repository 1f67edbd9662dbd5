/*
 * Upload-side component with no setup work: doInitialize returns false, so initialize marks it
 * initialized.
 */
package app.analytics;

public final class AudienceEvaluator extends BaseComponent {
    public AudienceEvaluator(AppMeasurementContext context) {
        super(context);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }
}
