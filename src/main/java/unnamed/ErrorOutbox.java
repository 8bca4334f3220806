/*
 * Keeps one untyped delegate and casts it in each method to the type that method needs, so a
 * method only works when the delegate holds that type and otherwise fails with ClassCastException.
 * Delegate types include a File directory for the error outbox, a Config for the media-session
 * check, an FfmpegAudioRenderer for audio sink callbacks, a DiffCallbackState for list diffing,
 * menu controllers, and a SocketPool. On the outbox path, recordEvent wraps the event in a
 * ReportRecord and passes it through a TaskInvoker to processOutbox. processOutbox loads
 * pending.json under a process-wide monitor and a file lock, then hands the JSON state to the
 * visitor. appendReport adds an event to such a state, and savePending writes a state back
 * atomically.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.system.Os;
import android.util.AtomicFile;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ErrorOutbox implements PlaybackListener, MenuListener, SessionListener, DecoderListener, ItemListener, AudioListener, ProgressListener, CacheFactory {

	/**
	 * Lazily created by getInstance while instanceLock is held; volatile so other threads see the
	 * fully set up object.
	 */
	public static volatile ErrorOutbox instance;
	/**
	 * Serialises processOutbox inside this process; the FileLock alone cannot do this, because a
	 * second overlapping lock from the same JVM throws OverlappingFileLockException instead of
	 * waiting.
	 */
	public static final Object outboxLock = new Object();
	public static final Object instanceLock = new Object();
	/**
	 * Which type this holds depends on the constructor or caller; every method below casts it.
	 */
	public Object delegate;

	/**
	 * The byte picks the delegate: 12 gives an empty CopyOnWriteArrayList, 18 a SocketPool on
	 * TaskScheduler.INSTANCE, 22 a Config, 28 a PlaybackSpeedContainer, and any other value, such
	 * as 3, an AtomicReference holding null.
	 */
	public ErrorOutbox(byte i) {
		switch(i) {
			case 12:
				delegate=new CopyOnWriteArrayList<>();
				break;
			case 18:
				TaskScheduler scheduler = TaskScheduler.INSTANCE;
				delegate=new SocketPool(scheduler);
				break;
			case 22:
				delegate=new Config((byte)7);
				break;
			case 28:
				delegate= new PlaybackSpeedContainer(5, 1.0F, false, (byte) 0);
				break;
			default:
				delegate=new AtomicReference<>(null);
		}
	}

	public ErrorOutbox(Object d) {
		super();
		delegate=d;
	}

	public ErrorOutbox(BottomSheetBehavior behavior) {
		this.delegate = behavior;
		// The SheetCallback is not stored here, so any effect comes from its constructor receiving
		// this.
		new SheetCallback(this, (byte) 1);
	}

	public ErrorOutbox() {
	}

	/**
	 * Only the first call uses its context; it keeps the application context rather than the one
	 * passed in, so the singleton does not hold on to a shorter-lived context.
	 */
	public static ErrorOutbox getInstance(Context context) {
		synchronized (instanceLock) {
				if (instance == null) {
					context = context.getApplicationContext();
					ErrorOutbox temp = new ErrorOutbox();
					Config config= new Config((byte)9,false);
					config.context=context;
					config.resolver= context.getContentResolver();
					temp.delegate=config;
					instance = temp;
				}
			return instance;
		}
	}

	/**
	 * Bit 2 of flags makes the report text equal the key, e.g. flags 2 with key "k" stores "k" as
	 * the report; the result is whatever the visitor returns, cast to String.
	 */
	public static String recordEvent(ErrorOutbox reporter, String key, String info, int flags) {
		if ((flags & 2) != 0) {
			info = key;
		}
		long now = System.currentTimeMillis();
		ReportRecord record = new ReportRecord(info, now,reporter,key);
		return (String) reporter.processOutbox(new TaskInvoker(record,reporter,(byte)1));
	}

	/**
	 * Appends a new event to state.events and returns its id, or returns null when the new event
	 * is dropped. When the list is full, it first evicts one event and adds that event's count to
	 * state.dropped. Example: with 32 events, no summaries, no flag and the first playbackStall at
	 * index 5 with count 3, index 5 is removed, dropped grows by 3, and the list is back at 32
	 * after the append.
	 */
	public static String appendReport(JSONObject state, String key, String info, long now, EventConfig flag) {
		try {
			JSONArray events = state.getJSONArray("events");
			IntRange range=MathUtil.range(0,events.length());
			ArrayList summaries=new ArrayList();
			Iterator indices =range.iterator();
			// Collects the indices of all events marked playbackSummary; these are evicted first.
			while (indices.hasNext()) {
				Object index=indices.next();
				JSONObject item=events.getJSONObject(((Number) index).intValue());
				if (item.optBoolean("playbackSummary")) {summaries.add(index);}
			}
			// Because && binds tighter than ||, eviction runs at 32 or more events, or for a
			// SESSION flag once 8 summaries exist.
			if (events.length() >= 32 || flag== EventConfig.SESSION && summaries.size() >= 8) {
				Iterator stalls =MathUtil.range(0,events.length()).iterator();
				Object stall;
				// Finds the index of the first playbackStall event, or null if none exists.
				do {
					if (!stalls.hasNext()) {
						stall = null;
						break;
					}
					stall = stalls.next();
				} while (!events.getJSONObject(((Number) stall).intValue()).optBoolean("playbackStall"));
				Integer remove = (Integer) stall;
				Integer integer = (Integer) CollectionsKt.firstOrNull(summaries);
				// With no summary to evict, the flag decides: mapped case 1 drops the new event,
				// mapped case 2 evicts the first stall if any, an unmapped flag returns null, and
				// no flag evicts the first stall or else index 0.
				if (integer == null) {
					// Position of the flag in the enum switch, -1 when there is no flag
					int ordinal = flag == null ? -1 : EventConfigSwitch.CASE_BY_ORDINAL[flag.ordinal()];
					if ( ordinal != -1) {
						if (ordinal == 1) {
							remove=null;
						} else if (ordinal != 2) {
							BranchErrors.noMatch();
							return null;
						}
					} else {
						if (remove == null) {
							remove=0;
						}
					}
				} else {
					remove = integer;
				}
				if (remove == null) {
					// When nothing is evicted, the new event is counted as dropped and is not
					// appended.
					state.put("dropped",state.optLong("dropped") + 1L);
					return null;
				}
				int index = remove;
				JSONObject removed = events.getJSONObject(index);
				long dropped=state.optLong("dropped");
				state.put("dropped",removed.getLong("count") + dropped);
				events.remove(index);
			}
			String eid = UUID.randomUUID().toString();
			JSONObject event = new JSONObject().put("id", eid).put("key", key);
			// The report text is redacted before it is clipped to 40960 characters.
			event.put("report", StringsKt.take(DebugInfoRedactor.redact(info), 40960));
			event.put("firstAt", now);
			event.put("lastAt", now);
			event.put("count", 1L);
			// Marks the event with the flag's own key, which later calls test through optBoolean.
			if (flag != null) { event.put(flag.flagKey, true);}
			events.put(event);
			return eid;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public final void flush() {
		((PlayerHolder) delegate).player.release();
	}

	/**
	 * When both items are present, equality is decided by the owner's kind; both null counts as
	 * the same, and exactly one null raises AssertionError.
	 */
	public final boolean areContentsTheSame(int first, int second) {
		DiffCallbackState state = (DiffCallbackState) delegate;
		Object oldItem = state.oldItems.get(first);
		Object newItem = state.newItems.get(second);
		if (oldItem != null && newItem != null) {
			switch (((AppUtil) state.owner.config.type).kind) {
				case 0:
					return ((IdItem) oldItem).equals((IdItem) newItem);
				case 1:
					return ((HashItem) oldItem).equals((HashItem) newItem);
				default:
					return ((ItemAdapter) oldItem).equals((ItemAdapter) newItem);
			}
		}
		else if (!(oldItem == null && newItem == null)) {
			throw new AssertionError();
		}
		return true;
	}

	/**
	 * Compares identity by id for kind 0, by hash for kind 1 and by key otherwise; unlike
	 * areContentsTheSame, exactly one null returns false instead of throwing.
	 */
	public final boolean areItemsTheSame(int first, int second) {
		DiffCallbackState state = (DiffCallbackState) delegate;
		Object oldItem = state.oldItems.get(first);
		Object newItem = state.newItems.get(second);
		if (oldItem != null && newItem != null) {
			switch (((AppUtil) state.owner.config.type).kind) {
				case 0: {
					IdItem oldId = (IdItem) oldItem;
					IdItem newId = (IdItem) newItem;
					return oldId.id == newId.id;
				}
				case 1: {
					HashItem oldHashed = (HashItem) oldItem;
					HashItem newHashed = (HashItem) newItem;
					return Intrinsics.areEqual(oldHashed.hash, newHashed.hash);
				}
				default: {
					ItemAdapter oldAdapter = (ItemAdapter) oldItem;
					ItemAdapter newAdapter = (ItemAdapter) newItem;
					return Intrinsics.areEqual(oldAdapter.key, newAdapter.key);
				}
			}
		}
		else {
			return oldItem == null && newItem == null;
		}
	}

	@Override
	public final void onStopped() {
	}

	/**
	 * Removes and marks closed every connection with no pending work, while holding that
	 * connection's monitor. The socket is closed only after the monitor is released. Once the pool
	 * is empty, the cleaner is stopped.
	 */
	public final void closeIdleSockets() {
		SocketPool pool=(SocketPool)delegate;
		Iterator it = pool.connections.iterator();
		it.getClass();
		while (it.hasNext()) {
			PooledSocket connection = (PooledSocket) it.next();
			connection.getClass();
			Socket socket;
			synchronized(connection) {
				if (connection.pending.isEmpty()) {
					it.remove();
					connection.closed = true;
					socket = connection.socket;
				} else {
					socket = null;
				}
			}
			if (socket != null) {
				IoUtil.closeQuietly(socket);
			}
		}
		if (pool.connections.isEmpty()) {
			pool.cleaner.stop();
		}
	}

	/**
	 * Like the other audio callbacks, it forwards the event to the OutputProvider's handler
	 * thread, and the event is not delivered when there is no handler.
	 */
	@Override
	public final void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
		OutputProvider p = ((FfmpegAudioRenderer) delegate).F;
		Handler handler = (Handler) p.handler;
		if (handler != null) {
			handler.post(new AudioPositionTask(p,bufferSize,bufferSizeMs,elapsedSinceLastFeedMs, (byte)0));
		}
	}

	public final void requireBothPresent(int first, int second) {
		DiffCallbackState state = (DiffCallbackState) delegate;
		Object oldItem = state.oldItems.get(first);
		Object newItem = state.newItems.get(second);
		if (oldItem == null || newItem == null) {
			throw new AssertionError();
		}
	}

	/**
	 * Decides whether the controller's package may use the session. The package is allowed when
	 * its uid is 1000 or this process's own uid, when it holds STATUS_BAR_SERVICE or
	 * MEDIA_CONTENT_CONTROL, or when it appears among the enabled notification listeners. An
	 * unknown package is logged and refused.
	 */
	public final boolean isPackageAllowed(ControllerRecord controller) {
		Config config=(Config) delegate;
		SessionInfo info = controller.info;
		int uid = info.uid;
		String pkg = info.packageName;
		try {
			int sdk = Build.VERSION.SDK_INT;
			if (sdk == 23 && pkg.equals("android.media.session.MediaController")) { return true;}
			ApplicationInfo ai = ((Context) config.context).getPackageManager().getApplicationInfo(pkg, 0);
			if (ai == null) { return false;}
			// Below SDK 28 the uid comes from the package's ApplicationInfo instead of from the
			// session info.
			if (sdk < 28) {
				uid = ai.uid;
			}
		} catch(PackageManager.NameNotFoundException e) {
			AppUtil.log("MediaSessionManager", "Package " + pkg + " doesn't exist");
			return false;
		}
		if (uid == 1000 || uid == android.os.Process.myUid()
				|| config.hasPermission(info, "android.permission.STATUS_BAR_SERVICE")
				|| config.hasPermission(info, "android.permission.MEDIA_CONTENT_CONTROL")) {
			return true;
		}
		String listeners = Settings.Secure.getString((ContentResolver) config.resolver, "enabled_notification_listeners");
		if (listeners != null) {
			// The setting is a colon-separated list of flattened component names; entries that
			// cannot be parsed are skipped.
			String[] parts = listeners.split(":");
			for (int i = 0; i < parts.length; i++) {
				ComponentName component = ComponentName.unflattenFromString(parts[i]);
				if (component != null && component.getPackageName().equals(pkg)) {
					return true;
				}
			}
			return false;
		}
		return false;
	}

	public final void forwardRange(int i,int y) {
		TrackRangeHolder selection = (TrackRangeHolder) delegate;
		selection.tracks.update(i,y);
	}

	public final void runTraced(String name, Runnable runnable) {
		TraceSession tracedJob = TraceSession.INSTANCE;
		TraceHost host = TraceHost.INSTANCE;
		TraceSink sink = host.sink;
		if (Boolean.FALSE) {
			TraceState state = host.state;
			Thread thread = Thread.currentThread();
			long threadId = thread.getId();
			TraceNode bubble = state.current;
			TraceNode bubble2 = state.prev;
			if (bubble == null || bubble.threadId != threadId) {
				if (bubble2 != null && bubble2.threadId == threadId) {
					bubble = bubble2;
				} else {
					bubble = state.createNode(threadId, Os.gettid(), thread.getName());
					state.prev = state.current;
					state.current = bubble;
				}
			}
			bubble.head.getClass();
			bubble.head.getClass();
			((PlayerFragment) delegate).view.getClass();
		}
		done: {
			try {
				runnable.run();
			} catch (Throwable thr) {
				try {
					name.concat(".exception");
					MediaAssertions.recordFailure(host, thr);
					throw null;
				} finally {
					if (!(((Object) tracedJob) instanceof AutoCloseable)) {
						if (!(((Object) tracedJob) instanceof ExecutorService)) {
							break done;
						}
						ExecutorUtils.shutdown((ExecutorService) (Object) tracedJob);
					}
				}
			}
			if (((Object) tracedJob) instanceof AutoCloseable) {
				return;
			}
			if (((Object) tracedJob) instanceof ExecutorService) {
				ExecutorUtils.shutdown((ExecutorService) (Object) tracedJob);
				return;
			}
		}
		ProcessExit.exit();
	}

	/**
	 * AtomicFile writes to a temporary file and replaces pending.json only in finishWrite; on
	 * failure, failWrite discards the partial write and the exception is rethrown.
	 */
	public final void savePending(JSONObject state) {
		try {
			AtomicFile pending=new AtomicFile(new File((File)delegate,"pending.json"));
			FileOutputStream file=pending.startWrite();
			try{
				String json=state.toString();
				byte[] str=json.getBytes(Charsets.UTF_8);
				file.write(str);
				pending.finishWrite(file);
			}catch (Exception e){
				pending.failWrite(file);
				throw e;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public final void onStateChanged(AppMenu menu, boolean allMenusAreClosing) {
		// A closing submenu first hides its contents, and then the event is forwarded to the
		// listener, if one is set.
		if (menu instanceof AppSubMenu) {
			((AppSubMenu) menu).contents.getContents().setShown(false);
		}
		PlaybackListener listener = ((DelegateState) delegate).listener;
		if (listener != null) {
			listener.onStateChanged(menu, allMenusAreClosing);
		}
	}

	@Override
	public void onEvent(int state) {
	}

	@Override
	public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
		OutputProvider p = ((FfmpegAudioRenderer) delegate).F;
		Handler handler = (Handler) p.handler;
		if (handler != null) {
			handler.post(new SkipSilenceTask(p,skipSilenceEnabled));
		}
	}

	@Override
	public final void onAudioSessionIdChanged(int audioSessionId) {
		OutputProvider p = ((FfmpegAudioRenderer) delegate).F;
		Handler handler = (Handler) p.handler;
		if (handler != null) {
			handler.post(new SessionTask(p,audioSessionId, (byte)1));
		}
	}

	@Override
	public final void onAudioPositionAdvancing(long playoutStartSystemTimeMs) {
		FfmpegAudioRenderer render = (FfmpegAudioRenderer) delegate;
		render.d0=true;
		OutputProvider p = render.F;
		Handler handler = (Handler) p.handler;
		if (handler != null) {
			handler.post(new ActionRunnable(p,playoutStartSystemTimeMs));
		}
	}

	/**
	 * Returns true if any item known to the presenter's controller is visible, and false when
	 * there is no presenter.
	 */
	@Override
	public final boolean hasVisibleChild(AppMenu menu, MenuItem item) {
		PresenterRef pres = ((ActionMenuView)delegate).L;
	  if (pres != null) {
	    for (MenuItemRef ref : (CopyOnWriteArrayList<MenuItemRef>) ((MenuCallbackRelay)pres).host.controller.items) {
	      if (ref.item.isVisible()) {
	        return true;
	      }
	    }
	  }
	  return false;
	}

	@Override
	public final void onAudioCapabilitiesChanged(AudioInfo result) {
		OutputProvider p = ((FfmpegAudioRenderer) delegate).F;
		Handler handler = (Handler) p.handler;
		if (handler != null) {
			handler.post(new AudioInfoTask(p, result,(byte)1));
		}
	}

	/**
	 * The index is ignored; every call gets a fresh source from the delegate factory.
	 */
	@Override
	public final AppDataSource sourceFor(int index) {
		return ((CacheFactory) delegate).createSource();
	}

	@Override
	public final void cancelScheduled(AppMenu adapter, AppMenuItem selected) {
		((ActionController) delegate).handler.removeCallbacksAndMessages(adapter);
	}

	@Override
	public final void flushRenderer() {
		((FfmpegAudioRenderer) delegate).u();
	}

	/**
	 * Clears every pending callback on the handler and finds this menu's entry. It then posts a
	 * PostedAction 200 ms later, with the adapter as token, so cancelScheduled can remove just
	 * this action. Example: with entries [A, B, C], adapter B gives next C, adapter C gives next
	 * null, and an unknown adapter posts nothing.
	 */
	@Override
	public final void scheduleNext(AppMenu adapter, AppMenuItem selected) {
		ActionController controller = (ActionController) delegate;
		Handler handler = controller.handler;
		Entry next = null;
		handler.removeCallbacksAndMessages(null);
		ArrayList entries = controller.entries;
		int size = entries.size();
		int i=0;
		// Locate the entry that belongs to this menu
		while (true) {
			if (i >= size) {
				i = -1;
				break;
			}
			if (adapter == ((Entry) entries.get(i)).menu) {
				break;
			}
			i++;
		}
		if (i == -1) {
			return;
		}
		i++;
		if (i < entries.size()) {
			next = (Entry) entries.get(i);
		}
		long delay = 200L;
		handler.postAtTime(new PostedAction(this, next, selected, adapter), adapter, SystemClock.uptimeMillis() + delay);
	}

	@Override
	public final void onLoadError(IOException result) {
		((kotlinx.coroutines.CancellableContinuation<Object>) delegate).resumeWith(new Failure(result));
	}

	@Override
	public final AppDataSource createSource() {
		return new ConfigDataSource((Config) delegate);
	}

	@Override
	public final void unregisterCallback(AppMenu menu) {
		MenuCallbackRelay relay = ((ActionMenuView) delegate).G;
		if (relay != null) {
			relay.unregisterCallback(menu);
		}
	}

	@Override
	public final void reportError(Reply result) {
		((kotlinx.coroutines.CancellableContinuation<Object>) delegate).resume(result, SilentCloseHandler.INSTANCE);
	}

	@Override
	public void onSessionState(int state) {
	}

	@Override
	public final void onEndOfStream() {
		((FfmpegAudioRenderer) delegate).c0=true;
	}

	@Override
	public final void onAudioSinkError(Exception result) {
		AppUtil.logError("DecoderAudioRenderer", "Audio sink error", result);
		OutputProvider p = ((FfmpegAudioRenderer) delegate).F;
		Handler handler = (Handler) p.handler;
		if (handler != null) {
			handler.post(new ErrorTask(p, result,(byte)1));
		}
	}

	@Override
	public void onVolumeChanged(int volume, float r) {
	}

	/**
	 * Only a submenu other than the current one is passed on to the listener; the current submenu,
	 * or a missing listener, gives false.
	 */
	@Override
	public final boolean isSelected(AppMenu subMenu) {
		DelegateState state = (DelegateState) delegate;
		if (subMenu != state.current) {
			AppMenuItem item = ((AppSubMenu) subMenu).parentItem;
			PlaybackListener listener = state.listener;
			if (listener != null) {
				return listener.isSelected(subMenu);
			}
		}
		return false;
	}

	@Override
	public final void onFlushed() {
		((FfmpegAudioRenderer) delegate).W=true;
	}

	@Override
	public final void onReady() {
	}

	/**
	 * Runs the visitor on the outbox state and returns its result. The directory is created if
	 * needed, the process monitor and the queue.lock file lock are taken, and pending.json is
	 * read. A missing file gives an empty state with an "events" array and a "sent" object.
	 * Unparsable JSON is deleted and replaced by that empty state. The lock is released before the
	 * lock file is closed.
	 */
	public final Object processOutbox(Function1 visitor) {
		try {
			synchronized(outboxLock){
				File outbox=(File)delegate;
				if(!outbox.isDirectory()&&!outbox.mkdirs()){throw new IllegalStateException("Cannot create error outbox");}
				RandomAccessFile lockFile=new RandomAccessFile(new File((File)delegate,"queue.lock"),"rw");
				Object result;
				try{
					FileLock lock=lockFile.getChannel().lock();
					try{
						JSONObject state;
						File file=new File((File)delegate,"pending.json");
						AtomicFile pending=new AtomicFile(file);
						try{
							FileInputStream input=pending.openRead();
							String text;
							try{
								// Reads the whole file in 8192-byte chunks into a buffer that
								// starts at 8192 bytes or at the reported available size,
								// whichever is larger.
								ByteArrayOutputStream buffer=new ByteArrayOutputStream(Math.max(8192,input.available()));
								byte[] chunk=new byte[8192];
								for(int read=input.read(chunk);read>=0;read=input.read(chunk)){
									buffer.write(chunk,0,read);
								}
								text=new String(buffer.toByteArray(),Charsets.UTF_8);
							}catch(Throwable readError){
								AppUtil.closeFinally(input,readError);
								throw readError;
							}
							input.close();
							state=new JSONObject(text);
						}catch(FileNotFoundException notFound){
							state=new JSONObject().put("events",new JSONArray()).put("sent",new JSONObject());
						}catch(JSONException damaged){
							Log.w("ErrorReporter","Discarding a damaged error outbox");
							pending.delete();
							state=new JSONObject().put("events",new JSONArray()).put("sent",new JSONObject());
						}
						result=visitor.invoke(state);
					}catch(Throwable t1){
						AutoCloseableKt.closeFinally(lock,t1);
						throw t1;
					}
					AutoCloseableKt.closeFinally(lock,null);
				}catch(Throwable t){
					AppUtil.closeFinally(lockFile,t);
					throw t;
				}
				lockFile.close();
				return result;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public final void onAudioInputFormatChanged(AudioInfo result) {
		OutputProvider p = ((FfmpegAudioRenderer) delegate).F;
		Handler handler = (Handler) p.handler;
		if (handler != null) {
			handler.post(new AudioInfoTask(p,result, (byte)0));
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates unchanged; the
		// RuntimeException return type only lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
