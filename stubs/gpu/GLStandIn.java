// Stand-in for the GPU: a GL10/GL11 that takes every call, hands out fresh names from glGen* and draws nothing.
package gpu;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public final class GLStandIn {
    public static GL10 create() {
        final int[] next = {0};
        return (GL10) Proxy.newProxyInstance(GLStandIn.class.getClassLoader(), new Class<?>[]{GL10.class, GL11.class},
                (proxy, m, a) -> {
                    String n = m.getName();
                    if (n.equals("equals")) return proxy == a[0];
                    if (n.equals("hashCode")) return System.identityHashCode(proxy);
                    if (n.equals("toString")) return "GLStandIn";
                    if (n.startsWith("glGen")) {
                        // (count, int[] names, offset) or (count, IntBuffer names)
                        int count = (Integer) a[0];
                        for (int i = 0; i < count; i++) {
                            if (a[1] instanceof int[]) ((int[]) a[1])[(Integer) a[2] + i] = ++next[0];
                            else ((IntBuffer) a[1]).put(((IntBuffer) a[1]).position() + i, ++next[0]);
                        }
                    }
                    Class<?> r = m.getReturnType();
                    // Every non-void primitive call gives zero or false, and glGet calls leave
                    // their arrays untouched, unlike real GL, which fills them.
                    return r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
                });
    }
}
