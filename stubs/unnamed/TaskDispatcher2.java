// Stand-in for the BitmapFactory decoder's blocking step, written from its callers: decodes the
// repository's source with its options (ReportScheduler kind 1).
package unnamed;

public final class TaskDispatcher2 {
    public final SyncRepository repository;
    public final int kind;

    public TaskDispatcher2(SyncRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    public final Object execute() {
        nf decode = new nf(repository.getApi(), repository.getStore(), repository.getLock(), repository.getDispatcher());
        return new ReportScheduler(decode, (byte) 1).a();
    }
}
