/*
 * Passes events on to the source Resumable. Items are wrapped with EqualityKt.wrap and handed,
 * with the source, to DatabaseTransactionRunner.run, while errors are wrapped and passed to
 * source.resume.
 */
package unnamed;

import java.util.Objects;

public class ForwardingObserver extends BaseObserver implements Subscriber {
	public ForwardingObserver(Resumable source, Scheduler scheduler) {
		super(scheduler, true);
		this.source = source;
	}

	@Override
	public final boolean isReusable() {
		return true;
	}

	public void onReady() {
		// no-op
	}

	@Override
	public final Subscriber getSubscriber() {
		// Null when source does not implement Subscriber.
		return source instanceof Subscriber? (Subscriber)source: null;
	}

	@Override
	public void onNext(Object item) {
		Resumable p = source;
		DatabaseTransactionRunner.run(Objects.requireNonNull(p), EqualityKt.wrap(item));
	}

	@Override
	public void onError(Object throwable) {
		source.resume(EqualityKt.wrap(throwable));
	}

	public final Resumable source;
}
