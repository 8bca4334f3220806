/*
 * Holds three suspendable blocks, selected by the variant byte. Variant 0 runs a PlaylistLoadJob
 * built from the ErrorReporter, file name and View through Preconditions.runOnActivity on the
 * CrashActivity. Variant 1 runs a BlockTask in a context made of the scope's ChangeHub element, a
 * DispatcherWrapper and the database's transaction thread-local, then resumes a stored
 * CancellableCont with the outcome. Variant 2 returns a verified update APK: it reuses the cached
 * file if its checksum matches; otherwise it downloads to a temporary file on the IO dispatcher,
 * verifies that file and renames it over the cached one. The activity field carries the per-run
 * state that must survive a suspension.
 */
package unnamed

import android.view.View
import com.renlevan.pawplay.ui.CrashActivity
import java.io.File
import java.io.IOException

class UpdateCoroutine : SuspendLambdaBase, TwoArgFunction {
    var started = false
    /**
     * 0, 1 or 2. The second constructor takes it from its id argument, and create passes 1 or 2
     * explicitly.
     */
    val variant: Byte
    /**
     * Variant 0 keeps the CrashActivity here. Variant 1 keeps the scope passed to create and then
     * the CancellableCont to resume. Variant 2 keeps the temporary download file.
     */
    var activity: Any? = null
    /**
     * Holds the ErrorReporter, the DatabaseCore or the UpdateInfo, depending on the variant.
     */
    val target: Any?
    val fileName: Any?
    val view: Any?

