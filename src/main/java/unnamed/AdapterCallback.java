/*
 * One class that serves three interfaces over a single untyped target, so each method casts target
 * to the type it needs. Callers must pass a target matching the role they use. In consume, kind 3
 * sends the buffer to SEI parsing and every other kind sends it to user-data parsing.
 */
package unnamed;

public final class AdapterCallback implements Resolver, TimedSink, ActionListener {
    public final byte kind;
    public final Object target;

    public AdapterCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final CallEventListener createSession(ug1 call) {
        // Each call builds a new CallEventAdapter over the same CallStarter, whatever call is
        // passed in.
        CallStarter target = (CallStarter) this.target;
        return new CallEventAdapter(target);
    }

    @Override
    public final void accept(Object emission) {
        ((ItemConsumer) this.target).handle((ChunkData) emission);
    }

    @Override
    public final void consume(long gridId, ByteSource buffer) {
        // Both branches write into the same holder's outputs list, and only the parsing routine
        // differs.
        switch (kind) {
            case 3:
                RecordHolder holder = (RecordHolder) this.target;
                EqualityKt.consumeSei(gridId, buffer, holder.outputs);
                return;
            default:
                RecordHolder otherHolder = (RecordHolder) this.target;
                EqualityKt.consumeUserData(gridId, buffer, otherHolder.outputs);
                return;
        }
    }
}
