package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryProxies {
    private BoundaryProxies() {}

    /** An object of the given boundary interface whose calls go to the provider's handler; null stays null. */
    public static Object castTo(Class<?> type, Object handler) {
        if (handler == null) {
            return null;
        }
        // The proxy uses this class's loader, so type must be visible to it. A handler that is not
        // an InvocationHandler throws ClassCastException.
        return Proxy.newProxyInstance(BoundaryProxies.class.getClassLoader(), new Class<?>[] {type},
                (InvocationHandler) handler);
    }
}
