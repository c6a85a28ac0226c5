// Support of the Compose shims (no library class): calls a public static Compose function whose JVM name Kotlin
// mangled (it takes value-class parameters such as Color, Dp or TextUnit), which Java source can't name.
package composeshim;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public final class Calls {
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    private Calls() {
    }

    /** Calls owner.name(args) (name as compiled, e.g. "Text--4IGK_g"). */
    public static Object call(Class<?> owner, String name, Object... args) {
        String key = owner.getName() + '#' + name + '/' + args.length;
        Method method = METHODS.get(key);
        if (method == null) {
            for (Method candidate : owner.getMethods()) {
                if (candidate.getName().equals(name) && candidate.getParameterCount() == args.length
                        && (args.length == 0 || args[0] == null
                                || candidate.getParameterTypes()[0].isInstance(args[0]))) {
                    method = candidate;
                    break;
                }
            }
            if (method == null) {
                throw new IllegalStateException("No " + name + " with " + args.length + " parameters in " + owner);
            }
            METHODS.put(key, method);
        }
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
