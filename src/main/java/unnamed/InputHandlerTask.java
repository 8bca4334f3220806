/*
 * The input handler's delayed tasks: kind 0 commits the pending key seek (seeks the player to
 * pendingSeekPosition when the same item is still playing, then clears it); kind 1 ends a key
 * hold, so the next press starts again with the smallest step.
 */
package unnamed;

public final class InputHandlerTask implements Runnable {
    public final InputHandler owner;
    public final byte kind;

    public InputHandlerTask(InputHandler owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        InputHandler handler = this.owner;
        if (kind == 1) {
            handler.seekRepeatCount = 0;
            handler.lastSeekKeyCode = 0;
            return;
        }
        long target = handler.pendingSeekPosition;
        if (target == -1L) {
            return;
        }
        d70 player = handler.viewModel.playerController.player;
        if (player != null && player.Y() == handler.pendingSeekItemIndex) {
            handler.viewModel.seekTo(target, false);
        }
        handler.clearPendingSeek();
    }
}
