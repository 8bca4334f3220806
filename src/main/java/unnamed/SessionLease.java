/*
 * Reference-counted lease on a LeaseEntry held by a LeaseOwner. Closing the lease lowers the
 * entry's count under the owner's lock, and the closed flag stops one lease from lowering it
 * twice.
 */
package unnamed;

public final class SessionLease implements AutoCloseable {
   public final LeaseOwner owner;
   public final LeaseEntry entry;
   public boolean closed;

   public SessionLease(LeaseOwner owner, LeaseEntry entry) {
      this.owner = owner;
      this.entry = entry;
   }

   @Override
   public final void close() {
      // Later calls skip the decrement, so closing the same lease again one call after another
      // leaves refCount unchanged.
      if (!this.closed) {
         this.closed = true;
         LeaseOwner owner = this.owner;
         LeaseEntry entry = this.entry;
         // The owner releases the entry once its last lease is closed and removal is pending.
         synchronized (owner.lock) {
            entry.refCount--;
            if (entry.refCount == 0 && entry.removalPending) {
               owner.release(entry);
            }
         }
      }
   }
}
