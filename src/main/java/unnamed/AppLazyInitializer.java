/*
 * The initializers of App's lazies, picked by kind: 0 the UpdateChecker (primaryLazy), 1 the
 * ErrorReporter (scopeLazy), 2 the TaskQueue worker (workerLazy), 3 the ServiceWorkerManager and
 * 4 the CoroutineScopeHolder for foreground work.
 */
package unnamed;

import com.renlevan.pawplay.App;

import kotlin.jvm.functions.Function0;

public final class AppLazyInitializer implements Function0 {
    public final App app;
    public final byte kind;

    public AppLazyInitializer(App app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new UpdateChecker(app);
            case 1:
                return new ErrorReporter(app);
            case 2:
                return new TaskQueue(app);
            case 3:
                return new ServiceWorkerManager();
            default:
                return new CoroutineScopeHolder(app);
        }
    }
}