    constructor(activity: CrashActivity?, target: ErrorReporter?, fileName: String?, view: View?, completion: CoroutineContinuation?) : super(2, completion) {
        this.variant = 0
        this.activity = activity
        this.target = target
        this.fileName = fileName
        this.view = view
    }
    /**
     * Used by variants 1 and 2. The parameter named completion is a kotlin.Function stored in view,
     * while $completion is the real continuation.
     */
    constructor(updateInfo: Any?, updateChecker: Any?, completion: Any?, `$completion`: CoroutineContinuation?, id: Byte) : super(2, `$completion`) {
        this.variant = id
        this.target = updateInfo
        this.fileName = updateChecker
        this.view = completion
    }
    /**
     * All three branches do the same thing: create a copy bound to the continuation and start it
     * with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = fe.scope(p1) as CoroutineScopeRef?
        val completion = fe.ref(p2, CoroutineContinuation::class.java)
        return when (variant.toInt()) {
            0 -> (create(completion, scope) as UpdateCoroutine).invokeSuspend(UnitValue.INSTANCE)
            1 -> (create(completion, scope) as UpdateCoroutine).invokeSuspend(UnitValue.INSTANCE)
            else -> (create(completion, scope) as UpdateCoroutine).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (variant.toInt()) {
            0 -> {
                UpdateCoroutine(activity as CrashActivity?, target as ErrorReporter?, fileName as String?, view as View?, completion)
            }
            1 -> {
                // Only variant 1 keeps the create value, the coroutine scope, because
                // invokeSuspend reads the ChangeHub element from that scope's context.
                val copy = UpdateCoroutine(target as DatabaseCore?, fileName as CancellableCont?, view as BlockTask?, completion, 1.toByte())
                copy.activity = value
                copy
            }
            else -> {
                UpdateCoroutine(target as UpdateInfo?, fileName as UpdateRepository?, view as ProgressSink?, completion, 2.toByte())
            }
        }
    }


    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val s = activity as CrashActivity?
                    val pj = PlaylistLoadJob(target as ErrorReporter?, fileName as String?, view as View?, null, 1.toByte())
                    this.started = true
                    // runOnActivity receives this continuation. If it suspends, the marker is
                    // returned, and a later resume only rethrows a failure or returns Unit.
                    if (Preconditions.runOnActivity(s, pj as (Any?, Any?) -> Any?, fe.real(this)) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val started = this.started
                val continuation: CoroutineContinuation?
                val outcome: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the continuation to complete was saved in activity, and the
                    // resumed value becomes the outcome.
                    continuation = activity as CoroutineContinuation?
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Runs the block on the current dispatcher with the database's thread-local bound
                    val element = (activity as CoroutineScopeRef).coroutineContext().getElement(ChangeHub.KEY)
                    // Precondition: the scope's context must hold a ChangeHub element that is a
                    // DispatcherRef; otherwise this non-null cast throws.
                    val dispatcher = element as DispatcherRef
                    val database = target as DatabaseCore?
                    val wrapper = DispatcherWrapper(dispatcher)
                    val baseContext = ContextUtils.combineContexts(dispatcher as ContextElementBase, wrapper)
                    val threadLocal = database!!.transactionThreadLocal
                    // The final context is the dispatcher plus its wrapper, with a
                    // ThreadLocalElement on top that binds the database's transaction
                    // thread-local.
                    val context = baseContext.combine(ThreadLocalElement(baseContext, threadLocal))
                    continuation = fileName as CancellableCont?
                    val task = view as BlockTask?
                    this.activity = continuation
                    this.started = true
                    outcome = CoroutineBuilders.withContextSuspending(context, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The block's result is forwarded to the stored continuation, while this coroutine
                // itself completes with Unit.
                continuation!!.resumeWith(outcome)
                return unit
            }
            else -> {
                val progress = view as ProgressSink?
                val update = target as UpdateInfo?
                val checker = fileName as UpdateRepository?
                val started = this.started
                val tempFile: File
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume after the download, the temporary file comes back from activity,
                    // and a failed download deletes it before the error is rethrown.
                    tempFile = activity as File
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        tempFile.delete()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The cached APK is reused when it already matches the expected checksum
                    if (update!!.matchesChecksum(checker!!.cachedApkFile())) {
                        // Even when the cached file is reused, the download is recorded and
                        // progress is reported as 100 before that file is returned.
                        checker.recordDownload(checker.cachedApkFile(), update)
                        progress!!.onProgress(100)
                        return checker.cachedApkFile()
                    }
                    // The temporary file goes in the same directory as the cached APK, which the
                    // final renameTo moves it onto.
                    tempFile = File(checker.cachedApkFile().parentFile, "update-download.apk")
                    val parentFile = tempFile.parentFile
                    if (parentFile != null) {
                        parentFile.mkdirs()
                    }
                    try {
                        val builder = RequestBuilder()
                        builder.url(update.downloadUrl)
                        val request = HttpRequest(builder)
                        // DownloadTask gets the update, the temporary file and the progress sink;
                        // DownloadJob runs it with the checker and the request.
                        val task = ApkDownloadContinuation(update, tempFile, progress, null, 2.toByte())
                        // Saved before the possibly suspending call, so the resume branch can
                        // reach the file.
                        this.activity = tempFile
                        this.started = true
                        if (IoDispatch.runOnIo(DownloadJob(checker, request, task, null), this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        tempFile.delete()
                        throw e
                    }
                }
                val savedFile: Any?
                try {
                    // The steps run in this order: checksum check, record, delete the old cache,
                    // rename. Any failing step throws IOException, and the catch deletes the
                    // temporary file.
                    if (!update!!.matchesChecksum(tempFile)) {
                        throw IOException("APK checksum verification failed")
                    }
                    checker!!.recordDownload(tempFile, update)
                    // The old cached file is deleted first. If it exists and cannot be deleted,
                    // the rename is never tried.
                    if (checker.cachedApkFile().exists() && !checker.cachedApkFile().delete()) {
                        throw IOException("Cannot replace cached APK")
                    }
                    if (!tempFile.renameTo(checker.cachedApkFile())) {
                        throw IOException("Cannot save verified APK")
                    }
                    progress!!.onProgress(100)
                    savedFile = checker.cachedApkFile()
                } catch (e: Throwable) {
                    tempFile.delete()
                    throw e
                }
                // After a successful rename the temporary path no longer exists, so this delete
                // has nothing left to remove.
                tempFile.delete()
                return savedFile
            }
        }
    }
}
