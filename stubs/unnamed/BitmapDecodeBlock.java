// Stand-in for the BitmapFactory decoder's blocking step, written from its callers: decodes the
// repository's source with its options (ReportScheduler kind 1).
package unnamed;

public final class BitmapDecodeBlock {
    public final SyncRepository repository;
    public final int kind;

    public BitmapDecodeBlock(SyncRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    public final Object execute() {
        nf decode = new nf(repository.getApi(), repository.getStore(), repository.getLock(), repository.getDispatcher());
        return new ReportScheduler(decode, (byte) 1).invoke();
    }
}
