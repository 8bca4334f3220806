// Stand-in for the Kotlin two-argument function type of suspend lambdas (Function2), written from
// its callers. h is the lambda body; invoke lets the runtime start it with its own scope and
// continuation.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface od0 extends Function2<Object, Object, Object> {
    Object h(Object scope, Object completion);

    @Override
    default Object invoke(Object scope, Object completion) {
        return h(fe.scope(scope), fe.ref(completion, eq.class));
    }
}
