package androidx.appcompat.widget;

/**
 * Two int-valued callbacks, f and k.
 */
public interface M_2 {
    void f(int value);

    void k(int value);
}
