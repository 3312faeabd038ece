/*
 * Abstract matcher type that adds one question: whether matching is strict.
 */
package invocation;

import matching.Matcher;

import org.mockito.internal.invocation.b_2;

public abstract class InvocationMatcher extends b_2 implements Matcher {
    public abstract boolean isStrict();
}
