/*
 * A Runnable that reports one block. It reads the kind of the block at the stored index, creates
 * an event from the processor's dispatcher, and dispatches it with code 1033 and a BlockEvent
 * carrying the index, the kind and the direction flag.
 */
package unnamed;

public final class BlockDispatchTask implements Runnable {
    public final BlockProcessor processor;
    public final int index;
    public final boolean forward;

    public BlockDispatchTask(BlockProcessor processor, int index, boolean forward) {
        this.processor = processor;
        this.index = index;
        this.forward = forward;
    }

    @Override
    public final void run() {
        BlockProcessor processor = this.processor;
        byte kind = processor.blocks[this.index].block.kind;
        EventDispatcher dispatcher = processor.dispatcher;
        DispatchEvent event = dispatcher.createEvent();
        dispatcher.dispatch(event, 1033, new BlockEvent(event, this.index, kind, this.forward));
    }
}
