/*
 * Holds two constant arrays of attribute resource ids for shared lookup.
 */
package app.attrs;

public abstract class StyleableIds {
    public static final int[] attrsA = {2130903691, 2130904127};
    public static final int[] attrsB = {16842931, 2130903704, 2130903705, 2130903706, 2130903755, 2130903765, 2130903766};
}
