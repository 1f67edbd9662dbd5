/*
 * Binds the properties every div has. It holds the background binder, accessibility binder,
 * tooltip controller and state controller that the div binders share. bindView sets only the
 * view's visibility, evaluating the div's visibility expression with the div view's resolver, so
 * the result follows the current values of bound variables.
 */
package app.div.render;

import android.view.View;

import model.Div;
import model.Visibility;

import views.ActionHolder;

/** Binds the properties every div has; the div binders share one. */
public class BaseBinder {
    public final BackgroundBinder backgroundBinder;
    public final widgets.AccessibilityBinder accessibilityBinder;
    public final TooltipController tooltipController;
    public final viewbinder.StateController stateController;

    public BaseBinder(BackgroundBinder backgroundBinder, widgets.AccessibilityBinder accessibilityBinder, TooltipController tooltipController, viewbinder.StateController stateController) {
        this.backgroundBinder = backgroundBinder;
        this.accessibilityBinder = accessibilityBinder;
        this.tooltipController = tooltipController;
        this.stateController = stateController;
    }

    /** Shows or hides the view as the div's visibility says. */
    public void bindView(View view, Div div, ActionHolder divView) {
        Visibility visibility = div.value().getVisibility().evaluate(divView.getExpressionResolver());
        // GONE and INVISIBLE map to the matching View constants, and any other value, VISIBLE
        // included, shows the view.
        view.setVisibility(visibility == Visibility.GONE ? View.GONE : visibility == Visibility.INVISIBLE ? View.INVISIBLE : View.VISIBLE);
    }
}
