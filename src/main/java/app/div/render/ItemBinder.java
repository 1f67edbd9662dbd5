package app.div.render;

/** Binds the items of a div collection; item handlers know it as their owner. */
public class ItemBinder {
}
