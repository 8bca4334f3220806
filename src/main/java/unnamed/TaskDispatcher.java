/*
 * Implements one Function1 callback whose behaviour is picked by mode, with owner, payload and
 * extra cast to different types for each mode. Mode 0 records a pending error report for a version
 * only once, tracking seen versions in a capped seenExits array and saving the JSON. Mode 1 marks
 * a BooleanRef dismissed, closes its dialog and forwards the Integer result to another visitor.
 * Any other mode parses one media box: mdhd yields a language code into the first ObjectRef and
 * hdlr yields a TrackType into the second. A JSONException from mode 0 escapes unchecked through
 * rethrow.
 */
package unnamed;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskDispatcher implements Function1 {
    public final Object owner;
    public final Object payload;
    public final Object extra;
    /**
     * Selects the branch in transform. 0 and 1 have their own cases and every other value takes
     * the box-parsing path, so owner, payload and extra must match the types that branch casts to
     * or a ClassCastException follows.
     */
    public final byte mode;

    public TaskDispatcher(Object owner, Object payload, Object extra, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object element) {
        try {
            switch (this.mode) {
                case 0: {
                    ErrorOutbox errorReporter = (ErrorOutbox)this.owner;
                    String version = (String)this.payload;
                    String rawReport = (String)this.extra;
                    JSONObject pending = (JSONObject)element;
                    // A missing seenExits starts as an empty array, and that array is only stored
                    // back if a report is appended.
                    JSONArray seenExits = pending.optJSONArray("seenExits");
                    if (seenExits == null) {
                        seenExits = new JSONArray();
                    }

                    Iterable indices = (Iterable)MathUtil.range(0, seenExits.length());
                    if (!(indices instanceof Collection) || !((Collection)indices).isEmpty()) {
                        Iterator iterator = indices.iterator();

                        while(iterator.hasNext()) {
                            int index = ((IntIterator)iterator).nextInt();
                            // Any earlier entry equal to this version stops the call with false
                            // before a report is appended or anything is saved, so each version is
                            // reported at most once while it stays in the array.
                            if (EqualityKt.areEqual(seenExits.getString(index), version)) {
                                return false;
                            }
                        }
                    }

                    long timestamp = System.currentTimeMillis();
                    ErrorOutbox.appendReport(pending, version, rawReport, timestamp, null);
                    // The version is appended after the duplicate scan, so the array stays in
                    // arrival order and removal at index 0 below always drops the oldest entry.
                    seenExits.put(version);

                    // Keep only the most recent 64 entries
                    while(seenExits.length() > 0x40) {
                        // For example, a 64-entry array plus one new version has 65 entries and
                        // loses its first one, ending back at 64.
                        seenExits.remove(0);
                    }

                    pending.put("seenExits", seenExits);
                    // The object is saved only after trimming, so the stored array never holds
                    // more than 64 versions.
                    errorReporter.savePending(pending);
                    return true;
                }
                case 1: {
                    Ref.BooleanRef gate = (Ref.BooleanRef)this.owner;
                    final Dialog dialog = (Dialog)this.payload;
                    Function1 callback = (Function1)this.extra;
                    final Integer result = (Integer)element;
                    // The gate flag is set before the dialog is dismissed and before the callback
                    // runs, so anything reached from either step already sees the gate as
                    // dismissed.
                    gate.element = true;
                    dialog.dismiss();
                    callback.invoke(result);
                    return UnitValue.INSTANCE;
                }
                default: {
                    final Ref.ObjectRef activeTrackIdRef = (Ref.ObjectRef)this.owner;
                    final BoxReader reader = (BoxReader)this.payload;
                    ByteReader input = reader.reader;
                    Ref.ObjectRef trackTypeRef = (Ref.ObjectRef)this.extra;
                    Atom box = (Atom)element;
                    String type = box.type;
                    if (type.equals("mdhd")) {
                        reader.validateFieldSize(box, 4);
                        int version = input.readByte();
                        String language = null;
                        // Only versions 0 and 1 are parsed, and version 1 needs a larger box and a
                        // longer skip before the packed language field. Any other version throws an
                        // IOException.
                        if (version >= 0 && version < 2) {
                            boolean isVersion1 = version == 1;
                            int expectedSize = isVersion1 ? 33 : 21;
                            long skipBytes = isVersion1 ? 31L : 19L;
                            reader.validateFieldSize(box, expectedSize);
                            input.skip(skipBytes);
                            int packed = (int)input.readBits(2);
                            // Language code packed as three 5-bit letters, each offset by 96
                            int[] values = new int[]{packed >> 10 & 31, packed >> 5 & 31, packed & 31};

                            // Worked example: packed 5575 splits into 5, 14 and 7, which map to
                            // 'e', 'n' and 'g' and join to "eng". Any letter outside 1..26, such
                            // as 0, nulls the array so no code is built.
                            for(int i = 0; i < 3; ++i) {
                                int letter = values[i];
                                if (letter < 1 || letter >= 27) {
                                    values = null;
                                    break;
                                }
                            }

                            if (values != null) {
                                ArrayList letters = new ArrayList(values.length);

                                for (int value : values) {
                                    letters.add(Character.valueOf((char)(value + 96)));
                                }

                                language = CollectionsKt.joinToString(letters, "", "", "", -1, "...", null);
                            }

                            // The ObjectRef is written even when a letter was invalid, so a bad
                            // code replaces any earlier value with null.
                            activeTrackIdRef.element = language;
                            return UnitValue.INSTANCE;
                        }

                        ThrowHelpers.throwIoException("Unsupported mdhd version");
                        return null;
                    } else if (type.equals("hdlr")) {
                        reader.validateFieldSize(box, 12);
                        input.skip(8L);
                        // The four handler bytes follow an 8-byte skip and are decoded with the
                        // US-ASCII charset before matching.
                        String handler = new String(input.readBytes(4L), Charsets.US_ASCII);
                        TrackType trackType;
                        // clcp, sbtl, subt and text map to SUBTITLE, soun maps to AUDIO and vide
                        // maps to VIDEO. Matching is case-sensitive, so any other code, including
                        // a differently cased one, gives UNKNOWN.
                        switch (handler) {
                            case "clcp":
                                trackType = TrackType.SUBTITLE;
                                break;
                            case "sbtl":
                                trackType = TrackType.SUBTITLE;
                                break;
                            case "soun":
                                trackType = TrackType.AUDIO;
                                break;
                            case "subt":
                                trackType = TrackType.SUBTITLE;
                                break;
                            case "text":
                                trackType = TrackType.SUBTITLE;
                                break;
                            case "vide":
                                trackType = TrackType.VIDEO;
                                break;
                            default:
                                trackType = TrackType.UNKNOWN;
                                break;
                        }
                        trackTypeRef.element = trackType;
                    }

                    // Box types other than mdhd and hdlr are ignored and still return UnitValue, as
                    // a parsed hdlr box does.
                    return UnitValue.INSTANCE;
                }
            }
        } catch (JSONException throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given throwable unchanged while letting the caller write throw rethrow(...), so
     * the checked JSONException leaves transform without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
