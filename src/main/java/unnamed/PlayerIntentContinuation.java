/*
 * Holds three coroutine bodies in one continuation class, and the stage byte picks which one runs:
 * stage 0 sends an error-report request and returns a checked report ID, stage 1 builds a playlist
 * and start index from a player Intent, and stage 2 runs a TaskRunner task. The constructors store
 * a receiver and two arguments. k copies these into a fresh instance bound to a new completion, h
 * calls k and then o, and o does the work for the stored stage. Any throwable raised in o is
 * rethrown as is through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import com.renlevan.pawplay.App;
import com.renlevan.pawplay.R;
import com.renlevan.pawplay.ui.PlayerActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerIntentContinuation extends cy1 implements od0 {
    // Selects which of the merged coroutine bodies runs
    public final byte stage;
    /**
     * Not final because stage 0's k sets it after construction to the scope object, while stages 1
     * and 2 get it through the constructor.
     */
    public Object receiver;
    public final Object arg1;
    public final Object arg2;

    public PlayerIntentContinuation(Object receiver, Object arg1, Object arg2, eq completion, byte stage) {
        super(2, completion);
        this.stage = stage;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Stage-0 constructor: receiver stays null until k assigns the scope, the report goes in arg1
     * and the request in arg2.
     */
    public PlayerIntentContinuation(ErrorReport errorReport, yj1 request, eq completion) {
        super(2, completion);
        this.stage = 0;
        this.arg1 = errorReport;
        this.arg2 = request;
    }

    /**
     * Builds a fresh continuation bound to the given completion and runs it at once with the unit
     * value; stages 0 and 1 return o's result, while stage 2 drops it and returns the unit.
     */
    @Override
    public final Object h(Object scopeArg, Object completionArg) {
        byte stage = this.stage;
        UnitValue unit = UnitValue.INSTANCE;
        vq scope = (vq) scopeArg;
        eq continuation = (eq) completionArg;
        switch (stage) {
            case 0:
                return ((PlayerIntentContinuation) k(continuation, scope)).o(unit);
            case 1:
                return ((PlayerIntentContinuation) k(continuation, scope)).o(unit);
            default:
                ((PlayerIntentContinuation) k(continuation, scope)).o(unit);
                return unit;
        }
    }

    /**
     * Copies stage and arguments into a new instance tied to continuation; for stage 0 obj becomes
     * the receiver, while stages 1 and 2 ignore obj and reuse this.receiver.
     */
    @Override
    public final eq k(eq continuation, Object obj) {
        byte stage = this.stage;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (stage) {
            case 0:
                final PlayerIntentContinuation playerIntentContinuation = new PlayerIntentContinuation((ErrorReport) arg1, (yj1) arg2, continuation);
                playerIntentContinuation.receiver = obj;
                return playerIntentContinuation;
            case 1:
                return new PlayerIntentContinuation((PlayerActivity) this.receiver, (Intent) arg1, (CancellationSignal) arg2, continuation, (byte) 1);
            default:
                return new PlayerIntentContinuation((TaskRunner) this.receiver, (TaskSpec) arg1, (TaskState) arg2, continuation, (byte) 2);
        }
    }

    /**
     * Runs the body for the current stage; each branch first passes result to p71.I before doing
     * any work.
     */
    @Override
    public final Object o(Object result) {
        try {
            byte stage = this.stage;
            Object arg2 = this.arg2;
            Object arg1 = this.arg1;
            switch (stage) {
                case 0: {
                    vq scope = (vq) this.receiver;
                    p71.I(result);
                    k61 httpClient = ((ErrorReport) arg1).client;
                    yj1 request = (yj1) arg2;
                    ug1 call = new ug1(httpClient, request);
                    // The job is started in the scope before the call executes, and the finally
                    // block below calls job.c(null) on every exit path, whether a report ID is
                    // returned or an exception is thrown.
                    ho0 job = ua2.t(scope, uz.b, new CoroutineRunner(call, null, (byte) 0), 2);
                    try {
                        String reportId;
                        try {
                            sk1 response = call.e();
                            try {
                                int code = response.p;
                                // Only status 201 is accepted; any other code, 200 included, fails
                                // delivery with an IOException.
                                if (code != 201) {
                                    throw new IOException("Report delivery failed: HTTP " + code);
                                }
                                tg source = response.s.y();
                                // The body is rejected when source.e(4097L) returns true, before
                                // it is read as a string.
                                if (source.e(4097L)) {
                                    throw new IOException("Report acknowledgement is too large");
                                }
                                try {
                                    // The body must be a JSON object holding reportId; a parse
                                    // error or a missing key both surface as IOException.
                                    reportId = new JSONObject(source.o()).getString("reportId");
                                } catch (JSONException e) {
                                    throw new IOException("Invalid report acknowledgement", e);
                                }
                                // The ID must be exactly 32 lowercase hex characters: 32
                                // characters from 0-9a-f pass, while an uppercase letter or a
                                // 31-character value fails.
                                if (!Pattern.compile("[a-f0-9]{32}").matcher(reportId).matches()) {
                                    throw new IOException("Invalid report ID");
                                }
                            } catch (Throwable th) {
                                c71.e(response, th);
                                throw th;
                            }
                            response.close();
                        } catch (IOException e) {
                            c71.q(this.n);
                            throw e;
                        }
                        return reportId;
                    } finally {
                        job.c(null);
                    }
                }
                case 1: {
                    p71.I(result);
                    PlayerActivity playerActivity = (PlayerActivity) this.receiver;
                    Regex holder = BundleUtils.TOKEN_PATTERN;
                    Context applicationContext = playerActivity.getApplicationContext();
                    Intent intent = (Intent) arg1;
                    CancellationSignal cancellationSignal = (CancellationSignal) arg2;
                    // Bundle.EMPTY is the fallback when the Intent has no extras or reading them
                    // throws, so later lookups never get a null bundle.
                    Bundle bundle = Bundle.EMPTY;
                    try {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            bundle = extras;
                        }
                    } catch (RuntimeException e) {
                        Context appContext = applicationContext.getApplicationContext();
                        App app = appContext instanceof App ? (App) appContext : null;
                        if (app != null) {
                            ErrorReporter appScope = app.getAppScope();
                            if (appScope != null) {
                                appScope.submitReport("Intent.extras", "", e);
                            }
                        }
                    }
                    // A non-empty video_list extra selects playlist mode; otherwise the Intent's
                    // data URI becomes a single entry.
                    List listExtra = BundleUtils.getListExtra("video_list", bundle);
                    g30 emptyList = g30.m;
                    Pair playlist;
                    if (listExtra == null || listExtra.isEmpty()) {
                        Uri data = intent.getData();
                        // With no list and a null or blank data URI, the result is an empty
                        // playlist at index 0.
                        if (data != null && !StringsKt.isBlank(data.toString())) {
                            // File name priority: the filename extra, then the provider's display
                            // name for content URIs, then the URI's last path segment.
                            String nonBlankString = BundleUtils.toNonBlankString(BundleUtils.getExtra("filename", bundle));
                            if (nonBlankString == null) {
                                resolveFileName: {
                                    if (nn0.b(data.getScheme(), "content")) {
                                        try {
                                            // The query honours cancellationSignal; a cancelled or
                                            // failing query throws a RuntimeException, which is
                                            // reported below before falling back to the last path
                                            // segment.
                                            Cursor query = applicationContext.getContentResolver().query(data, new String[]{"_display_name"}, null, null, null, cancellationSignal);
                                            if (query != null) {
                                                boolean resolved = false;
                                                try {
                                                    if (query.moveToFirst()) {
                                                        int columnIndex = query.getColumnIndex("_display_name");
                                                        if (columnIndex >= 0) {
                                                            nonBlankString = query.getString(columnIndex);
                                                            // A blank display name becomes null but still counts
                                                            // as resolved, so the path segment is not tried
                                                            // afterwards.
                                                            if (nonBlankString != null && StringsKt.isBlank(nonBlankString)) {
                                                                nonBlankString = null;
                                                            }
                                                            resolved = true;
                                                        }
                                                    }
                                                } catch (Throwable th) {
                                                    c71.e(query, th);
                                                    throw th;
                                                }
                                                query.close();
                                                // A display-name column was read, so the path is not used as fallback
                                                if (resolved) {
                                                    break resolveFileName;
                                                }
                                            }
                                        } catch (RuntimeException e) {
                                            Context appContext = applicationContext.getApplicationContext();
                                            App app = appContext instanceof App ? (App) appContext : null;
                                            if (app != null) {
                                                ErrorReporter appScope = app.getAppScope();
                                                if (appScope != null) {
                                                    appScope.submitReport("Intent.fileName", "", e);
                                                }
                                            }
                                        }
                                    }
                                    // Reached for non-content URIs, a null cursor, an empty
                                    // cursor, a missing column, or a reported query failure.
                                    nonBlankString = data.getLastPathSegment();
                                    if (nonBlankString != null && StringsKt.isBlank(nonBlankString)) {
                                        nonBlankString = null;
                                    }
                                }
                            }
                            // Title priority: title extra, then android.intent.extra.TITLE, then
                            // the resolved file name, then the last path segment, and finally the
                            // track_unknown string.
                            String nonBlankString2 = BundleUtils.toNonBlankString(BundleUtils.getExtra("title", bundle));
                            if (nonBlankString2 == null && (nonBlankString2 = BundleUtils.toNonBlankString(BundleUtils.getExtra("android.intent.extra.TITLE", bundle))) == null) {
                                if (nonBlankString == null) {
                                    nonBlankString2 = data.getLastPathSegment();
                                    if (nonBlankString2 == null) {
                                        nonBlankString2 = applicationContext.getString(R.string.track_unknown);
                                    }
                                } else {
                                    nonBlankString2 = nonBlankString;
                                }
                            }
                            // The thumbnail comes from the thumbnail extra, else from poster; a
                            // missing value is still passed to toUri.
                            String nonBlankString3 = BundleUtils.toNonBlankString(BundleUtils.getExtra("thumbnail", bundle));
                            if (nonBlankString3 == null) {
                                nonBlankString3 = BundleUtils.toNonBlankString(BundleUtils.getExtra("poster", bundle));
                            }
                            // Single-entry mode returns here with start index 0, carrying the
                            // start position from the extras and 128 as the last constructor
                            // argument.
                            return new Pair(CollectionsKt.listOf(new VideoEntry(data, nonBlankString2, nonBlankString, BundleUtils.toUri(nonBlankString3), BundleUtils.getHeaders(bundle), BundleUtils.getSubtitles(bundle, "subs", "subs.name"), BundleUtils.getPosition(bundle), 128)), Integer.valueOf(0));
                        } else {
                            playlist = new Pair(emptyList, Integer.valueOf(0));
                        }
                    } else {
                        Uri data2 = intent.getData();
                        // These lists are optional and are read at the same index i as video_list
                        // through getOrNull.
                        List listExtra2 = BundleUtils.getListExtra("video_list.name", bundle);
                        List listExtra3 = BundleUtils.getListExtra("video_list.filename", bundle);
                        List listExtra4 = BundleUtils.getListExtra("video_list.thumbnail", bundle);
                        List listExtra5 = BundleUtils.getListExtra("video_list.subtitles", bundle);
                        Map headers = BundleUtils.getHeaders(bundle);
                        ArrayList arrayList = new ArrayList();
                        Iterator it = listExtra.iterator();
                        int i = 0;
                        boolean found = false;
                        int selectedIndex = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = i + 1;
                            // i starts at 0 and only grows, so this branch is reached only if the
                            // counter overflows past Integer.MAX_VALUE.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Uri uri = BundleUtils.toUri(next);
                            // Items that toUri turns into null are skipped, so arrayList positions
                            // can trail i: if item 1 is invalid, item 2 lands at position 1 but
                            // still reads its names at index 2.
                            if (uri != null) {
                                // The first entry whose Uri equals the Intent's data becomes the
                                // start entry; selectedIndex is its position in arrayList, not in
                                // video_list.
                                if (!found && nn0.b(data2, uri)) {
                                    selectedIndex = arrayList.size();
                                    found = true;
                                }
                                String fileName = BundleUtils.toNonBlankString(listExtra3 != null ? CollectionsKt.getOrNull(listExtra3, i) : null);
                                String name = BundleUtils.toNonBlankString(listExtra2 != null ? CollectionsKt.getOrNull(listExtra2, i) : null);
                                // The name falls back to the file name, then to the URI's last
                                // path segment.
                                if (name == null) {
                                    if (fileName == null) {
                                        name = uri.getLastPathSegment();
                                    } else {
                                        name = fileName;
                                    }
                                }
                                Uri thumbnail = BundleUtils.toUri(listExtra4 != null ? CollectionsKt.getOrNull(listExtra4, i) : null);
                                Object subtitles;
                                if (listExtra5 == null) {
                                    subtitles = null;
                                } else {
                                    subtitles = CollectionsKt.getOrNull(listExtra5, i);
                                }
                                // Per-item subtitles are used only when the element is a Bundle,
                                // read from its uris and names keys; otherwise the shared empty
                                // list is used.
                                Bundle subtitleBundle = subtitles instanceof Bundle ? (Bundle) subtitles : null;
                                List subtitleList = subtitleBundle != null ? BundleUtils.getSubtitles(subtitleBundle, "uris", "names") : emptyList;
                                // Every entry shares the same headers map and starts at position
                                // 0.
                                arrayList.add(new VideoEntry(uri, name, fileName, thumbnail, headers, subtitleList, 0L, 192));
                            }
                            i = nextIndex;
                        }
                        // The extras' start position is applied only to a non-empty list where
                        // either the data URI matched an entry or there was no data URI, in which
                        // case index 0 is used.
                        if (!arrayList.isEmpty() && (found || data2 == null)) {
                            VideoEntry entry = (VideoEntry) arrayList.get(selectedIndex);
                            playlist = new Pair(arrayList, Integer.valueOf(selectedIndex));
                            long position = BundleUtils.getPosition(bundle);
                            Uri entryUri = entry.uri;
                            String entryTitle = entry.title;
                            String entryFileName = entry.fileName;
                            Uri entryThumbnail = entry.thumbnail;
                            Map entryHeaders = entry.headers;
                            List entrySubtitles = entry.subtitles;
                            String entryId = entry.id;
                            // The selected entry is rebuilt with the extras' position while
                            // keeping its id.
                            arrayList.set(selectedIndex, new VideoEntry(entryUri, entryTitle, entryFileName, entryThumbnail, entryHeaders, entrySubtitles, position, entryId));
                        } else {
                            // Here no start position is applied; an empty list, or a data URI that
                            // matched nothing, leaves selectedIndex at 0.
                            playlist = new Pair(arrayList, Integer.valueOf(selectedIndex));
                        }
                    }
                    return playlist;
                }
                default: {
                    p71.I(result);
                    TaskRunner taskRunner = (TaskRunner) this.receiver;
                    TaskSpec taskSpec = (TaskSpec) arg1;
                    TaskState taskState = (TaskState) arg2;
                    Ref.ObjectRef holder2 = TaskRunner.HOLDER;
                    // Stage 2 runs the task through taskRunner.execute with a null third argument
                    // and then completes with the unit value.
                    taskRunner.execute(taskSpec, taskState, null);
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves o without being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
