// Stand-in for merged Kotlin and coroutine statics, written from their callers: throwOnFailure
// rethrows a failed Result, readAll reads the track list at the head of a streamed container,
// runOnActivity repeats a suspend block while an activity is started, and awaitJob suspends
// until a lifecycle has started.
package unnamed;

import android.app.Activity;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Preconditions {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // The tracks of a Matroska/WebM stream (it starts with the EBML magic 1A 45 DF A3) or of an
    // MP4 stream (the track boxes inside moov), in file order.
    public static List<Object> readAll(InputStream input) throws IOException {
        BufferedInputStream in = new BufferedInputStream(input);
        in.mark(4);
        byte[] magic = new byte[4];
        int n = 0;
        while (n < 4) {
            int read = in.read(magic, n, 4 - n);
            if (read < 0) {
                break;
            }
            n += read;
        }
        in.reset();
        BoxReader boxes = new BoxReader(new ByteReader(in));
        if (n == 4 && (magic[0] & 0xff) == 0x1A && (magic[1] & 0xff) == 0x45 && (magic[2] & 0xff) == 0xDF
                && (magic[3] & 0xff) == 0xA3) {
            return boxes.readTracks();
        }
        ArrayList<Object> tracks = new ArrayList<>();
        boxes.readBoxes(null, box -> {
            Atom atom = (Atom) box;
            if (atom.type.equals("moov")) {
                boxes.readBoxes(atom.end, new TaskInvoker(tracks, boxes, (byte) 5));
            }
            return Unit.INSTANCE;
        });
        return tracks;
    }

    // repeatOnLifecycle(STARTED) of an activity: each time it starts, the block runs in a child
    // scope of the caller's coroutine, and it is cancelled when the activity stops; the call
    // returns once the activity is destroyed. LifecycleCollector does the watching on the main
    // thread.
    public static Object runOnActivity(Activity activity, Function2 block, Continuation continuation) {
        AppLifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            return Unit.INSTANCE;
        }
        TwoArgFunction launched = block::invoke;
        Function2<CoroutineScope, Continuation<Object>, Object> watch = (scope, inner) -> BuildersKt.withContext(rs0.a.q,
                new LifecycleCollector(lifecycle, (CoroutineScopeRef) fe.scope(scope), launched, null), inner);
        return CoroutineScopeKt.coroutineScope(watch, continuation);
    }

    // Returns at once when the lifecycle is already started; otherwise an observer resumes the
    // caller on the lifecycle's start (a new observer is brought up to the current state at once).
    public static Object awaitJob(Job lifecycle, AwaitContext continuation) {
        if (lifecycle instanceof AppLifecycle
                && ((AppLifecycle) lifecycle).getCurrentState().compareTo(LifecycleState.STARTED) >= 0) {
            return Unit.INSTANCE;
        }
        StartWaiter waiter = new StartWaiter(lifecycle, continuation);
        lifecycle.addObserver(waiter);
        synchronized (waiter) {
            if (waiter.started) {
                lifecycle.removeObserver(waiter);
                return Unit.INSTANCE;
            }
            waiter.suspended = true;
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    static final class StartWaiter implements LifecycleObserver {
        final Job lifecycle;
        final Continuation continuation;
        boolean started;
        boolean suspended;

        StartWaiter(Job lifecycle, Continuation continuation) {
            this.lifecycle = lifecycle;
            this.continuation = continuation;
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            boolean resume;
            synchronized (this) {
                if (started) {
                    return;
                }
                started = true;
                resume = suspended;
            }
            if (resume) {
                lifecycle.removeObserver(this);
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
