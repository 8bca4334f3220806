// Stand-in for the AndroidX ViewModelLazy, written from its callers.
// getValue() gets the view model of the given class from the producers' store on first use,
// creating it with the factory and extras they give when the store has none, and keeps it in q.
// m is the Context of the image-loader builder role that subclasses also play.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class ln extends TimerController {
    public final KClass type;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;
    public Object q;
    public Object m;

    public ln() {
        this(null, null, null, null);
    }

    public ln(KClass type, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.type = type;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public final Object getValue() {
        Object viewModel = this.q;
        if (viewModel == null) {
            ViewModelStore store = (ViewModelStore) this.storeProducer.invoke();
            ViewModelStore factory = (ViewModelStore) this.factoryProducer.invoke();
            CreationExtras extras = (CreationExtras) this.extrasProducer.invoke();
            Class javaClass = JvmClassMappingKt.getJavaClass(this.type);
            String key = "viewmodel:" + javaClass.getName();
            viewModel = store.map.get(key);
            if (!javaClass.isInstance(viewModel)) {
                e72 created = factory.create(javaClass, extras);
                store.put(key, created);
                viewModel = created;
            }
            this.q = viewModel;
        }
        return viewModel;
    }
}
