// Stand-in for the player side holding renderers and the analytics dispatcher, written from its callers.
/* blocks[i].block.kind is renderer i's track type; dispatcher sends analytics events. */
package unnamed;

public final class BlockProcessor {
    public final Slot[] blocks;
    public final EventDispatcher dispatcher;

    public BlockProcessor(qe[] renderers, EventDispatcher dispatcher) {
        this.blocks = new Slot[renderers.length];
        for (int i = 0; i < renderers.length; i++) {
            blocks[i] = new Slot(new Block(renderers[i].n));
        }
        this.dispatcher = dispatcher;
    }

    public static final class Slot {
        public final Block block;

        Slot(Block block) {
            this.block = block;
        }
    }

    public static final class Block {
        public final byte kind;

        Block(byte kind) {
            this.kind = kind;
        }
    }
}
