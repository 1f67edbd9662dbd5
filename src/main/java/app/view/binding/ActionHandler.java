package app.view.binding;

/** Runs a div's actions (smallest form until the div views' part lands). */
public class ActionHandler {
}
