/*
 * Packs nine unrelated callbacks into one Function1. The kind byte, fixed at construction, picks
 * the branch in invoke. Receiver and argument hold the two captured values, and each branch casts
 * them back to its own types. The branches build and save error reports, handle list clicks in
 * settings screens, cancel a player-controls runnable, walk MP4 boxes to collect track details and
 * a track name, and turn horizontal swipe deltas into seeking or playlist moves. Most branches
 * return UnitValue.INSTANCE, but kinds 0 and 1 return the result of the call they wrap.
 */
package unnamed;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.widget.ProgressBar;

import com.renlevan.pawplay.R;
import com.renlevan.pawplay.ui.GlobalSettingsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class TaskInvoker implements Function1 {
    public final byte kind;
    public final Object argument;
    /**
     * Each branch casts receiver and argument to the types it needs, so an invoker built with the
     * wrong pair fails with ClassCastException on its first invoke.
     */
    public final Object receiver;

    /**
     * Builds a kind-0 invoker with the event config as receiver and the source string as argument;
     * the reporter parameter is not stored.
     */
    public TaskInvoker(ErrorOutbox reporter, EventConfig eventConfig, String source) {
        this.kind = 0;
        this.receiver = eventConfig;
        this.argument = source;
    }

    /**
     * Here b becomes the kind, obj the receiver and obj2 the argument; nothing checks that they
     * match the types that kind expects.
     */
    public TaskInvoker(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // str starts null and is used by kinds 6 and 7 as their no-name result. i is the seek bar
        // progress, and it stays 0 when the duration is unknown.
        String str = null;
        int i = 0;
        Object obj4 = null;
        Object obj5 = null;
        switch (this.kind) {
            case 0:
                UUID randomUUID = UUID.randomUUID();
                EventConfig eventConfig = (EventConfig) this.receiver;
                // A config prefix P gives an id of "P:" followed by a fresh random UUID, so every
                // call yields a new id.
                String str2 = eventConfig.prefix + ":" + randomUUID;
                // The incoming JSON, the new id, the source string and the current wall-clock
                // milliseconds go to appendReport, and its result is returned as is.
                return ErrorOutbox.appendReport((JSONObject) obj, str2, (String) this.argument, System.currentTimeMillis(), eventConfig);
            case 1:
                // The wrapped visitor runs first, and only after it returns is the same JSON
                // passed to savePending; if the visitor throws, nothing is saved.
                Object invoke = ((Function1) this.receiver).invoke((JSONObject) obj);
                ((ErrorOutbox) this.argument).savePending((JSONObject) obj);
                return invoke;
            case 2:
                // The incoming Integer is a row position that looks up the item in the captured
                // EnumEntries, which is then shown with true as the second argument.
                int intValue = (Integer) obj;
                int i2 = GlobalSettingsActivity.NO_FOCUS_ID;
                ((GlobalSettingsActivity) this.receiver).selectCategory((SettingItem) ((EnumEntries) this.argument).get(intValue), true);
                return UnitValue.INSTANCE;
            case 3:
                // Same pattern over an ArrayList of Pair: the pair at the clicked
                // position is unwrapped and its item is forwarded to the receiver visitor.
                int intValue2 = (Integer) obj;
                int i3 = GlobalSettingsActivity.NO_FOCUS_ID;
                ((Function1) this.receiver).invoke(((Pair) ((ArrayList) this.argument).get(intValue2)).getFirst());
                return UnitValue.INSTANCE;
            case 4:
                ((PlayerControls) this.receiver).dismissControlsRunnable.removeCallbacks((PlaybackRunnable) this.argument);
                return UnitValue.INSTANCE;
            case 5:
                Atom atom = (Atom) obj;
                ArrayList arrayList = (ArrayList) this.receiver;
                // Runs once per box. Only trak boxes are read, and once 128 tracks are collected
                // any later trak boxes are ignored.
                if (atom.type.equals("trak") && arrayList.size() < 128) {
                    BoxReader boxReader = (BoxReader) this.argument;
                    Long bodyStart = atom.offset;
                    Ref.ObjectRef holder = new Ref.ObjectRef();
                    Ref.ObjectRef holder2 = new Ref.ObjectRef();
                    Ref.ObjectRef holder3 = new Ref.ObjectRef();
                    Ref.ObjectRef holder4 = new Ref.ObjectRef();
                    // Preset so that a track whose children never set a type still gets
                    // TrackType.UNKNOWN instead of null.
                    holder4.element = TrackType.UNKNOWN;
                    boxReader.readBoxes(bodyStart, new Mp4BoxHandler(boxReader, holder, holder2, holder4, holder3));
                    Number number = (Integer) holder.element;
                    Object obj3;
                    // A track is kept only when the first holder received an Integer. A trak
                    // without one is dropped, while missing strings just stay null in TrackInfo.
                    if (number == null) {
                        obj3 = null;
                    } else {
                        obj3 = new TrackInfo(number.intValue(), (String) holder3.element, (String) holder2.element, (TrackType) holder4.element);
                    }
                    if (obj3 != null) {
                        arrayList.add(obj3);
                    }
                }
                return UnitValue.INSTANCE;
            case 6:
                Atom atom2 = (Atom) obj;
                Ref.ObjectRef holder5 = (Ref.ObjectRef) this.receiver;
                BoxReader boxReader2 = (BoxReader) this.argument;
                // Only name boxes are handled; for any other box the holder keeps its previous
                // value.
                if (atom2.type.equals("name")) {
                    Long offset = atom2.offset;
                    // Without an end offset the name cannot be bounded, so this branch throws an
                    // IOException.
                    if (offset == null) {
                        ThrowHelpers.throwIoException("Unbounded track name");
                        return null;
                    }
                    ByteReader byteReader = boxReader2.reader;
                    // The bytes read are those between the reader's current position and the box
                    // end offset.
                    byte[] readBytes = byteReader.readBytes(offset.longValue() - byteReader.position);
                    int length = readBytes.length;
                    // Skip a zeroed four-byte header, or six bytes when the two after it are zero too
                    int i4 = 4;
                    // A payload shorter than four bytes is decoded whole. For example, six zero
                    // bytes followed by text skip six, four zero bytes followed by a nonzero byte
                    // skip four, and a nonzero first byte skips none.
                    if (length >= 4) {
                        List list;
                        // Copies at most the first four bytes into a list of Byte; an array of
                        // exactly four bytes is copied whole.
                        if (4 < readBytes.length) {
                            ArrayList<Byte> prefix = new ArrayList<>(4);
                            list = prefix;
                            int count = 0;
                            for (byte value : readBytes) {
                                prefix.add(Byte.valueOf(value));
                                if (++count == 4) {
                                    break;
                                }
                            }
                        } else if (readBytes.length == 0) {
                            list = CollectionsKt.emptyList();
                        } else if (readBytes.length == 1) {
                            list = CollectionsKt.listOf(Byte.valueOf(readBytes[0]));
                        } else {
                            ArrayList<Byte> copy = new ArrayList<>(readBytes.length);
                            list = copy;
                            for (byte value : readBytes) {
                                copy.add(Byte.valueOf(value));
                            }
                        }
                        boolean allZero = true;
                        if (!list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                if (((Number) it.next()).byteValue() != 0) {
                                    allZero = false;
                                    break;
                                }
                            }
                        }
                        if (!allZero) {
                            i4 = 0;
                        } else if (readBytes.length >= 6 && readBytes[4] == 0 && readBytes[5] == 0) {
                            i4 = 6;
                        }
                    } else {
                        i4 = 0;
                    }
                    String str3 = new String(readBytes, i4, readBytes.length - i4, Charsets.UTF_8);
                    // Whitespace is trimmed first and then '\0' characters are stripped, so
                    // padding left after the header skip does not reach the name.
                    String trimmed = StringsKt.trim(StringsKt.trim(str3).toString(), new char[] {'\0'});
                    // An empty result leaves str null, so the holder is cleared rather than given
                    // an empty string.
                    if (trimmed.length() > 0) {
                        str = trimmed;
                    }
                    holder5.element = str;
                }
                return UnitValue.INSTANCE;
            case 7:
                // The float is a horizontal drag delta, measured against the screen width from the
                // captured DisplayMetrics.
                float floatValue = (Float) obj;
                DisplayMetrics displayMetrics = (DisplayMetrics) this.argument;
                int i6 = displayMetrics.widthPixels;
                PlayerFragment playerFragment = (PlayerFragment) this.receiver;
                int i7 = playerFragment.swipeDirection;
                // swipeDirection 1 seeks within the current item and 2 moves toward the previous
                // or next playlist item; 0 and any other value do nothing.
                if (i7 != 0) {
                    if (i7 == 1) {
                        PlayerEngine player = playerFragment.getPlayerViewModel().playerController.player;
                        // Seeking needs a ready player and a positive duration; otherwise the drag
                        // is dropped without changing any state.
                        if (player != null && player.isPlayerReady()) {
                            VideoPlayerViewModel playerViewModel2 = playerFragment.getPlayerViewModel();
                            Long l = (Long) playerViewModel2.duration.d();
                            long durationMs = l != null ? l.longValue() : 0L;
                            if (durationMs > 0) {
                                // On the first drag step the controls are marked visible,
                                // lastTapTime is seeded from the playback position and the timer
                                // is paused. Later steps skip this and keep adding to lastTapTime.
                                if (!playerFragment.controlsVisible) {
                                    playerFragment.controlsVisible = true;
                                    VideoPlayerViewModel playerViewModel3 = playerFragment.getPlayerViewModel();
                                    Long l2 = (Long) playerViewModel3.position.d();
                                    playerFragment.lastTapTime = l2 != null ? l2.longValue() : 0L;
                                    TimerController timerController = playerFragment.timerController;
                                    timerController.pause();
                                }
                                // A drag across the full screen width seeks five minutes
                                long seekDelta = (long) (floatValue / i6 * 300000.0f);
                                // With a 1080-pixel width, a 108-pixel drag gives 30000 ms. From
                                // 10000 in a 20000 ms video, the target 40000 clamps to 20000, and
                                // a large negative drag stops at 0.
                                playerFragment.lastTapTime = MathUtil.clamp(playerFragment.lastTapTime + seekDelta, 0L, durationMs);
                                PlayerEngine playerController = playerFragment.getPlayerViewModel().playerController.player;
                                // The first overlay value is the target minus the player's window
                                // start position, or the target itself when no player is attached.
                                long windowStartPositionMs = playerFragment.lastTapTime - (playerController != null ? playerController.getWindowStartPositionMs() : 0L);
                                VideoPlayerViewModel playerViewModel4 = playerFragment.getPlayerViewModel();
                                Boolean bool = (Boolean) playerViewModel4.skipSilence.d();
                                boolean booleanValue = bool == null ? false : bool.booleanValue();
                                long j = 0;
                                // With skipSilence on, the overlay also gets the time left after
                                // the target, floored at 0: a duration of 120000 and a target of
                                // 90000 give 30000. Otherwise it gets 0.
                                if (booleanValue) {
                                    VideoPlayerViewModel playerViewModel5 = playerFragment.getPlayerViewModel();
                                    Long l3 = (Long) playerViewModel5.duration.d();
                                    long longValue = l3 != null ? l3.longValue() : 0L;
                                    long j2 = playerFragment.lastTapTime;
                                    j = longValue - j2 < 0 ? 0L : longValue - j2;
                                }
                                long j3 = j;
                                PlayerOverlayController playerOverlayController = playerFragment.controls;
                                long j4 = playerFragment.lastTapTime;
                                playerOverlayController.showSeekOverlay(windowStartPositionMs, j4, booleanValue, j3);
                                PlayerOverlayController playerOverlayController2 = playerFragment.controls;
                                long j5 = playerFragment.lastTapTime;
                                VideoPlayerViewModel playerViewModel6 = playerFragment.getPlayerViewModel();
                                Long l4 = (Long) playerViewModel6.duration.d();
                                long longValue2 = l4 != null ? l4.longValue() : 0L;
                                ProgressBar progressBar = playerOverlayController2.seekBar;
                                // The seek bar uses a 0 to 10000 scale, so a target of 30000 out
                                // of 120000 gives 2500. A zero duration leaves progress at 0 and
                                // avoids dividing by zero.
                                if (longValue2 > 0) {
                                    double clamp = MathUtil.clamp(j5, 0L, longValue2);
                                    i = (int) ((clamp / longValue2) * 10000);
                                }
                                progressBar.setProgress(i);
                                playerFragment.updateSeekState(playerFragment.lastTapTime);
                            }
                        }
                    } else if (i7 == 2) {
                        // startX adds up every delta of this swipe, so its running sign decides
                        // the direction, not the latest delta; a total below zero means previous.
                        float f = playerFragment.startX + floatValue;
                        playerFragment.startX = f;
                        playerFragment.isLongPressing = true;
                        if (f < 0.0f) {
                            playerFragment.pendingSeek = Boolean.TRUE;
                            PlayerEngine playerController2 = playerFragment.getPlayerViewModel().playerController.player;
                            if (playerController2 != null && playerController2.hasPreviousWindow()) {
                                int previousWindowIndex = playerController2.getPreviousWindowIndex();
                                // The label is the neighbouring window's metadata title; when that
                                // is null it falls back to HashUtil.prefixed with the one-based
                                // index and "Video ".
                                MediaItem mediaItem = playerController2.getCurrentTimeline().getWindow(previousWindowIndex, playerController2.window, 0L).mediaItem;
                                CharSequence charSequence = mediaItem.metadata.title;
                                if (charSequence != null) {
                                    str = charSequence.toString();
                                }
                                if (str == null) {
                                    str = HashUtil.prefixed(previousWindowIndex + 1, "Video ");
                                }
                                obj4 = str;
                            }
                            // With a neighbour, the overlay shows its label and resumePromptShown
                            // is cleared. Without one, it shows the action_exit string, passes
                            // true as the last flag and sets resumePromptShown.
                            if (obj4 != null) {
                                playerFragment.resumePromptShown = false;
                                PlayerOverlayController playerOverlayController3 = playerFragment.controls;
                                float f2 = playerFragment.startX;
                                playerOverlayController3.showSwipeOverlay(f2, displayMetrics.widthPixels, (String) obj4, false);
                            } else {
                                playerFragment.resumePromptShown = true;
                                PlayerOverlayController playerOverlayController4 = playerFragment.controls;
                                float f3 = playerFragment.startX;
                                String string = playerFragment.getString(R.string.action_exit);
                                playerOverlayController4.showSwipeOverlay(f3, displayMetrics.widthPixels, string, true);
                            }
                        } else {
                            playerFragment.pendingSeek = Boolean.FALSE;
                            PlayerEngine playerController3 = playerFragment.getPlayerViewModel().playerController.player;
                            // Same lookup as the previous-window branch, but for the next window,
                            // with pendingSeek set to FALSE.
                            if (playerController3 != null && playerController3.hasNextWindow()) {
                                int nextWindowIndex = playerController3.getNextWindowIndex();
                                MediaItem mediaItem2 = playerController3.getCurrentTimeline().getWindow(nextWindowIndex, playerController3.window, 0L).mediaItem;
                                CharSequence charSequence2 = mediaItem2.metadata.title;
                                if (charSequence2 != null) {
                                    str = charSequence2.toString();
                                }
                                if (str == null) {
                                    str = HashUtil.prefixed(nextWindowIndex + 1, "Video ");
                                }
                                obj5 = str;
                            }
                            if (obj5 != null) {
                                playerFragment.resumePromptShown = false;
                                PlayerOverlayController playerOverlayController5 = playerFragment.controls;
                                float f4 = playerFragment.startX;
                                playerOverlayController5.showSwipeOverlay(f4, displayMetrics.widthPixels, (String) obj5, false);
                            } else {
                                playerFragment.resumePromptShown = true;
                                PlayerOverlayController playerOverlayController6 = playerFragment.controls;
                                float f5 = playerFragment.startX;
                                String string2 = playerFragment.getString(R.string.action_exit);
                                playerOverlayController6.showSwipeOverlay(f5, displayMetrics.widthPixels, string2, true);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            default:
                ((PlayerUiHandler) this.receiver).invoke((Integer) obj);
                Dialog dialog = ((PlayerOverlayController) this.argument).playlistDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return UnitValue.INSTANCE;
        }
    }
}
