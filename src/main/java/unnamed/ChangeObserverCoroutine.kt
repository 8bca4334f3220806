/*
 * Brings the database's table tracking in line with current observer counts. Under the sync lock,
 * it compares each table's observer count with its tracked flag. If any differ, it runs ADD or
 * REMOVE operations inside an immediate transaction through ChangeDispatchCoroutine. The state
 * lock is held only while the differences are computed. The sync lock spans the whole pass, so
 * passes never interleave.
 */
package unnamed

import kotlin.concurrent.withLock

class ChangeObserverCoroutine(
    private val target: ChangeHub,
) : suspend (DbConnection) -> Unit {

    override suspend fun invoke(connection: DbConnection) {
        // Returning here leaves needsSync set, so a later pass still applies the pending changes.
        if (connection.isInTransaction()) return
        val states = target.tableStates
        val syncLock = states.syncLock
        syncLock.lock()
        try {
            // Collects the per-table changes since the last sync, or null when nothing changed
            val operations = states.stateLock.withLock {
                if (states.needsSync) {
                    states.needsSync = false
                    var changed = false
                    val result = Array(states.observerCounts.size) { i ->
                        val observed = states.observerCounts[i] > 0L
                        // For example, a count of 2 with the flag false yields ADD and sets the
                        // flag, while a count of 0 with the flag true yields REMOVE.
                        if (observed != states.trackedFlags[i]) {
                            states.trackedFlags[i] = observed
                            changed = true
                            if (observed) ChangeKind.ADD else ChangeKind.REMOVE
                        } else {
                            ChangeKind.NO_OP
                        }
                    }
                    if (changed) result else null
                } else {
                    null
                }
            }
            if (operations != null && operations.isNotEmpty()) {
                connection.withTransaction(
                    TransactionType.IMMEDIATE,
                    ChangeDispatchCoroutine(operations, target, connection),
                )
            }
        } finally {
            syncLock.unlock()
        }
    }
}
