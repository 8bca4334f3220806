// Stand-in for Kotlin's Reflection.renderLambdaToString, written from its callers: a lambda's
// toString is the function type it implements.
package unnamed;

public final class LambdaRenderer {
    public static String render(Object lambda) {
        java.lang.reflect.Type[] types = lambda.getClass().getGenericInterfaces();
        String result = types.length > 0 ? types[0].toString() : lambda.getClass().getName();
        return result.startsWith("kotlin.jvm.functions.") ? result.substring("kotlin.jvm.functions.".length()) : result;
    }
}
