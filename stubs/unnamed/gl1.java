// Stand-in for the state an invalidation check reads, written from its callers: g() whether it
// is open, i() whether it is in a transaction.
package unnamed;

public interface gl1 {
    boolean g();

    boolean i();
}
