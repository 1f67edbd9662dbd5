package text;

import androidx.appcompat.widget.c1_2;

/**
 * Builds "Name{value, value}" from a chain of value holders; tail is the last holder.
 */
public final class ToStringBuilder {
    public final String className;
    public final c1_2 head = new c1_2();
    public Object tail = head;

    public ToStringBuilder(String className, int flags) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        // Empty before the first value, so holders with a and b give "Name{a, b}" and an empty
        // chain gives "Name{}".
        String separator = "";
        for (c1_2 holder = head.e; holder != null; holder = holder.e) {
            text.append(separator).append(holder.d);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
