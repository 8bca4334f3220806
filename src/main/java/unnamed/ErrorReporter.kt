/*
 * Saves crash reports into an outbox directory under no-backup storage and sends the due ones
 * through the sender, one at a time. Saving runs on an IO coroutine scope and asks the scheduler
 * to run once due reports exist. Delivery is serialized by a mutex within the process and by a
 * lock file across processes. A failed pass sets deferredUntil and relaunches itself after the
 * backoff, and pendingReportId makes the report being sent count as pending in status flows.
 */
package unnamed

import android.content.Context
import android.os.OperationCanceledException
import android.util.Log
import java.io.Closeable
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Manages and processes crash reports
class ErrorReporter(context: Context) : Closeable {
  val reportStore: ReportStore = ReportStore(File(context.noBackupFilesDir, OUTBOX_DIR_NAME))

  val scheduler: BackgroundReportScheduler = BackgroundReportScheduler(context)
  /**
   * Bound once to a single ReportSender; it takes the serialized report and returns the response
   * text passed to recordResponse.
   */
  val sender: suspend (String) -> String = ReportSender()::send
  /**
   * SupervisorJob keeps one failed save or retry from cancelling the others.
   */
  val saveScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  val deliveryMutex: Mutex = Mutex()

  /**
   * Volatile because the delivery coroutine writes it while flows on other threads read it.
   */
  @Volatile
  var pendingReportId: String? = null
  /**
   * Epoch millis, read and written only under deliveryMutex.
   */
  var deferredUntil: Long = 0L

  // Flow of whether the given report is still pending, evaluated on the IO dispatcher
  fun createReportFlow(reportId: String): Flow<Boolean> =
    flow {
      while (true) {
        // A failed read counts as still pending, so the report is never shown as sent by mistake.
        val pending = try {
          pendingReportId == reportId || reportStore.transaction { contains(reportId) }
        } catch (e: Exception) {
          true
        }
        emit(pending)
        if (!pending) break
        delay(SEND_PACING_MS)
      }
    }
      .catch { emit(false) }
      .flowOn(Dispatchers.IO)
      .distinctUntilChanged()

  // The crash screen's view of a saved report: queued while it waits, then sent with the server's id
  fun observe(reportId: String): Flow<ReportUiState> =
    createReportFlow(reportId).map {
      if (it) ReportUiState(ReportAvailability.QUEUED, reportId, null, 4)
      else ReportUiState(ReportAvailability.SENT, reportId, reportStore.transaction { serverId(reportId) }, 0)
    }.flowOn(Dispatchers.IO)

  // Sends up to MAX_REPORTS_PER_RUN due reports while holding a file lock in the outbox directory;
  // on failure, delivery is deferred and retried later
  suspend fun deliverPendingReports() {
    deliveryMutex.withLock {
      // Inside the backoff window this returns with nothing sent: a failure at t=1000 sets 61000,
      // so calls before then do nothing.
      if (System.currentTimeMillis() < deferredUntil) {
        return
      }
      try {
        val directory = reportStore.directory
        if (!directory.isDirectory && !directory.mkdirs()) {
          return
        }
        RandomAccessFile(File(directory, "delivery.lock"), "rw").use { file ->
          val lock: FileLock = try {
            // A null result means another process holds the lock, and OverlappingFileLockException
            // means this process already holds it; either way the pass ends quietly.
            file.channel.tryLock()
          } catch (e: OverlappingFileLockException) {
            null
          } ?: return
          try {
            for (attempt in 0 until MAX_REPORTS_PER_RUN) {
              val now = System.currentTimeMillis()
              // Ends the pass early once no report is due at now.
              val report: PendingReport = reportStore.transaction { nextDueReport(now) } ?: break
              pendingReportId = report.json.getString("id")
              try {
                val response = sender(report.serialize())
                val sentAt = System.currentTimeMillis()
                reportStore.transaction { recordResponse(report, sentAt, response) }
              } finally {
                // Cleared even when sending throws, so a failed report is not shown as still in
                // flight.
                pendingReportId = null
              }
              // Spaces sends 1.1 s apart, so 32 reports add about 35 s of pacing.
              delay(SEND_PACING_MS)
            }
          } finally {
            lock.release()
          }
        }
      } catch (e: CancellationException) {
        // Rethrown so cancellation is not counted as a failure and schedules no retry.
        throw e
      } catch (e: Exception) {
        deferredUntil = System.currentTimeMillis() + FAILURE_BACKOFF_MS
        Log.w(TAG, "Error delivery deferred")
        // The retry waits on the mutex, which is free once this block returns.
        saveScope.launch {
          delay(FAILURE_BACKOFF_MS)
          deliverPendingReports()
        }
      }
    }
  }

  // Closes the coroutine scope to cancel any ongoing report operations
  override fun close() {
    saveScope.cancel()
  }

  // Writes a crash report to the outbox and schedules delivery
  fun writeCrashReport(report: String): String? {
    return try {
      val reportId = reportStore.write(report)
      scheduleBackgroundDelivery()
      reportId
    } catch (e: Exception) {
      Log.w(TAG, "Could not save a crash report")
      null
    }
  }

  // Saves a report for the given failure in the background; cancellations are not reported
  fun scheduleDelivery(
    source: String,
    details: String,
    exception: Throwable
  ): Deferred<String?>? {
    // No report is saved for cancellations.
    if (exception is CancellationException || exception is OperationCanceledException) {
      return null
    }
    // Building the report lazily makes createReport run inside the IO coroutine.
    val buildReport = { reportStore.createReport(source, exception, details) }
    return saveScope.async { writeCrashReport(buildReport()) }
  }

  // The names the callers use for saving a report and for asking for delivery
  fun submitReport(source: String, details: String, exception: Throwable) = scheduleDelivery(source, details, exception)
  fun reportFlow(source: String, details: String, exception: Throwable) = scheduleDelivery(source, details, exception)
  fun scheduleDelivery() = scheduleBackgroundDelivery()
  // Saves the report at once and gives its event id
  fun record(source: String, details: String, exception: Throwable) = ErrorRecord(writeCrashReport(reportStore.createReport(source, exception, details)))
  // The outbox that process exits are recorded into
  val history: ErrorOutbox get() = reportStore.outbox

  fun scheduleBackgroundDelivery() {
    try {
      if (reportStore.transaction { hasDueReports() }) {
        scheduler.execute()
      }
    } catch (e: Exception) {
      Log.w(TAG, "Background delivery could not be scheduled")
    }
  }

  suspend fun hasPendingReports(): Boolean {
    // Runs a delivery pass first, so the answer reflects what is left after sending.
    deliverPendingReports()
    return reportStore.transaction { hasDueReports() }
  }

  companion object {
    internal const val TAG: String = "ErrorReporter"
    internal const val OUTBOX_DIR_NAME: String = "error-reports"
    internal const val MAX_REPORTS_PER_RUN: Int = 32
    internal const val SEND_PACING_MS: Long = 1100L
    internal const val FAILURE_BACKOFF_MS: Long = 60000L
  }
}
