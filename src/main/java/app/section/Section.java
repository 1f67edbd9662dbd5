/*
 * Holds a SectionConfig, an item list, a SectionDelegate style and a label in final fields. Its
 * static initializer sets DEFAULT_VALUE to 0 and wraps a ListBuilder's items in an unmodifiable
 * list that is not kept.
 */
package app.section;

import builders.ListBuilder;

import java.util.Collections;
import java.util.List;

public final class Section {
    public static final int DEFAULT_VALUE;
    public final SectionConfig config;
    public final List items;
    public final SectionDelegate style;
    public final String label;

    public Section(SectionConfig config, List items, SectionDelegate style, String label) {
        this.config = config;
        this.items = items;
        this.style = style;
        this.label = label;
    }

    static {
        DEFAULT_VALUE = 0;
        Collections.unmodifiableList((List) new ListBuilder(9).items);
    }
}
