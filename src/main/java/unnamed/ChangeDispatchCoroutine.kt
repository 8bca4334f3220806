/*
 * Applies one computed set of tracking changes inside a transaction, telling the hub to start
 * tracking, stop tracking or leave alone each table through the given connection.
 */
package unnamed

class ChangeDispatchCoroutine(
    private val operations: Array<ChangeKind>,
    private val target: ChangeHub,
    private val scope: DbConnection,
) : suspend (SettingsUpdate) -> Unit {

    override suspend fun invoke(transaction: SettingsUpdate) {
        // The position of each operation is the index of the table it applies to
        for ((index, op) in operations.withIndex()) {
            when (op) {
                ChangeKind.NO_OP -> Unit
                ChangeKind.ADD -> target.startTracking(scope, index)
                ChangeKind.REMOVE -> target.stopTracking(scope, index)
            }
        }
    }
}
