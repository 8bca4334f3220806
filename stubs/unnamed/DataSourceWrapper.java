// Stand-in for the media data sources (file, content, http and a wrapper), written from its callers.
// One data source class picked by kind: WRAP hands every call to another source; HTTP sends the
// request through the HTTP client (ug1 over HttpURLConnection) with the factory's User-Agent and
// headers, the spec's headers and a Range for partial reads, and fails with HttpErrorInfo on a
// status other than 2xx; LOCAL routes by scheme: file paths and content/resource uris are read
// locally, http(s) through the http factory's source.
package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as a wrapper, an HTTP source or a scheme-routing local source, depending on the
 * constructor used. Unlike media3's DefaultDataSource, the LOCAL kind has no branch for asset,
 * data or raw-resource URIs, so every scheme other than http, https and file goes to the
 * ContentResolver here.
 */
public final class DataSourceWrapper extends ListenerSource implements AppDataSource {
    public static final int WRAP = 0;
    public static final int HTTP = 1;
    public static final int LOCAL = 2;

    public final int kind;
    public final ts source;
    public final k61 client;
    public final String userAgent;
    public final Map headers;
    public final Context context;
    public final rs httpFactory;

    public DataSourceWrapper(ts source) {
        super(false);
        this.kind = WRAP;
        this.source = source;
        this.client = null;
        this.userAgent = null;
        this.headers = null;
        this.context = null;
        this.httpFactory = null;
    }

    public DataSourceWrapper(k61 client, String userAgent, Map headers) {
        super(true);
        this.kind = HTTP;
        this.source = null;
        this.client = client;
        this.userAgent = userAgent;
        this.headers = headers;
        this.context = null;
        this.httpFactory = null;
    }

    public DataSourceWrapper(Context context, rs httpFactory) {
        super(false);
        this.kind = LOCAL;
        this.source = null;
        this.client = null;
        this.userAgent = null;
        this.headers = null;
        this.context = context;
        this.httpFactory = httpFactory;
    }

    // Any source under one of the data source names, as the fullest one.
    public static AppDataSource wrap(ts source) {
        return source instanceof AppDataSource ? (AppDataSource) source : new DataSourceWrapper(source);
    }

    public DataSpec spec;
    public ts delegate;
    public InputStream stream;
    public RandomAccessFile file;
    public Reply response;
    public Map responseHeaders = Collections.emptyMap();
    public long bytesRemaining;

    @Override
    public final void addTransferListener(TransferListener listener) {
        o(listener);
        if (source != null) {
            source.o(listener);
        }
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            this.spec = dataSpec;
            setValue(dataSpec);
            long length;
            Uri uri = dataSpec.uri;
            String scheme = uri.getScheme();
            if (kind == WRAP) {
                length = source.m(dataSpec);
            } else if (kind == HTTP) {
                length = openHttp(dataSpec);
            } else if (scheme != null && (scheme.equals("http") || scheme.equals("https"))) {
                delegate = httpFactory != null ? httpFactory.a() : new DataSourceWrapper(new k61(new j61()), null, null);
                length = delegate.m(dataSpec);
            } else if (scheme == null || scheme.equals("file")) {
                String path = uri.getPath();
                if (path == null) {
                    throw new FileNotFoundException(uri.toString());
                }
                file = new RandomAccessFile(path, "r");
                file.seek(dataSpec.position);
                length = dataSpec.length != -1 ? dataSpec.length : file.length() - dataSpec.position;
            } else {
                stream = context.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    throw new FileNotFoundException(uri.toString());
                }
                long skip = dataSpec.position;
                while (skip > 0) {
                    long n = stream.skip(skip);
                    if (n <= 0) {
                        throw new java.io.EOFException();
                    }
                    skip -= n;
                }
                length = dataSpec.length;
            }
            bytesRemaining = length;
            return length;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final long openHttp(DataSpec dataSpec) throws IOException {
        RequestBuilder builder = new RequestBuilder();
        builder.url(dataSpec.uri.toString());
        if (userAgent != null) {
            builder.header("User-Agent", userAgent);
        }
        if (headers != null) {
            for (Object entry : headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                builder.header(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        for (Object entry : dataSpec.headers.entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            builder.header(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
        }
        long position = dataSpec.position;
        long length = dataSpec.length;
        if (position != 0 || length != -1) {
            builder.header("Range", "bytes=" + position + "-" + (length != -1 ? String.valueOf(position + length - 1) : ""));
        }
        // Only method 3 (HEAD in media3's DataSpec) changes the request. A POST spec (method 2)
        // goes out here as a plain GET with no body, whereas media3's DefaultHttpDataSource sends
        // it as a POST with the spec's body.
        if (dataSpec.method == 3) {
            builder.method("HEAD", null);
        }
        Reply reply = new ug1(client, new yj1(builder)).e();
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0; i < reply.headerNames.size(); i++) {
            List values = (List) map.get(reply.headerNames.get(i));
            if (values == null) {
                values = new ArrayList();
                map.put(reply.headerNames.get(i), values);
            }
            values.add(reply.headerValues.get(i));
        }
        responseHeaders = Collections.unmodifiableMap(map);
        if (reply.p < 200 || reply.p > 299) {
            reply.close();
            throw new HttpErrorInfo(reply.p, reply.message);
        }
        response = reply;
        stream = reply.s.stream;
        long contentLength = reply.s.contentLength();
        if (reply.p == 200 && position > 0) {
            // The server sent the whole resource: drop the bytes before the position.
            long skip = position;
            while (skip > 0) {
                long n = stream.skip(skip);
                if (n <= 0) {
                    throw new java.io.EOFException();
                }
                skip -= n;
            }
            if (contentLength != -1) {
                contentLength -= position;
            }
        }
        return length != -1 ? length : contentLength;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            if (length == 0) {
                return 0;
            }
            if (bytesRemaining == 0) {
                return -1;
            }
            int max = bytesRemaining == -1 ? length : (int) Math.min(length, bytesRemaining);
            int n;
            if (delegate != null) {
                n = delegate.read(buffer, offset, max);
            } else if (kind == WRAP) {
                n = source.read(buffer, offset, max);
            } else if (file != null) {
                n = file.read(buffer, offset, max);
            } else {
                n = stream.read(buffer, offset, max);
            }
            if (n > 0) {
                if (bytesRemaining != -1) {
                    bytesRemaining -= n;
                }
                notifyListeners(n);
            }
            return n;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Uri getUri() {
        if (kind == WRAP) {
            return source.s();
        }
        if (delegate != null) {
            return delegate.s();
        }
        return spec != null ? spec.uri : null;
    }

    @Override
    public final Map getResponseHeaders() {
        if (kind == WRAP) {
            return source.f();
        }
        if (delegate != null) {
            return delegate.f();
        }
        return responseHeaders;
    }

    @Override
    public final Map f() {
        return getResponseHeaders();
    }

    @Override
    public final void close() {
        try {
            if (kind == WRAP) {
                source.close();
            }
            if (delegate != null) {
                delegate.close();
            }
            if (file != null) {
                file.close();
            }
            if (response != null) {
                response.close();
            } else if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        } finally {
            boolean wasOpen = spec != null;
            delegate = null;
            file = null;
            stream = null;
            response = null;
            spec = null;
            if (wasOpen) {
                release();
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
