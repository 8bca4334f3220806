/*
 * Runs one of three coroutine bodies chosen by mode: reading everything from a queue stream into a
 * map of tracks keyed by id (mode 0), passing a request to a dispatcher (mode 1), or streaming an
 * HTTP response body into a file while reporting percentage progress (mode 2). invoke calls create
 * to build a new instance that carries the same input, output and callback plus the call's
 * argument, then runs that instance's invokeSuspend once. The four Object fields hold different
 * types in each mode, so the constructors, create and invokeSuspend must agree on the casts each
 * mode uses. Throwables from any body leave through sneakyThrow.
 */
package unnamed;

import android.os.SystemClock;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ApkDownloadContinuation extends ContinuationLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * In mode 0 the scope cancelled once reading ends, in mode 1 the completion callback handed to
     * the dispatcher, in mode 2 the receiver of progress percentages.
     */
    public final Object callback;
    /**
     * Source of each body: the queue stream in mode 0, the request state in mode 1, the update
     * info holding the expected APK size in mode 2.
     */
    public final Object input;
    /**
     * Destination: the report source whose record receives the map in mode 0, the request options
     * in mode 1, the file the APK is written to in mode 2.
     */
    public final Object output;
    // Selects which of the three tasks this continuation runs.
    public final byte mode;
    /**
     * Not final because create sets it after construction to the argument of invoke: the coroutine
     * scope in mode 0, the handshake in mode 2; in mode 1 it holds the dispatcher given to the
     * constructor.
     */
    public Object owner;

    /**
     * Builds a mode 1 instance, keeping the dispatcher in owner rather than in input.
     */
    public ApkDownloadContinuation(RequestDispatcher requestDispatcher, RequestState requestState, RequestOptions requestOptions, CompletionCallback completionCallback, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.owner = requestDispatcher;
        this.input = requestState;
        this.output = requestOptions;
        this.callback = completionCallback;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.mode) {
            case 0: {
                Continuation create = create((Continuation) completion, (CoroutineScope) value);
                UnitValue unitValue = UnitValue.INSTANCE;
                ApkDownloadContinuation apkDownloadContinuation = (ApkDownloadContinuation) create;
                apkDownloadContinuation.invokeSuspend(unitValue);
                return unitValue;
            }
            case 1: {
                Continuation create = create((Continuation) completion, (CoroutineScope) value);
                UnitValue unitValue = UnitValue.INSTANCE;
                ApkDownloadContinuation apkDownloadContinuation = (ApkDownloadContinuation) create;
                apkDownloadContinuation.invokeSuspend(unitValue);
                return unitValue;
            }
            default: {
                Continuation create = create((Continuation) completion, (Handshake) value);
                UnitValue unitValue = UnitValue.INSTANCE;
                ApkDownloadContinuation apkDownloadContinuation = (ApkDownloadContinuation) create;
                apkDownloadContinuation.invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.mode) {
            case 0: {
                ApkDownloadContinuation apkDownloadContinuation = new ApkDownloadContinuation((QueueInputStream) this.input, (ReportSource) this.output, (CoroutineScope) this.callback, (Continuation) continuation, (byte) 0);
                apkDownloadContinuation.owner = value;
                return apkDownloadContinuation;
            }
            case 1: {
                return new ApkDownloadContinuation((RequestDispatcher) this.owner, (RequestState) this.input, (RequestOptions) this.output, (CompletionCallback) this.callback, (Continuation) continuation);
            }
            default: {
                ApkDownloadContinuation apkDownloadContinuation = new ApkDownloadContinuation((UpdateInfo) this.input, (File) this.output, (DatabaseQuery) this.callback, (Continuation) continuation, (byte) 2);
                apkDownloadContinuation.owner = value;
                return apkDownloadContinuation;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.mode) {
                case 0: {
                    QueueInputStream queueInputStream = (QueueInputStream) this.input;
                    CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                    Preconditions.throwOnFailure(result);
                    try {
                        List<Object> all = Preconditions.readAll(queueInputStream);
                        // The map is built only while the scope is active and something was read;
                        // in every other case the body simply returns.
                        if (AbstractList.isActive(coroutineScope) && !all.isEmpty()) {
                            ValueCollector collector = ((ReportSource) this.output).record;
                            // Capacity is derived from the item count and raised to at least 16,
                            // so a small list such as three tracks still gets a 16-slot map.
                            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(all, 10));
                            if (mapCapacity < 16) {
                                mapCapacity = 16;
                            }
                            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                            // Items are keyed by their TrackInfo id in read order; for a duplicate
                            // id the later item replaces the earlier one but keeps the earlier
                            // one's position.
                            for (Object item : all) {
                                linkedHashMap.put(new Integer(((TrackInfo) item).id), item);
                            }
                            collector.submit(linkedHashMap);
                        }
                        return UnitValue.INSTANCE;
                    } finally {
                        // Runs whether the body returns or throws, closing the stream before
                        // cancelling the callback scope.
                        queueInputStream.close();
                        AbstractList.cancel((CoroutineScope) this.callback);
                    }
                }
                case 1: {
                    Preconditions.throwOnFailure(result);
                    RequestDispatcher requestDispatcher = (RequestDispatcher) this.owner;
                    // Mode 1 only forwards the stored state, options and callback to the
                    // dispatcher.
                    requestDispatcher.dispatch((RequestState) this.input, (RequestOptions) this.output, (CompletionCallback) this.callback);
                    return UnitValue.INSTANCE;
                }
                default: {
                    UpdateInfo updateInfo = (UpdateInfo) this.input;
                    Handshake handshake = (Handshake) this.owner;
                    Preconditions.throwOnFailure(result);
                    // An unsuccessful handshake goes straight to an IOException whose message is
                    // built from the HTTP code.
                    if (handshake.successful) {
                        ResponseBody responseBody = handshake.body;
                        long contentLength = responseBody.contentLength();
                        long totalRead = 0;
                        // A negative content length is let through and left to the running-total
                        // check below; otherwise it must equal updateInfo.size, so a declared
                        // 5,000,000 bytes against an expected 4,999,999 fails before any byte is
                        // written.
                        if (contentLength < 0 || contentLength == updateInfo.size) {
                            InputStream inputStream = responseBody.source().inputStream();
                            File file = (File) this.output;
                            DatabaseQuery databaseQuery = (DatabaseQuery) this.callback;
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    // Reads in 64 KiB chunks through one reused buffer.
                                    byte[] buffer = new byte[65536];
                                    // Starting at -1 makes the first computed percentage count as
                                    // a change.
                                    int lastProgress = -1;
                                    long lastPublishTime = 0;
                                    while (true) {
                                        // Checked before every read, so cancelling the coroutine
                                        // stops the download between chunks.
                                        CloseableKt.ensureActive(this.context);
                                        int read = inputStream.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        totalRead += read;
                                        // Checked before writing, so the file never receives bytes
                                        // past the expected size; this also covers a negative
                                        // content length, and with a size of 0 any positive read
                                        // throws here before the division below.
                                        if (totalRead > updateInfo.size) {
                                            throw new IOException("APK exceeds expected size");
                                        }
                                        fileOutputStream.write(buffer, 0, read);
                                        // Long arithmetic keeps large sizes from overflowing, e.g.
                                        // 655,360 of 1,000,000 bytes gives 65; the cap means even
                                        // a complete file reports 99 from this loop.
                                        int progress = (int) ((totalRead * 100) / updateInfo.size);
                                        if (progress > 99) {
                                            progress = 99;
                                        }
                                        // elapsedRealtime is a monotonic clock since boot, so
                                        // wall-clock changes don't affect throttling; with
                                        // lastPublishTime at 0 the first change is in practice
                                        // published at once.
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        // Report progress at most every 200 ms, except for the final value.
                                        if (progress != lastProgress && (elapsedRealtime - lastPublishTime >= 200 || progress == 99)) {
                                            databaseQuery.onProgress(progress);
                                            lastProgress = progress;
                                            lastPublishTime = elapsedRealtime;
                                        }
                                    }
                                } catch (Throwable writeError) {
                                    // The output stream is closed through closeFinally with the
                                    // error, which is then rethrown so the outer handler closes
                                    // the input stream the same way.
                                    CloseableKt.closeFinally(fileOutputStream, writeError);
                                    throw writeError;
                                }
                                // On success the output is closed before the input, the reverse of
                                // the order they were opened.
                                fileOutputStream.close();
                            } catch (Throwable error) {
                                CloseableKt.closeFinally(inputStream, error);
                                throw error;
                            }
                            inputStream.close();
                            return UnitValue.INSTANCE;
                        } else {
                            ThrowHelpers.throwIoException("APK size differs from manifest");
                            return null;
                        }
                    } else {
                        ThrowHelpers.throwIoException(HashUtil.format(handshake.code, "APK download failed: HTTP "));
                        return null;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave invokeSuspend as they are, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used for modes 0 and 2; owner stays null until create assigns it.
     */
    public ApkDownloadContinuation(Object input, Object output, Object callback, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.input = input;
        this.output = output;
        this.callback = callback;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
