package app.div.render;

/** Binds the properties every div has; the div binders share one. */
public class BaseBinder {
}
