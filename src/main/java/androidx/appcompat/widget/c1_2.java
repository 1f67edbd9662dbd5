package androidx.appcompat.widget;

/**
 * Merged class. So far only its value-holder role in text.ToStringBuilder: d the value, e the next
 * holder.
 */
public final class c1_2 {
    public Object d;
    public c1_2 e;
}
