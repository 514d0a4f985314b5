/*
 * Predicate for whether a reflected method call matches, given its tag, name and arguments.
 */
package unnamed;

import java.lang.reflect.Method;

public interface MethodCallFilter {
    boolean matches(String methodTag, String methodName, Method method, Object... jArgs);
}
