/*
 * Runs a database block on a TransactionConnection, optionally inside a transaction, as a
 * resumable state machine keyed by label. Without useTransaction the block is simply invoked on
 * the pooled connection. Otherwise the mode is DEFERRED or IMMEDIATE, taken from the deferred
 * flag. The non-deferred path first asks whether a transaction is open and, if none is, syncs the
 * invalidation tracker's tables. It then runs the block through withTransaction, checks again, and
 * if no transaction is open launches at most one observer refresh. pendingResult and
 * transactionMode carry the connection, the mode and finally the block result across each
 * suspension.
 */
package unnamed

import com.renlevan.pawplay.data.AppDatabase_Impl
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Intrinsics

class TransactionCoroutine : SuspendLambdaBase, TwoArgFunction {
    /**
     * The mode saved across suspensions. It is cleared before withTransaction because the later
     * steps no longer need it.
     */
    var transactionMode: TransactionElementKey? = null
    /**
     * The resume point: 0 at start, 1 after the first inTransaction, 2 after syncTables, 3 after
     * withTransaction and 4 after the final inTransaction. Any other value is rejected.
     */
    var label: Byte = 0
    /**
     * Holds the connection from create up to step 3, then the block's result while the last
     * inTransaction check runs.
     */
    var pendingResult: Any? = null
    val useTransaction: Boolean
    val deferred: Boolean
    val roomDatabase: DatabaseCore?
    val block: ((Any?) -> Any?)?

    constructor(
        completion: CoroutineContinuation?,
        block: ((Any?) -> Any?)?,
        roomDatabase: DatabaseCore?,
        useTransaction: Boolean,
        deferred: Boolean,
    ) : super(2, completion) {
        this.useTransaction = useTransaction
        this.deferred = deferred
        this.roomDatabase = roomDatabase
        this.block = block
    }


    override fun invoke(p1: Any?, p2: Any?): Any? {
        val connection = p1 as TransactionConnection?
        return (create(fe.ref(p2, CoroutineContinuation::class.java), connection) as TransactionCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * The create value is the connection, kept in pendingResult for label 0 to pick up.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val cs = TransactionCoroutine(completion, block, roomDatabase, useTransaction, deferred)
        cs.pendingResult = value
        return cs
    }


    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val label = this.label
        val block = this.block
        val roomDatabase = this.roomDatabase
        val deferred = this.deferred
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var connection: TransactionConnection? = null
        var mode: TransactionElementKey? = null
        var savedResult: Any? = null
        // 1: check for an open transaction, 2: run the transaction, 3: check again afterwards, 4: done
        var step: Int
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(outcome)
                connection = pendingResult as TransactionConnection?
                if (!useTransaction) {
                    // When no transaction is requested, the block runs directly on the pooled
                    // connection's raw connection and its result is returned at once.
                    return block!!.invoke((connection as PooledConnection).connection())
                }
                mode = if (deferred) {
                    TransactionElementKey.DEFERRED
                } else {
                    TransactionElementKey.IMMEDIATE
                }
                // Deferred mode skips both open-transaction checks and the table sync, and goes
                // straight to withTransaction.
                if (deferred) {
                    step = 2
                } else {
                    pendingResult = connection
                    transactionMode = mode
                    this.label = 1
                    val inTransaction = connection!!.inTransaction(this)
                    if (inTransaction === suspended) {
                        return suspended
                    }
                    outcome = inTransaction
                    step = 1
                }
            }
            1 -> {
                mode = transactionMode
                connection = pendingResult as TransactionConnection?
                ResultChecks.throwOnFailure(outcome)
                step = 1
            }
            2 -> {
                mode = transactionMode
                connection = pendingResult as TransactionConnection?
                ResultChecks.throwOnFailure(outcome)
                step = 2
            }
            3 -> {
                connection = pendingResult as TransactionConnection?
                ResultChecks.throwOnFailure(outcome)
                step = 3
            }
            4 -> {
                savedResult = pendingResult
                ResultChecks.throwOnFailure(outcome)
                step = 4
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (step == 1) {
            // Outside a transaction the observed tables are synced first
            if (!(outcome as Boolean)) {
                val tracker = roomDatabase!!.invalidationTracker()
                pendingResult = connection
                transactionMode = mode
                this.label = 2
                // A closed database ends the run here with an illegal-state error instead of
                // syncing.
                if ((tracker.database.closeBarrier.closedFlag as AtomicBoolean).get()) {
                    error("Database is closed")
                    return null
                }
                val synced = tracker.observer.syncTables(this)
                // A result that is not suspended is treated as Unit; only suspension changes the
                // flow.
                if ((if (synced !== suspended) UnitValue.INSTANCE else synced) === suspended) {
                    return suspended
                }
            }
            step = 2
        }
        if (step == 2) {
            val body = TransactionBody(null, block)
            pendingResult = connection
            transactionMode = null
            this.label = 3
            // The block is wrapped in TransactionBody and run in the chosen mode, and its result
            // flows into step 3.
            outcome = connection!!.withTransaction(mode, body, this)
            if (outcome === suspended) {
                return suspended
            }
            step = 3
        }
        if (step == 3) {
            // Deferred runs return the block's result right away, without the final check or the
            // refresh.
            if (deferred) {
                return outcome
            }
            // The block result is parked in pendingResult so that label 4 can return it after
            // resuming.
            pendingResult = outcome
            this.label = 4
            val inTransaction = connection!!.inTransaction(this)
            if (inTransaction === suspended) {
                return suspended
            }
            savedResult = outcome
            outcome = inTransaction
        }
        // Once no transaction is open any more, a refresh of the observers is scheduled
        if (!(outcome as Boolean)) {
            val tracker = roomDatabase!!.invalidationTracker()
            if (!(tracker.database.closeBarrier.closedFlag as AtomicBoolean).get()) {
                val observer = tracker.observer
                val refreshEnd = tracker.onRefreshEnd
                // compareAndSet lets only the caller that flips pendingRefresh from false to true
                // launch a refresh; while it is true, no further refresh is launched.
                if ((observer.pendingRefresh as AtomicBoolean).compareAndSet(false, true)) {
                    val scope = (observer.database as AppDatabase_Impl).coroutineScope
                    if (scope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coroutineScope")
                        throw NullPointerException()
                    }
                    // The refresh runs on the database's coroutine scope, and this coroutine
                    // returns the saved result without waiting for it.
                    CoroutineBuilders.launch(scope, ContextKeyElement(ContextKeyElement.KEY), BlockTask(observer, refreshEnd, null, 14.toByte()), 2)
                    return savedResult
                }
            }
        }
        return savedResult
    }
}
