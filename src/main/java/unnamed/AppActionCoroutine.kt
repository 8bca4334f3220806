/*
 * Dispatches a single suspend call chosen by a numeric kind. It casts the two captured values to
 * the types that kind expects and hands them to one private body. The bodies cover flow
 * collection, error-report upload, diagnostics processing, job completion, download mapping,
 * delayed cache maintenance, settings persistence, change publishing and a periodic update check.
 * Each body returns the delegated call's result or Unit, and a failed guard returns null after an
 * assertion call. The casts are unchecked against kind, so a caller must pair each kind with a
 * receiver and argument of the matching types, or invoke throws ClassCastException.
 */
package unnamed

import android.app.job.JobParameters
import android.database.sqlite.SQLiteException
import com.renlevan.pawplay.App
import com.renlevan.pawplay.R
import com.renlevan.pawplay.data.AppDatabase
import com.renlevan.pawplay.logic.ErrorUploadJob
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several suspend bodies chosen by [kind], using the captured [receiver] and [arg].
 */
class AppActionCoroutine(
    private val kind: Byte,
    private var receiver: Any?,
    private val arg: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    constructor(receiver: Any?, arg: Any?, completion: Any?, kind: Byte) : this(kind, receiver, arg)
    constructor(arg: Any?, completion: Any?, kind: Byte) : this(kind, null, arg)
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope): Any? = run { if (receiver == null) receiver = fe.scope(p1); invoke() }

    /**
     * Any kind outside 0..16 falls through to the update-check body, including negative bytes; for
     * example, kind 17 or kind -1 both reach runUpdateCheck.
     */
    suspend operator fun invoke(): Any? = when (kind.toInt()) {
        0 -> runUploadRepositoryCall(
            receiver as CancellableJobContinuation,
            arg as UploadRepository
        )
        1 -> runScopeCall(
            receiver as ValueCollector,
            arg as UploadRepository
        )
        2 -> runErrorReportUpload(
            receiver as ErrorReport,
            arg as String
        )
        3 -> runHistoryProcessing(
            receiver as App,
            arg as ErrorReporter
        )
        4 -> runErrorUploadJob(
            receiver as ErrorUploadJob,
            arg as JobParameters
        )
        5 -> runDownloadResponse(
            receiver as DownloadRequest,
            arg as DownloadResponseMapper
        )
        // Here receiver is itself the suspend body, and its own result is returned, unlike most
        // kinds, which end with Unit.
        6 -> (receiver as suspend (BlockArgument) -> Any?).invoke(arg as BlockArgument)
        7 -> runUploadService(
            receiver as ErrorUploadService,
            arg as TimerAction
        )
        8 -> runSettingsSave(
            receiver as VideoPlayerViewModel,
            arg as PlaybackInfo
        )
        9 -> runCacheHandle(
            receiver as CacheHandle,
            arg as ImageRequest
        )
        10 -> runScopeLambda(
            receiver as CoroutineScope,
            arg as suspend (CoroutineScope) -> Any?
        )
        11 -> runTransaction(
            receiver as CoroutineScope,
            arg as suspend () -> Any?
        )
        12 -> runDatabaseSave(
            receiver as PrefsHolder,
            arg as PlaybackInfo
        )
        13 -> runChangeHub(
            receiver as SettingsUpdate,
            arg as ChangeHub
        )
        14 -> runFeatureFlags(
            receiver as ChangeHub
        )
        // The receiver is passed uncast, so any value, null included, is sent to the collector.
        15 -> runValueCollector(
            receiver,
            arg as ValueCollector
        )
        16 -> runUpdateLoop(
            receiver as CoroutineScope,
            arg as UpdateChecker
        )
        else -> runUpdateCheck(
            receiver as UpdateChecker,
            arg as UpdateInfo
        )
    }

    private suspend fun runUploadRepositoryCall(
        cont: CancellableJobContinuation,
        repo: UploadRepository
    ): Any? {
        // Collection suspends until the source completes, and every item goes through a
        // ChannelCollector built around the given continuation.
        repo.source.collect(ChannelCollector(cont))
        return Unit
    }

    private suspend fun runScopeCall(scope: ValueCollector, repo: UploadRepository): Any? {
        repo.source.collect(scope)
        return Unit
    }

    /**
     * Builds a POST whose plain-text body is the redacted text, encoded with the charset named in
     * the media type.
     */
    private suspend fun runErrorReportUpload(report: ErrorReport, text: String): Any? {
        val req = RequestBuilder().also {
            it.url(report.endpoint)
            it.addHeader("User-Agent", "PawPlay/1.2.4-pawplay.40 (1040)")
            val body = DebugInfoRedactor.redact(text)
            val parsed = MediaTypeParser.parse("text/plain; charset=utf-8")
            // Look up the "charset" parameter among the name/value pairs
            val params = parsed.parameters
            var charsetName: String? = null
            // Parameters are a flat alternating name/value list, so stepping by 2 visits only
            // names, and the first match wins; with [charset, utf-8], index 0 matches and index 1
            // gives the value.
            for (i in params.indices step 2) {
                if (params[i].equals("charset", ignoreCase = true)) {
                    charsetName = params[i + 1]
                    break
                }
            }
            // Charset.forName reports illegal or unsupported names with IllegalArgumentException
            // subclasses, so a bad name becomes null here instead of aborting the request.
            val found: Charset? = if (charsetName != null) {
                try {
                    Charset.forName(charsetName)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                null
            }
            // Without a usable charset, encode as UTF-8 and say so in the media type
            val charset = found ?: Charsets.UTF_8
            // When the charset came from the parsed type, that type is kept as is; otherwise utf-8
            // is appended and re-parsed, and a failed re-parse leaves the body with a null media
            // type.
            val mt: ContentType? = if (found != null) {
                parsed
            } else {
                try {
                    MediaTypeParser.parse("$parsed; charset=utf-8")
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            val bytes = body.toByteArray(charset)
            // Checks offset 0 and a length equal to the array size against the array size before
            // the bytes are wrapped in the body.
            ByteArrayLength.check(bytes.size.toLong(), 0L, bytes.size.toLong())
            it.method("POST", RequestBodyImpl(mt, bytes.size, bytes))
        }.let(::RequestBuilderWrapper)
        // The built request and the report go into a continuation, and the result of running it
        // scoped is this body's result.
        val produced = PlayerIntentContinuation(report, req, null)
        return kotlinx.coroutines.coroutineScope(produced as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }

    private suspend fun runHistoryProcessing(app: App, reporter: ErrorReporter): Any? {
        // A failure while processing the history is reported instead of propagated, so
        // scheduleDelivery still runs afterwards.
        try {
            LanguageNames.processHistory(app, reporter.history)
        } catch (e: Exception) {
            reporter.submitReport("Diagnostics.processHistory", "", e)
        }
        reporter.scheduleDelivery()
        return Unit
    }

    private suspend fun runErrorUploadJob(job: ErrorUploadJob, params: JobParameters): Any? {
        // Whether pending reports remain decides if the job is rescheduled. Any other failure
        // finishes the job with a reschedule request, while cancellation propagates without
        // calling jobFinished.
        val reschedule = try {
            val reporter = (job.application as App).appScope
            reporter.hasPendingReports()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            job.jobFinished(params, true)
            return Unit
        }
        job.jobFinished(params, reschedule)
        return Unit
    }

    private suspend fun runDownloadResponse(
        request: DownloadRequest,
        mapper: DownloadResponseMapper
    ): Any? {
        val response = request.body
        // Without a body, Assertions.fail is called and null is returned, so the mapper never
        // runs.
        if (response == null) {
            Assertions.fail("body == null")
            return null
        }
        val prepared = mapper.read(response)
        val name = DownloadResponseMapper.describe(mapper.settings, request.url.asText())
        return DownloadResult(prepared as ResponseContent, name, NetworkSource.NETWORK)
    }

    private suspend fun runUploadService(
        service: ErrorUploadService,
        mode: TimerAction
    ): Any? {
        // Waits 5000 ms, then clears the pending request and mode. Ordinal 0 runs the trim
        // scheduler, 1 runs the cache cleaner, and any other ordinal hits unreachable and returns
        // null.
        kotlinx.coroutines.delay(5000L)
        service.pendingJob = null
        service.pendingAction = null
        when (mode.ordinal) {
            0 -> (service.trimScheduler as Runnable).run()
            1 -> (service.cacheCleaner as CacheCleaner).run()
            else -> {
                Assertions.unreachable()
                return null
            }
        }
        return Unit
    }

    private suspend fun runSettingsSave(model: VideoPlayerViewModel, playback: PlaybackInfo): Any? {
        try {
            // The write runs on the background pool. Only SQLiteException is caught: it is
            // reported and an error message is posted, while any other exception propagates to the
            // caller.
            kotlinx.coroutines.withContext(
                ThreadPools.background,
                SettingsWrite(model.settings, playback, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            )
        } catch (e: SQLiteException) {
            (model.application.applicationContext as? App)?.appScope
                ?.submitReport("Settings.save", "", e)
            model.mutableToast.postValue(ResourceText.of(model, R.string.error_save_settings))
        }
        return Unit
    }

    private suspend fun runCacheHandle(handle: CacheHandle, info: ImageRequest): Any? =
        handle.load(info)

    private suspend fun runScopeLambda(
        scope: CoroutineScope,
        block: suspend (CoroutineScope) -> Any?
    ): Any? {
        block.invoke(scope)
        return Unit
    }

    private suspend fun runTransaction(scope: CoroutineScope, mapper: suspend () -> Any?): Any? {
        // The mapper executes only when the current coroutine context carries the transaction
        // marker; otherwise the assertion fires and null is returned.
        if (scope.coroutineContext.get(TransactionMarker.key) == null) {
            Assertions.fail(
                "Expected a TransactionElement in the CoroutineContext but none was found."
            )
            return null
        }
        return mapper()
    }

    private suspend fun runDatabaseSave(holder: PrefsHolder, playback: PlaybackInfo): Any? {
        // The lock is released in finally, so it is freed even when the transaction throws.
        val reporterLock = holder.lock as CompletableHandle
        try {
            val dao = (holder.database as AppDatabase).settingsDao()
            val query = DatabaseQuery(dao, playback)
            DatabaseTransactionRunner.run(dao.database, false, true, query)
        } finally {
            reporterLock.release(null)
        }
        return Unit
    }

    private suspend fun runChangeHub(update: SettingsUpdate, hub: ChangeHub): Any? =
        hub.publish(update)

    private suspend fun runFeatureFlags(hub: ChangeHub): Any? {
        // The result of changedKeys is discarded, and this body always yields Unit.
        hub.changedKeys()
        return Unit
    }

    private suspend fun runValueCollector(value: Any?, collector: ValueCollector): Any? {
        collector.send(value)
        return Unit
    }

    private suspend fun runUpdateLoop(scope: CoroutineScope, checker: UpdateChecker): Any? {
        // The first check runs at once, then repeats every 10_800_000 ms (three hours) until the
        // scope stops being active.
        while (ScopeCheck.isActive(scope)) {
            checker.checkForUpdate(false)
            kotlinx.coroutines.delay(10_800_000L)
        }
        return Unit
    }

    private suspend fun runUpdateCheck(checker: UpdateChecker, info: UpdateInfo): Any? {
        try {
            // A false result means the install did not finish, so the user is prompted to allow
            // installation.
            val finished = checker.repository.verifyApk(info)
            if (!finished) {
                checker.error.postValue(checker.getString(R.string.update_allow_install))
            }
            return Unit
        } catch (e: Exception) {
            // Cancellation is rethrown untouched. Any other failure is reported, clears the
            // downloading flag and posts a download error message, and finally resets closed to
            // false on every path.
            if (e is CancellationException) throw e
            (checker.application.applicationContext as? App)?.appScope
                ?.submitReport("Update.install", "", e)
            checker.loading.postValue(false)
            checker.error.postValue(checker.getString(R.string.update_download_error))
            return Unit
        } finally {
            checker.closed = false
        }
    }
}
