/*
 * Runs BitmapDecodeBlock work on d30.m between lock.a() and lock.c(); the finally block calls c even
 * when the work throws.
 */
package unnamed

import kotlinx.coroutines.withContext

class SyncRepository(
    val api: ml0,
    val store: a71,
    val lock: qp1,
    val dispatcher: g60
) : lt {
    override suspend fun a(): ht? {
        lock.a()
        return try {
            withContext(d30.m) { BitmapDecodeBlock(this@SyncRepository, 1).execute() } as ht?
        } finally {
            lock.c()
        }
    }
}
