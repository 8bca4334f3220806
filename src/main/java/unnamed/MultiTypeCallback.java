/*
 * Packs many small callbacks into one class: the kind byte picks which behaviour a call takes, and
 * target holds the single object that behaviour acts on. Each interface method casts target to the
 * type its branch needs, so an instance only works through the methods whose branch matches the
 * kind it was built with. The work covered includes returning decoder output buffers, choosing
 * decoders with a fallback from Dolby Vision to HEVC, converting time to sample indexes, and
 * building track lists. It also forwards session commands and results, commits content from an
 * input method, and finishes a storage permission request for the player screen.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Dav1dDecoder;
import androidx.media3.decoder.ffmpeg.FfmpegAudioDecoder;

import com.renlevan.pawplay.App;
import com.renlevan.pawplay.R;
import com.renlevan.pawplay.ui.PlayerActivity;

import java.util.List;

public final class MultiTypeCallback implements BufferReleaser, ActionListener, TrackFactory, ListenerEvent, TimeFunction, SourceProvider, CacheFactory, DecoderQuery, SampleWriter, SampleReader, Dispatcher, ContentCommitter, PermissionCallback {

    /**
     * Selects the branch in the methods that switch on it; methods without a switch ignore it.
     */
    public final byte kind;
    public final Object target;

    /**
     * Fixes kind at 21, the case that run uses to send the stored session command to the
     * controller.
     */
    public MultiTypeCallback(SessionCommand sessionCommand) {
        this.kind = 21;
        Bundle bundle = Bundle.EMPTY;
        this.target = sessionCommand;
    }

    /**
     * The caller must pair kind with a target of the type that kind's branch casts to, otherwise
     * the cast throws ClassCastException when the callback fires.
     */
    public MultiTypeCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Kind 3 attaches the scratch buffer to the incoming value; every other kind treats target
        // as settings state for a presenter.
        switch(this.kind) {
            case 3: {
                ScratchBuffer scratchBuffer = (ScratchBuffer)this.target;
                ((BufferTarget)value).attach(scratchBuffer);
                return;
            }
            default: {
                SettingsState settingsState = (SettingsState)this.target;
                SettingsPresenter settingsPresenter = (SettingsPresenter)value;
                settingsPresenter.refresh();
                // The state applied is the one captured when this callback was built, not one read
                // from the presenter.
                settingsPresenter.view.applyState(settingsState);
            }
        }
    }

    @Override  // unnamed.Dispatcher
    public final void dispatchTo(Object listener) {
        // Each kind passes its target to a different ElementWriter method; any kind not listed
        // falls through to writeList with an ArraySequence.
        switch(this.kind) {
            case 6: {
                StateValue stateValue = (StateValue)this.target;
                ((ElementWriter)listener).writeState(stateValue);
                return;
            }
            case 7: {
                OptionSet optionSet = (OptionSet)this.target;
                ((ElementWriter)listener).writeOptions(optionSet);
                return;
            }
            case 8: {
                SizeValue sizeValue = (SizeValue)this.target;
                ((ElementWriter)listener).writeSize(sizeValue);
                return;
            }
            case 9: {
                InfoValue infoValue = (InfoValue)this.target;
                ((ElementWriter)listener).writeInfo(infoValue);
                return;
            }
            case 10: {
                // Reads owner.state when dispatch happens, so listeners get the owner's current
                // state rather than one captured at construction.
                StateHolder stateHolder = (StateHolder)this.target;
                ((ElementWriter)listener).writeState(stateHolder.owner.state);
                return;
            }
            case 11: {
                ErrorValue errorValue = (ErrorValue)this.target;
                ((ElementWriter)listener).writeError(errorValue);
                return;
            }
            default: {
                ArraySequence sequence = (ArraySequence)this.target;
                ((ElementWriter)listener).writeList(sequence);
            }
        }
    }

    @Override
    public final void releaseOutputBuffer(DecoderBuffer buffer) {
        // Kind 1 recycles into a pool, kind 2 hands the buffer back to the Dav1dDecoder, and any
        // other kind to the FfmpegAudioDecoder.
        switch(this.kind) {
            case 1: {
                BufferPool bufferPool = (BufferPool)this.target;
                ClearableBuffer clearableBuffer = (PooledBuffer)buffer;
                // Clearing before the buffer joins the available list means the next user of the
                // pool never sees stale data.
                clearableBuffer.clear();
                bufferPool.available.add(clearableBuffer);
                return;
            }
            case 2: {
                ((Dav1dDecoder)this.target).releaseOutputBuffer(((VideoDecoderOutputBuffer)buffer));
                return;
            }
            default: {
                ((FfmpegAudioDecoder)this.target).k(((SimpleDecoderOutputBuffer)buffer));
            }
        }
    }

    @Override
    public final List queryDecoders(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) {
        PlayerController playerManager = (PlayerController)this.target;
        // Throws NullPointerException for a null MIME type before any lookup.
        mimeType.getClass();
        // A Dolby Vision request is looked up as HEVC, so the caller receives the HEVC decoder
        // list for it.
        if("video/dolby-vision".equals(mimeType)) {
            Log.i("PlayerManager", "DV Fallback: Intercepted DV request, substituting with HEVC.");
            mimeType = "video/hevc";
        }
        try {
            return CodecLookup.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        }
        catch(DecoderLookupException exception) {
            // Failure is reported to the app scope when the application context is an App that has
            // one, always logged, and turned into an empty list so the caller sees no decoders
            // instead of an exception.
            Context context = playerManager.context;
            context.getClass();
            String details = "MIME: " + mimeType;
            Context appContext = context.getApplicationContext();
            App app = appContext instanceof App ? ((App)appContext) : null;
            ErrorReporter appScope = app == null ? null : app.getAppScope();
            if(appScope != null) {
                appScope.submitReport("Decoder.query", details, exception);
            }
            Log.e("PlayerManager", "Failed to query decoders for " + mimeType, exception);
            return EmptyList.INSTANCE;
        }
    }

    @Override
    public final long map(long timeUs) {
        SampleTimeline timeline = (SampleTimeline)this.target;
        // Converts microseconds to a sample index and clamps it; for example 1,500,000 us at
        // 44,100 Hz gives 66,150, any result past totalSamples - 1 is pulled back to that last
        // index, and negatives become 0.
        return MediaUtil.clamp(timeUs * timeline.sampleRate / 1000000L, 0L, timeline.totalSamples - 1L);
    }

    @Override
    public final void consume(long timeUs, ByteSource data) {
        FormatInfo formatInfo = (FormatInfo)this.target;
        // Hands the data with its timestamp to every output of the format.
        Objects2.consumeMessages(timeUs, data, formatInfo.outputs);
    }

    @Override
    public final void run(ControllerCallback callback, int sequence) throws RemoteException {
        // Kind 21 forwards the stored session command; any other kind forwards target as the
        // result, under the same sequence number.
        switch(this.kind) {
            case 21: {
                SessionCommand sessionCommand = (SessionCommand)this.target;
                Bundle bundle = Bundle.EMPTY;
                callback.onCommand(sequence, sessionCommand);
                return;
            }
            default: {
                callback.onResult(sequence, (ResultValue)this.target);
            }
        }
    }

    @Override
    public final ArraySequence createTracks(int rendererIndex, TrackGroupInfo trackGroup, int[] formatSupport) {
        SelectorParameters parameters = (SelectorParameters)this.target;
        SequenceBuilder builder = ImmutableSequence.builder();
        int trackIndex = 0;
        // Builds one TrackInfo per track, in group order; formatSupport is indexed by track, so it
        // must hold at least trackGroup.length entries.
        while(trackIndex < trackGroup.length) {
            builder.add(new TrackInfo(rendererIndex, trackGroup, trackIndex, parameters, formatSupport[trackIndex]));
            ++trackIndex;
        }
        return builder.build();
    }

    @Override
    public final void onEvent(SettingsPresenter presenter, CallContext context) {
        ((ActionListener)this.target).accept(presenter);
    }

    @Override
    public final Object resolve(PendingCall call, CallContext context, int index) {
        // Kind 24 runs the reader at most once per call: a call already handled yields NONE with
        // no side effects, otherwise the call is marked begun, the reader gets its subject, and
        // the call is dispatched on.
        switch(this.kind) {
            case 24: {
                SampleReader sampleReader = (SampleReader)this.target;
                CallResult result;
                if(call.isHandled()) {
                    result = CallResult.NONE;
                }
                else {
                    call.begin();
                    sampleReader.onEvent(call.subject, context);
                    PendingCalls.dispatch(call, context, index, new ResultAdapter(0));
                    result = CallResult.NONE;
                }
                return result;
            }
            default: {
                // Other kinds complete the call with a one-item sequence holding target.
                return call.finish(context, ImmutableSequence.of(((SequenceItem)this.target)), -1, -9223372036854775807L);
            }
        }
    }

    public final boolean onCommitContent(Holder content, int flags, Bundle opts) {
        TargetView targetView = (TargetView)this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // Flag 1 asks for a read permission on the content URI before it is handed on.
        if(sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoWrapper)content.value).requestPermission();
            }
            catch(Exception exception) {
                Log.w("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed", exception);
                return false;
            }
            Parcelable parcelable = (Parcelable)((ContentInfoWrapper)content.value).unwrap();
            // The options bundle is created or copied, so the caller's bundle never receives the
            // extra content-info entry.
            if(opts == null) {
                opts = new Bundle();
            }
            else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoWrapper contentInfo = (ContentInfoWrapper)content.value;
        // Wraps the content URI and its description as a single-item clip.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentBuilder builder;
        // API 31 and later use the platform builder; older versions fill the legacy builder's
        // fields directly with the same clip and source.
        if(sdkInt >= 31) {
            builder = new PlatformContentBuilder(clipData, 2);
        }
        else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(opts);
        // Reports success only when performReceiveContent returns null.
        return ViewCompatState.performReceiveContent(targetView, builder.build()) == null;
    }

    @Override
    public final void onResult(Object result) {
        PlayerActivity playerActivity = (PlayerActivity)this.target;
        boolean granted = (Boolean)result;
        // The flag is cleared and the pending intent taken before branching, so a later result
        // cannot load the same intent again.
        playerActivity.permissionRequested = false;
        Intent intent = playerActivity.pendingIntent;
        playerActivity.pendingIntent = null;
        // The intent loads whether or not permission was granted, and a denial also shows a toast;
        // with no pending intent nothing happens.
        if(granted) {
            if(intent != null) {
                playerActivity.loadIntent(intent);
                return;
            }
        }
        else if(intent != null) {
            playerActivity.loadIntent(intent);
            Toast.makeText(playerActivity.getApplicationContext(), R.string.storage_permission_denied, 1).show();
        }
    }

    @Override
    public final DataSource createDataSource() {
        return ((SourceFactory)this.target).create(8);
    }

    @Override
    public final Object combine(Object key, Object values) {
        MappingSource mappingSource = (MappingSource)this.target;
        List list = (List)values;
        Holder content = mappingSource.content;
        // Maps every value through a BoundMapper carrying the source's content and this key.
        return AnimUtils.mapList(list, new BoundMapper(content, key));
    }
}
