package model;

import expressions.Expression;

/** The tabs' styles: the divider's colour and the titles' text colour. */
public class TabsModel {
    public final Style dividerStyle;
    public final Style titleStyle;

    public TabsModel(Style dividerStyle, Style titleStyle) {
        this.dividerStyle = dividerStyle;
        this.titleStyle = titleStyle;
    }

    /**
     * One colour expression per style; the same class serves both divider and titles.
     */
    public static class Style {
        public final Expression<Integer> color;

        public Style(Expression<Integer> color) {
            this.color = color;
        }
    }
}
