package viewbinder;

import android.view.View;

import app.div.render.BaseBinder;

import model.Div;

import views.ActionHolder;

/** Binds divs to views. */
public final class DivViewBinder {
    public final BaseBinder baseBinder;
    /** What it was made from, in DivViewBinderFactory's order. */
    public final Object[] binders;

    public DivViewBinder(BaseBinder baseBinder, Object[] binders) {
        this.baseBinder = baseBinder;
        this.binders = binders;
    }

    public void bind(View view, Div div, ActionHolder divView) {
        // Binding goes through the base binder alone.
        baseBinder.bindView(view, div, divView);
    }
}
