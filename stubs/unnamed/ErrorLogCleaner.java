// Stand-in for the image loader's fetcher registration, written from its callers: a lazily made
// fetcher factory (provider) and the data type it fetches.
package unnamed;

import kotlin.reflect.KClass;

public final class ErrorLogCleaner {
    public final TaskProvider provider;
    public final KClass type;
    public final byte kind;

    public ErrorLogCleaner(TaskProvider provider, KClass type, byte kind) {
        this.provider = provider;
        this.type = type;
        this.kind = kind;
    }

    public final boolean handles(Object data) {
        return kotlin.jvm.JvmClassMappingKt.getJavaObjectType(type).isInstance(data);
    }
}
