package androidx.appcompat.widget;

/**
 * Told of two int-valued changes of a drawable's state.
 */
public interface M_2 {
    void f(int value);

    void k(int value);
}
