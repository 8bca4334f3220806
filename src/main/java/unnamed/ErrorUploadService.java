/*
 * The fragment's and the settings screen's view-model lazies (GlobalSettingsActivity builds its
 * two through the (KClass, producers) constructor), and through TimerController the player's
 * settings-strip timer: ViewModelLazy extends this, so PlayerFragment.timerController is one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class ErrorUploadService extends ln {
    public ErrorUploadService() {
    }

    public ErrorUploadService(KClass type, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(type, storeProducer, factoryProducer, extrasProducer);
    }
}
