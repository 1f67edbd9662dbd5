package app.div.render;

/** A div's background as drawn: a solid colour or a radial gradient. */
public abstract class Background {
}
