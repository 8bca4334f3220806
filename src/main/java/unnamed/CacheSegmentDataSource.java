/*
 * Serves HLS segment byte ranges from a shared HlsCache when a request exactly matches a known
 * segment span, and otherwise reads from an upstream source, copying eligible responses into the
 * cache as they stream. openSpec picks the path under the cache lock. A cached or awaited response
 * makes read use a CacheSpanReader; a miss opens the origin and may attach a SegmentCacheWriter.
 * When cached bytes run out mid-read, read reopens the origin for the rest and continues through
 * readWithResume. Any mismatch goes through restartSegment, and close resets all per-request
 * fields, so one instance handles one request at a time.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CacheSegmentDataSource implements UpstreamSource {
  public final HlsCache cache;
  public CacheSpanReader cachedSource;
  public final CacheFactory factory;
  /**
   * Identity key for this source's entry in cache.readers; a fresh Object per instance keeps two
   * sources from sharing an entry.
   */
  public final Object lock;
  /**
   * Non-null only while serving a cached response: readWithResume treats it as resume mode, and
   * close skips the foreground-load cleanup when it is set.
   */
  public CachedResponse response;
  public SegmentSpan segment;
  public CancellableLoader writer;
  public SegmentCacheWriter sink;
  public UpstreamSource upstream;
  /**
   * Listeners are copied onto each upstream as it is created and snapshotted for the reader holder
   * at open, so one added later does not reach an already open upstream.
   */
  public final ArrayList transferListeners;
  public boolean reusingCache;
  public long position;
  /**
   * Exclusive end of the range; set only when openSpec serves a cached response.
   */
  public long endPosition;
  public RequestSpec spec;
  public ReadStats stats;

  public CacheSegmentDataSource(HlsCache hlsCache, CacheFactory factory) {
    this.cache = hlsCache;
    this.factory = factory;
    this.lock = new Object();
    this.transferListeners = new ArrayList();
  }

  /**
   * Copies every positive chunk into sink and counts it in stats. Resume mode caps each read at
   * endPosition and turns an origin IOException or an early end into a restart, since the bytes
   * must continue the cached copy exactly. Example: position 900, endPosition 1000 and length 4096
   * read at most 100 bytes; at position 1000 it returns -1 without touching the origin.
   */
  public final int readWithResume(UpstreamSource dataSource, byte[] buffer, int offset, int length) {
    try {
      int read;
      if (reusingCache) {
        this.cache.waitUntilReadable();
      }
      boolean resuming = this.response != null;
      if (resuming) {
        long current = this.position;
        long end = this.endPosition;
        if (current >= end) {
          return -1;
        }
        length = (int) Math.min(length, end - current);
      }
      try {
        read = dataSource.read(buffer, offset, length);
      } catch (Exception e) {
        // Outside resume mode, and for failures that are not IOExceptions, the exception
        // propagates unchanged.
        if (!(e instanceof IOException) || !resuming) {
          throw e;
        }
        if (segment != null) {
          restartSegment(segment, "origin read failed during the resumed range", (IOException) e);
          // restartSegment always throws, so this throw is never reached.
          throw null;
        }
        CoroutineLogger.fail("Required value was null.");
        return 0;
      }
      if (resuming && read == -1) {
        if (segment != null) {
          restartSegment(segment, "origin ended before the resumed range was complete", null);
          throw null;
        }
        CoroutineLogger.fail("Required value was null.");
        return 0;
      } else if (read > 0) {
        SegmentCacheWriter segmentCacheWriter = sink;
        if (segmentCacheWriter != null) {
          segmentCacheWriter.write(buffer, offset, read);
        }
        ReadStats readStats = stats;
        if (readStats != null) {
          readStats.upstreamBytesRead += read;
        }
        // Only resume mode tracks position here; a plain upstream read leaves position and
        // endPosition untouched.
        if (resuming) {
          position += read;
        }
        return read;
      } else {
        return read;
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Gives up on the cached copy of the segment; always throws.
  public final void restartSegment(SegmentSpan segmentSpan, String reason, IOException cause) {
    try {
      synchronized (cache.lock) {
        // Cancellation wins: a closed cache or an interrupted thread gets InterruptedIOException
        // and the span's state is left unchanged.
        if (cache.closed || Thread.currentThread().isInterrupted()) {
          throw new InterruptedIOException("HLS read canceled");
        }
        // Once marked unavailable, the span is skipped by later openSpec calls and cannot be
        // claimed as a foreground load. Only a load for this very span is cancelled before the
        // data source is asked for it again.
        cache.unavailableSegments.add(segmentSpan);
        cache.cachedSegments.remove(segmentSpan);
        CancellableLoader cancellableLoader = cache.activeLoad;
        if (cancellableLoader != null) {
          if (!(cancellableLoader.segment == segmentSpan)) {
            cancellableLoader = null;
          }
          if (cancellableLoader != null) {
            cancellableLoader.cancel();
          }
        }
        cache.dataSource.requestSegment(segmentSpan.id);
      }
      long current = position;
      long end = endPosition;
      StringBuilder message = HashUtil.builderOf("HLS cache restart at byte ", current, " of segment ending at ");
      message.append(end);
      message.append(": ");
      message.append(reason);
      throw new CacheRestartException(message.toString(), cause);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * The reader and upstream are closed first, and the sink and cache bookkeeping run in finally,
   * so they still happen if either of those closes throws.
   */
  @Override
  public final void close() throws CacheReadException, SinkWriteException, CacheStateException, LoaderException, SourceException {
    try {
      CacheSpanReader cacheSpanReader = cachedSource;
      if (cacheSpanReader != null) {
        cacheSpanReader.close();
      }
      UpstreamSource dataSource = upstream;
      if (dataSource != null) {
        dataSource.close();
      }
    } finally {
      SegmentCacheWriter segmentCacheWriter = this.sink;
      if (segmentCacheWriter != null) {
        segmentCacheWriter.close();
      }
      HlsCache hlsCache = cache;
      synchronized (hlsCache.lock) {
        // A null response means this request went to the origin, so any foreground-load claim from
        // openSpec is dropped and generation is bumped; prefetch is reconsidered either way.
        if (this.response == null) {
          SegmentSpan segmentSpan = this.segment;
          if (segmentSpan != null) {
            hlsCache.foregroundLoads.remove(segmentSpan);
          }
          if (this.segment != null) {
            hlsCache.generation++;
          }
        }
        hlsCache.maybeStartPrefetch();
      }
      this.cachedSource = null;
      this.upstream = null;
      this.sink = null;
      this.segment = null;
      this.response = null;
      this.writer = null;
      this.spec = null;
      ThreadLocal threadLocal = ReadStats.CURRENT;
      // Cleared only if it still holds this request's stats, so a newer request opened on the same
      // thread keeps its own.
      if (threadLocal.get() == this.stats) {
        threadLocal.remove();
      }
      this.stats = null;
      this.reusingCache = false;
    }
  }

  /**
   * Prefers the live upstream's headers, then the cached response's headers, and returns EmptyMap
   * instead of null.
   */
  @Override
  public final Map responseHeaders() {
    Map map;
    UpstreamSource dataSource = upstream;
    if (dataSource != null && (map = dataSource.responseHeaders()) != null) {
      return map;
    }
    CachedResponse cachedResponse = response;
    Map headers = cachedResponse != null ? cachedResponse.headers : null;
    return headers == null ? EmptyMap.INSTANCE : headers;
  }

  /**
   * Returns the bytes the request will yield: endPosition minus position for a cached response,
   * otherwise whatever the upstream's openSpec returns.
   */
  @Override
  public final long openSpec(RequestSpec dataSpec) {
    try {
      HlsCache hlsCache = cache;
      boolean closed;
      synchronized (hlsCache.lock) {
        closed = hlsCache.closed;
      }
      if (closed) {
        throw new InterruptedIOException("Episode cache closed");
      }
      this.position = dataSpec.position;
      this.spec = dataSpec;
      ReadStats readStats = new ReadStats(dataSpec.position, dataSpec.length);
      ReadStats.CURRENT.set(readStats);
      this.stats = readStats;
      boolean mayWriteCache = true;
      SegmentSpan matched = null;
      // Only requests with method 1 are looked up. The first span whose key position and length
      // equal the request's wins, so a sub-range of a segment never matches.
      if (dataSpec.method == 1) {
        synchronized (hlsCache.lock) {
          List candidates = (List) hlsCache.segmentsByUri.get(dataSpec.uri);
          Iterable iterable = candidates != null ? candidates : EmptyList.INSTANCE;
          for (Object candidate : iterable) {
            CacheKey cacheKey = ((SegmentSpan) candidate).key;
            if (cacheKey.position == this.position && cacheKey.length == dataSpec.length) {
              matched = (SegmentSpan) candidate;
              break;
            }
          }
        }
      }
      this.reusingCache = matched != null;
      if (matched != null) {
        synchronized (hlsCache.lock) {
          HlsCacheEntry entry = (HlsCacheEntry) hlsCache.segmentEntries.get(matched);
          ReadStats currentStats = this.stats;
          if (currentStats != null) {
            currentStats.segmentVersion = entry != null ? Integer.valueOf(entry.version) : null;
          }
          if (!hlsCache.closed && entry != null) {
            // The reader is keyed by this source's lock object. If the entry it replaces has a
            // different id, or a version outside previous to previous+1, the active load is
            // cancelled. Example: previous version 3 with new version 4 keeps the load, while
            // version 5 cancels it.
            CacheSpanHolder previous = (CacheSpanHolder) hlsCache.readers.put(this.lock, new CacheSpanHolder(entry, dataSpec, CollectionsKt.toList(this.transferListeners)));
            hlsCache.generation++;
            if (previous != null) {
              HlsCacheEntry previousEntry = previous.entry;
              // Reading the same entry or its direct successor keeps the running load.
              boolean sameOrNext = previousEntry.id == entry.id && previousEntry.version <= entry.version && entry.version <= previousEntry.version + 1;
              if (!sameOrNext) {
                CancellableLoader runningLoad = hlsCache.activeLoad;
                if (runningLoad != null) {
                  runningLoad.cancel();
                }
              }
            }
          }
          CancellableLoader activeLoad = hlsCache.activeLoad;
          // The active load counts only if it is for this span and not finished; otherwise
          // awaitSegment gets null.
          if (activeLoad == null || activeLoad.segment != matched || activeLoad.finished) {
            activeLoad = null;
          }
          CachedResponse cachedResponse;
          if (hlsCache.unavailableSegments.contains(matched)) {
            cachedResponse = null;
          } else {
            cachedResponse = hlsCache.getCachedSegment(matched);
            if (cachedResponse == null) {
              cachedResponse = hlsCache.awaitSegment(activeLoad);
              if (cachedResponse == null) {
                cachedResponse = hlsCache.getCachedSegment(matched);
              }
            }
          }
          if (cachedResponse != null) {
            CancellableLoader pendingLoad = null;
            if (hlsCache.getCachedSegment(matched) == null) {
              pendingLoad = activeLoad;
            }
            this.writer = pendingLoad;
            this.response = cachedResponse;
            this.segment = matched;
            long requestedLength = dataSpec.length;
            long cachedLength = cachedResponse.length;
            // Example: position 100, requested length 50 and cached length 120 give endPosition
            // 120 and a return of 20; a length of -1 reads up to the cached length.
            this.endPosition = requestedLength != -1L ? Math.min(cachedLength, this.position + requestedLength) : cachedLength;
            hlsCache.maybeStartPrefetch();
            return this.endPosition - this.position;
          }
          // The add fails when another request already claimed the span, and then this one neither
          // records the span nor writes the cache. If the running load is already for this span it
          // is cancelled and the request streams with no sink; otherwise the data source is asked
          // for the segment.
          if (!hlsCache.closed && !hlsCache.unavailableSegments.contains(matched) && hlsCache.foregroundLoads.add(matched)) {
            this.segment = matched;
            CancellableLoader currentLoad = hlsCache.activeLoad;
            if ((currentLoad != null ? currentLoad.segment : null) != matched) {
              hlsCache.dataSource.requestSegment(matched.id);
            } else {
              if (currentLoad != null) {
                currentLoad.cancel();
              }
              mayWriteCache = false;
            }
          } else {
            mayWriteCache = false;
          }
        }
      } else {
        mayWriteCache = false;
      }
      UpstreamSource dataSource = this.factory.create();
      Iterator it = this.transferListeners.iterator();
      while (it.hasNext()) {
        dataSource.addListener((CommandCallback) it.next());
      }
      this.upstream = dataSource;
      try {
        if (this.reusingCache) {
          hlsCache.waitUntilReadable();
        }
        long opened = dataSource.openSpec(dataSpec);
        SegmentSpan currentSegment = this.segment;
        // A sink needs a claimed span, a non-empty response, cacheable headers and identity or no
        // Content-Encoding. For a span of known length the headers must also pass isResponseValid
        // for a 206.
        if (currentSegment != null && mayWriteCache && opened > 0) {
          Map responseHeaders = dataSource.responseHeaders();
          if (!MediaTypeParser.isUncacheable(responseHeaders)) {
            String contentEncoding = MediaTypeParser.headerValue("Content-Encoding", responseHeaders);
            if (contentEncoding == null || contentEncoding.equalsIgnoreCase("identity")) {
              CacheKey cacheKey = currentSegment.key;
              if (cacheKey.length != -1L && !HlsCache.isResponseValid(206, responseHeaders, cacheKey, opened)) {
                return opened;
              }
              this.sink = new SegmentCacheWriter(cache, currentSegment, dataSource, this.position, opened);
              return opened;
            }
          }
          // Uncacheable or encoded responses mark the span unavailable, but their bytes are still
          // returned.
          synchronized (hlsCache.lock) {
            hlsCache.unavailableSegments.add(currentSegment);
          }
          return opened;
        }
        return opened;
      } catch (Exception e) {
        // response is still null here, so close also releases the foreground-load claim before the
        // exception propagates.
        close();
        throw e;
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public final void addListener(CommandCallback commandCallback) {
    if (!this.transferListeners.contains(commandCallback)) {
      this.transferListeners.add(commandCallback);
    }
  }

  /**
   * Uses readWithResume while an upstream is open; otherwise it reads from a cache span reader,
   * and when that yields nothing it reopens the origin, after which this and later calls go
   * through readWithResume.
   */
  @Override
  public final int read(byte[] buffer, int offset, int length) {
    if (length == 0) {
      return 0;
    }
    UpstreamSource dataSource = upstream;
    if (dataSource != null) {
      return readWithResume(dataSource, buffer, offset, length);
    }
    if (position >= endPosition) {
      return -1;
    }
    SegmentSpan segmentSpan = segment;
    if (segmentSpan != null) {
      CacheSpanReader cacheSpanReader = cachedSource;
      HlsCache hlsCache = cache;
      // A new reader is opened at position when there is none or the current one ends at or before
      // position.
      if (cacheSpanReader == null || position >= cacheSpanReader.end) {
        if (cacheSpanReader != null) {
          cacheSpanReader.close();
        }
        cacheSpanReader = (CacheSpanReader) hlsCache.dataSource.openReader(position, new SpanLoader(hlsCache, segmentSpan, this, (byte) 1));
        cachedSource = cacheSpanReader;
      }
      int bytesRead = -1;
      if (cacheSpanReader != null) {
        try {
          bytesRead = cacheSpanReader.readAt(position, buffer, offset, (int) Math.min(length, endPosition - position));
        } catch (Exception e) {
          if (!(e instanceof IOException)) {
            throw sneakyThrow(e);
          }
          // a failed cache read falls back to the origin below
          bytesRead = -1;
        }
      }
      if (bytesRead > 0) {
        position += bytesRead;
        ReadStats readStats = stats;
        if (readStats != null) {
          readStats.cacheBytesRead += bytesRead;
        }
        return bytesRead;
      }
      // Zero bytes, -1 or a failed read ends cache use for this request: the reader is dropped and
      // the remaining bytes come from the origin.
      CacheSpanReader previousReader = cachedSource;
      if (previousReader != null) {
        previousReader.close();
      }
      cachedSource = null;
      hlsCache.waitUntilReadable();
      RequestSpec dataSpec = this.spec;
      if (dataSpec != null) {
        long start = dataSpec.position;
        long remaining = this.endPosition - this.position;
        // fromStart means no byte has been returned yet, so the original request can be replayed
        // as it is. Resuming mid-range needs a strong ETag to show the origin still has the same
        // bytes.
        boolean fromStart = this.position == start;
        CachedResponse cachedResponse = this.response;
        if (cachedResponse == null) {
          CoroutineLogger.fail("Required value was null.");
          return 0;
        }
        String etag = MediaTypeParser.strongETag(cachedResponse.headers);
        ArrayList listeners = this.transferListeners;
        UpstreamSource origin;
        if (!fromStart) {
          if (etag == null) {
            restartSegment(segmentSpan, "cached response has no strong ETag", null);
            throw null;
          }
          origin = (DataSourceWrapper) hlsCache.cacheFile.createSource(listeners, true).source;
        } else {
          origin = this.factory.create();
          Iterator it = listeners.iterator();
          while (it.hasNext()) {
            origin.addListener((CommandCallback) it.next());
          }
        }
        upstream = origin;
        RequestSpec request;
        if (fromStart) {
          request = dataSpec;
        } else {
          // Example: a request starting at 1000, with position 1400 and endPosition 2000, becomes
          // slice(400, 600). Any caller If-Range header, matched case-insensitively, is replaced
          // by the cached ETag.
          RequestSpecBuilder builder = dataSpec.slice(this.position - start, remaining).toBuilder();
          Map headers = dataSpec.headers;
          LinkedHashMap filtered = new LinkedHashMap();
          for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            if (!StringsKt.equals((String) entry.getKey(), "If-Range", true)) {
              filtered.put(entry.getKey(), entry.getValue());
            }
          }
          if (etag == null) {
            CoroutineLogger.fail("Required value was null.");
            return 0;
          }
          Map requestHeaders;
          if (filtered.isEmpty()) {
            requestHeaders = Collections.singletonMap("If-Range", etag);
          } else {
            LinkedHashMap withIfRange = new LinkedHashMap(filtered);
            requestHeaders = withIfRange;
            withIfRange.put("If-Range", etag);
          }
          builder.headers = requestHeaders;
          request = builder.build();
        }
        long opened;
        try {
          opened = origin.openSpec(request);
        } catch (Exception e) {
          if (!(e instanceof IOException)) {
            throw sneakyThrow(e);
          }
          restartSegment(segmentSpan, "origin could not reopen the segment", (IOException) e);
          throw null;
        }
        Map responseHeaders = origin.responseHeaders();
        // Accepted only if it covers exactly the remaining bytes with identity encoding. A resumed
        // range must also come from the cached URI, carry the same strong ETag and validate as a
        // 206 for that range; anything else restarts the span.
        if (opened == remaining) {
          String contentEncoding = MediaTypeParser.headerValue("Content-Encoding", responseHeaders);
          if (contentEncoding == null || contentEncoding.equalsIgnoreCase("identity")) {
            if (fromStart) {
              return readWithResume(origin, buffer, offset, length);
            }
            Uri uri = origin.currentUri();
            CachedResponse currentResponse = this.response;
            if (EqualityKt.areEqual(uri, currentResponse != null ? currentResponse.uri : null) && EqualityKt.areEqual(MediaTypeParser.strongETag(responseHeaders), etag)) {
              if (HlsCache.isResponseValid(206, responseHeaders, new CacheKey(dataSpec.uri, this.position, remaining), remaining)) {
                return readWithResume(origin, buffer, offset, length);
              }
            }
          }
        }
        restartSegment(segmentSpan, "origin returned a different segment representation", null);
        throw null;
      }
      CoroutineLogger.fail("Required value was null.");
      return 0;
    }
    CoroutineLogger.fail("Required value was null.");
    return 0;
  }

  /**
   * Prefers the live upstream's URI, then the cached response's, and returns null when neither is
   * present.
   */
  @Override
  public final Uri currentUri() {
    Uri uri;
    Uri cachedUri;
    UpstreamSource dataSource = this.upstream;
    if (dataSource != null && (uri = dataSource.currentUri()) != null) {
      return uri;
    }
    CachedResponse cachedResponse = this.response;
    if (cachedResponse != null) {
      cachedUri = cachedResponse.uri;
    } else {
      cachedUri = null;
    }
    return cachedUri;
  }

  // Rethrows the given throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
