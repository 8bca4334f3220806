// Stand-in for the iterator behind Kotlin's sequence { } builder, written from its callers. The
// generator block is a suspend lambda that stores either one value (state 3, nextValue) or an
// iterator of values (state 2, nextIterator) here together with its own continuation (nextStep)
// and suspends; hasNext() resumes the block whenever nothing is ready, and the block's end
// (resumeWith) finishes the sequence.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SequenceBuilderImpl implements Iterator, Continuation {
    // 0 nothing ready, 1 iterator to be checked, 2 iterator has a value, 3 value ready, 4 done,
    // 5 the block is running
    public int state;
    public Object nextValue;
    public Iterator nextIterator;
    public Continuation nextStep;

    @Override
    public boolean hasNext() {
        while (true) {
            switch (state) {
                case 1:
                    if (nextIterator.hasNext()) {
                        state = 2;
                        return true;
                    }
                    nextIterator = null;
                    break;
                case 2:
                case 3:
                    return true;
                case 4:
                    return false;
                case 5:
                    throw new IllegalStateException("Sequence generator is already running");
                default:
                    break;
            }
            state = 5;
            Continuation step = nextStep;
            nextStep = null;
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        switch (state) {
            case 2:
                state = 1;
                return nextIterator.next();
            case 3:
                state = 0;
                Object value = nextValue;
                nextValue = null;
                return value;
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return next();
        }
    }

    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        state = 4;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
