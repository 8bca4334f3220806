/*
 * Captures a registry, stream and optional channel, and on invoke returns what registerWriter
 * returns.
 */
package unnamed

// Suspending call that registers a writer for the given stream with the registry
class ReportProcessingContinuation(
  val thisRef: WriterRegistry,
  val flow: ReportStream,
  val action: MessageChannel<Any>?
) : suspend () -> Any? {
  override suspend fun invoke(): Any? = thisRef.registerWriter(flow, action)
}
