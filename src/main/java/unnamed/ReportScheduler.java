/*
 * Each instance pairs a byte tag with one payload object, and invoke() switches on the tag, casts
 * the payload to the type that branch expects and runs it. The branches build a SettingsDao or an
 * SQLite helper, decode a bitmap with EXIF orientation and sampling, and compute a free-disk
 * budget or a memory-cache size. Others schedule a persisted upload job, restore focus in the
 * settings screen, check a requested database name and list classpath roots. Tag and payload are
 * final, so invoke() can be called more than once. Branches with no value of their own return
 * UnitValue, and any Throwable leaves invoke() unchanged through sneakyThrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.StatFs;
import android.view.View;

import com.renlevan.pawplay.R;
import com.renlevan.pawplay.data.AppDatabase_Impl;
import com.renlevan.pawplay.logic.ErrorUploadJob;
import com.renlevan.pawplay.ui.GlobalSettingsActivity;
import com.renlevan.pawplay.ui.PlayerActivity;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * invoke() is the only entry point of Function0 here, and each instance only ever runs the one
 * branch chosen by kind.
 */
public final class ReportScheduler implements Function0 {
    /**
     * Tags 0 to 22 have their own branches; any other value makes invoke() return the payload cast
     * to Throwable.
     */
    public final byte kind;
    /**
     * Cast inside invoke() to whatever the chosen branch needs; a payload of the wrong type fails
     * there with ClassCastException, rethrown through sneakyThrow.
     */
    public final Object payload;

    /**
     * Fixes the tag at 19, so invoke() reports the stream type of exoPlayer's current item.
     */
    public ReportScheduler(PlayerController playerController, d70 exoPlayer) {
        this.kind = (byte) 19;
        this.payload = exoPlayer;
    }

    @Override
    public final Object invoke() {
        // One try around the whole switch lets checked exceptions from any branch leave invoke(),
        // which declares none.
        try {
            byte selectedKind = this.kind;
            // Shared result for branches that only have side effects.
            UnitValue unit = UnitValue.INSTANCE;
            Object target = this.payload;
            switch (selectedKind) {
                case 0:
                    return new SettingsDao((AppDatabase_Impl) target);
                case 1:
                    nf decodeTask = (nf) target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    a71 loadContext = decodeTask.b;
                    tg sourceData = decodeTask.a.y();
                    kf exceptionSource = new kf(sourceData);
                    qg1 bufferedSource = new qg1(exceptionSource);
                    // The first decode only fills outWidth, outHeight and outMimeType; it reads
                    // through a j81 and qg1 wrapper around bufferedSource, which is decoded again
                    // in full later.
                    options.inJustDecodeBounds = true;
                    j81 peekSource = new j81(bufferedSource);
                    qg1 peekBuffer = new qg1(peekSource);
                    BitmapFactory.decodeStream(new kg(peekBuffer, (byte) 1), null, options);
                    // exceptionSource.n holds an exception caught while reading the source; it is
                    // checked after each stage so that a failed read is rethrown rather than
                    // treated as bad image data.
                    Exception boundsError = exceptionSource.n;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = h60.a;
                    String mimeType = options.outMimeType;
                    decodeTask.d.getClass();
                    x50 exifData;
                    // EXIF is read only for JPEG, WebP, HEIC and HEIF; any other or missing type
                    // gets x50.c.
                    if (mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp") || mimeType.equals("image/heic") || mimeType.equals("image/heif"))) {
                        j81 exifPeek = new j81(bufferedSource);
                        qg1 exifBuffer = new qg1(exifPeek);
                        kg exifStream = new kg(exifBuffer, (byte) 1);
                        f60 exifInput = new f60(exifStream);
                        e60 exif = new e60(exifInput);
                        // A missing or unparsable Orientation tag counts as 1, which leaves the
                        // image as it is.
                        a60 orientationAttribute = exif.c("Orientation");
                        int orientation;
                        if (orientationAttribute != null) {
                            try {
                                orientation = orientationAttribute.e(exif.g);
                            } catch (NumberFormatException e) {
                                orientation = 1;
                            }
                        } else {
                            orientation = 1;
                        }
                        // EXIF orientations 2, 4, 5 and 7 include a horizontal mirror on top of
                        // any rotation.
                        boolean mirrored = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                        a60 rotationAttribute = exif.c("Orientation");
                        int rotationOrientation;
                        if (rotationAttribute != null) {
                            try {
                                rotationOrientation = rotationAttribute.e(exif.g);
                            } catch (NumberFormatException e) {
                                rotationOrientation = 1;
                            }
                        } else {
                            rotationOrientation = 1;
                        }
                        int degrees;
                        // Orientations 3 and 4 give 180 degrees, 5 and 8 give 270, 6 and 7 give
                        // 90, and all others give 0; for example 7 gives degrees 90 with mirrored
                        // true.
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        exifData = new x50(degrees, mirrored);
                    } else {
                        exifData = x50.c;
                    }
                    int rotation = exifData.b;
                    boolean flipped = exifData.a;
                    Exception headerError = exceptionSource.n;
                    if (headerError != null) {
                        throw headerError;
                    }
                    options.inMutable = false;
                    Context context = loadContext.a;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // A colour space is applied only on API 26 and up, and only when kl0.c is set.
                    if (sdkInt >= 26 && gt.u(loadContext, kl0.c) != null) {
                        v1.p(options, (ColorSpace) gt.u(loadContext, kl0.c));
                    }
                    options.inPremultiplied = ((Boolean) gt.u(loadContext, kl0.d)).booleanValue();
                    Bitmap.Config config = (Bitmap.Config) gt.u(loadContext, kl0.b);
                    // Flipping or rotating redraws the bitmap onto a Canvas later, so a null
                    // config, or one for which hl1.u returns true, is replaced by ARGB_8888.
                    if ((flipped || rotation > 0) && (config == null || hl1.u(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // When kl0.h is true, ARGB_8888 JPEGs decode as RGB_565, which needs half the
                    // bytes per pixel; JPEG carries no alpha.
                    if (((Boolean) gt.u(loadContext, kl0.h)).booleanValue() && config == Bitmap.Config.ARGB_8888 && nn0.b(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // A source that reports RGBA_F16 keeps it on API 26 and up unless HARDWARE was
                    // asked for.
                    options.inPreferredConfig = (sdkInt < 26 || options.outConfig != Bitmap.Config.RGBA_F16 || config == Bitmap.Config.HARDWARE) ? config : Bitmap.Config.RGBA_F16;
                    // sourceHeight starts out holding outWidth; if either side is unknown (0 or
                    // less), the decode runs unsampled and unscaled.
                    int sourceHeight = options.outWidth;
                    if (sourceHeight <= 0 || options.outHeight <= 0) {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    } else {
                        // Width and height as seen after the EXIF rotation is applied.
                        int sourceWidth = rotation == 90 || rotation == 270 ? options.outHeight : sourceHeight;
                        // For a 90 or 270 rotation the sides swap; a 4000x3000 image rotated 90
                        // gives sourceWidth 3000 and sourceHeight 4000.
                        if (rotation != 90 && rotation != 270) {
                            sourceHeight = options.outHeight;
                        }
                        // nn0.h packs the target size into one long, width in the high 32 bits and
                        // height in the low 32.
                        long dstSize = nn0.h(sourceWidth, sourceHeight, loadContext.b, loadContext.c, (js1) gt.u(loadContext, il0.b));
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 4294967295L);
                        // highestOneBit rounds each ratio down to a power of two; for 3000x4000
                        // into 1000x1000 the ratios 3 and 4 become 2 and 4.
                        int widthSample = Integer.highestOneBit(sourceWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(sourceHeight / dstHeight);
                        int ordinal = loadContext.c.ordinal();
                        int sampleSize;
                        // Ordinal 0 takes the smaller sample (2 in that example) and ordinal 1 the
                        // larger (4); any other ordinal goes to f50.a() and returns null.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                f50.a();
                                return null;
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        // A target larger than the source gives a ratio of 0, and highestOneBit(0)
                        // is 0, so the sample is raised to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sampleDivisor = sampleSize;
                        double sampledWidth = sourceWidth / sampleDivisor;
                        double sampledHeight = sourceHeight / sampleDivisor;
                        js1 maxBitmapSize = (js1) gt.u(loadContext, il0.b);
                        // Scales are measured against the sampled size and chosen in the opposite
                        // sense to the sample; with sample 2 the sides are 1500x2000, so
                        // widthScale is 0.667 and heightScale 0.5, giving 0.667 for ordinal 0 and
                        // 0.5 for ordinal 1.
                        double widthScale = dstWidth / sampledWidth;
                        double heightScale = dstHeight / sampledHeight;
                        int scaleOrdinal = loadContext.c.ordinal();
                        double scale;
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                f50.a();
                                return null;
                            }
                            scale = Math.min(widthScale, heightScale);
                        } else {
                            scale = Math.max(widthScale, heightScale);
                        }
                        // A dz limit on either side lowers the scale so that the sampled side
                        // times the scale does not exceed that limit.
                        fz widthDimension = maxBitmapSize.a;
                        if (widthDimension instanceof dz) {
                            double widthLimit = ((dz) widthDimension).a / sampledWidth;
                            if (scale > widthLimit) {
                                scale = widthLimit;
                            }
                        }
                        fz heightDimension = maxBitmapSize.b;
                        if (heightDimension instanceof dz) {
                            double heightLimit = ((dz) heightDimension).a / sampledHeight;
                            if (scale > heightLimit) {
                                scale = heightLimit;
                            }
                        }
                        // With INEXACT the image is never enlarged past its sampled size.
                        if (loadContext.d == be1.INEXACT && scale > 1.0d) {
                            scale = 1.0d;
                        }
                        boolean exactScale = scale == 1.0d;
                        options.inScaled = !exactScale;
                        // BitmapFactory scales by inTargetDensity / inDensity; one side is pinned
                        // at Integer.MAX_VALUE so the ratio keeps full precision, e.g. scale 0.5
                        // gives inTargetDensity near 1073741824.
                        if (!exactScale) {
                            if (scale > 1.0d) {
                                options.inDensity = p71.A(2.147483647E9d / scale);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = p71.A(scale * 2.147483647E9d);
                            }
                        }
                    }
                    Bitmap bitmap;
                    try {
                        // On failure the source and error go to c71.e before the error is
                        // rethrown.
                        bitmap = BitmapFactory.decodeStream(new kg(bufferedSource, (byte) 1), null, options);
                    } catch (Throwable decodeError) {
                        c71.e(bufferedSource, decodeError);
                        throw decodeError;
                    }
                    // The source is closed before the final read-error check, so an error from the
                    // second pass is still thrown after closing.
                    bufferedSource.close();
                    Exception readError = exceptionSource.n;
                    if (readError != null) {
                        throw readError;
                    }
                    ht result = null;
                    if (bitmap != null) {
                        // Setting the display density makes the drawable draw at one bitmap pixel
                        // per screen pixel.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (flipped || rotation > 0) {
                            // The mirror and then the rotation are applied about the centre;
                            // mapRect gives the moved bounds, and translating by their negative
                            // top-left puts the result back at the origin.
                            Matrix matrix = new Matrix();
                            float centerX = bitmap.getWidth() / 2.0f;
                            float centerY = bitmap.getHeight() / 2.0f;
                            if (flipped) {
                                matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            RectF bounds = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                            matrix.mapRect(bounds);
                            float left = bounds.left;
                            if (left != 0.0f || bounds.top != 0.0f) {
                                matrix.postTranslate(-left, -bounds.top);
                            }
                            Bitmap transformed;
                            // A 90 or 270 degree rotation swaps width and height, so the target
                            // bitmap is created with the sides swapped.
                            if (rotation != 90 && rotation != 270) {
                                transformed = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig());
                            } else {
                                transformed = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig());
                            }
                            new Canvas(transformed).drawBitmap(bitmap, matrix, h60.a);
                            // The untransformed bitmap is recycled at once; only the transformed
                            // copy goes on.
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        // The second ht argument is true when sampling or scaling changed the
                        // decoded size.
                        result = new ht(nn0.d(new BitmapDrawable(context.getResources(), bitmap)), options.inSampleSize > 1 || options.inScaled);
                    } else {
                        // A null bitmap is passed to f50.j with a message, and result stays null.
                        f50.j("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    return result;
                case 2:
                    ((h6) target).reportFullyDrawn();
                    return null;
                case 3:
                    return ByteUtils.v((Pair) target);
                case 4:
                    File file = (File) target;
                    String parent = file.getParent();
                    if (parent != null) {
                        StatFs statFs = new StatFs(parent);
                        // Keeps a reserve of the larger of 2 GiB and a tenth of the volume; with
                        // 64 GiB total and 10 GiB free it returns about 3.6 GiB, and the result
                        // goes negative when less than the reserve is free.
                        return Long.valueOf(statFs.getAvailableBytes() - Math.max(2147483648L, statFs.getTotalBytes() / 10));
                    }
                    // A file with no parent goes to f50.g and gives null.
                    f50.g("Required value was null.");
                    return null;
                case 5:
                    j61 builder = ((k61) target).b();
                    // Makes a new k61 from a builder of the old one with zh(5) added to the
                    // builder's c list.
                    builder.c.add(new zh((byte) 5));
                    return new k61(builder);
                case 6:
                    Context jobContext = (Context) target;
                    Context applicationContext = jobContext.getApplicationContext();
                    applicationContext.getClass();
                    Object jobService = applicationContext.getSystemService("jobscheduler");
                    jobService.getClass();
                    JobScheduler jobScheduler = (JobScheduler) jobService;
                    // Job id 1041 keeps a single upload job: a new one is scheduled only when no
                    // pending job has that id.
                    List<JobInfo> allPendingJobs = jobScheduler.getAllPendingJobs();
                    allPendingJobs.getClass();
                    boolean alreadyScheduled = false;
                    if (!allPendingJobs.isEmpty()) {
                        Iterator<JobInfo> iterator = allPendingJobs.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getId() == 1041) {
                                alreadyScheduled = true;
                                break;
                            }
                        }
                    }
                    if (!alreadyScheduled) {
                        ComponentName componentName = new ComponentName(applicationContext, ErrorUploadJob.class);
                        // Network type 1 is NETWORK_TYPE_ANY and backoff policy 1 is
                        // BACKOFF_POLICY_EXPONENTIAL, starting at 60 seconds; setPersisted keeps
                        // the job across reboots.
                        jobScheduler.schedule(new JobInfo.Builder(1041, componentName).setRequiredNetworkType(1).setPersisted(true).setBackoffCriteria(60000L, 1).build());
                    }
                    return unit;
                case 7:
                    uc0 openHelperFactory = (uc0) target;
                    Context helperContext = openHelperFactory.m;
                    String helperName = openHelperFactory.n;
                    // The helper gets a new q40 whose m is null, and write-ahead logging follows
                    // the factory's q flag.
                    q40 databaseReference = new q40();
                    databaseReference.m = null;
                    SQLiteOpenHelper openHelper = new tc0(helperContext, helperName, databaseReference, openHelperFactory.o);
                    openHelper.setWriteAheadLoggingEnabled(openHelperFactory.q);
                    return openHelper;
                case 8:
                    GlobalSettingsActivity globalSettingsActivity = (GlobalSettingsActivity) target;
                    // Focus is moved only while the update banner is hidden; itemUpdate is
                    // preferred when shown, otherwise the activity's default focus view.
                    if (!globalSettingsActivity.findViewById(R.id.update_banner).isShown()) {
                        View itemUpdate = globalSettingsActivity.itemUpdate;
                        if (itemUpdate == null) {
                            // A null itemUpdate is reported through nn0.H and then ends in a
                            // throw.
                            nn0.H("itemUpdate");
                            throw null;
                        }
                        View focusTarget = null;
                        if (itemUpdate.isShown()) {
                            focusTarget = itemUpdate;
                        }
                        if (focusTarget == null) {
                            focusTarget = globalSettingsActivity.firstFocusableItem();
                        }
                        globalSettingsActivity.restoreFocus(focusTarget);
                    }
                    return unit;
                case 9:
                    Function0 listSource = (Function0) target;
                    try {
                        return (List) listSource.invoke();
                    } catch (Exception listError) {
                        // An SSLPeerUnverifiedException gives g30.m instead of an error; any other
                        // exception still propagates.
                        if (listError instanceof SSLPeerUnverifiedException) {
                            return g30.m;
                        }
                        throw listError;
                    }
                case 10:
                    return (List) target;
                case 11:
                    hj0 connection = (hj0) target;
                    connection.getClass();
                    try {
                        // An IOException from the write goes to connection.b with PROTOCOL_ERROR
                        // as both codes and with the exception as the cause.
                        connection.I.k(2, 0, false);
                    } catch (IOException pingError) {
                        g40 errorCode = g40.PROTOCOL_ERROR;
                        connection.b(errorCode, errorCode, pingError);
                    }
                    return unit;
                case 12:
                    Context cacheContext = (Context) ((ln) target).m;
                    // The cache gets 20% of the app's memory class, or 15% on a low-RAM device; if
                    // the query fails, the default is kept.
                    double percent = 0.2d;
                    try {
                        Object activityService = cacheContext.getSystemService(ActivityManager.class);
                        activityService.getClass();
                        if (((ActivityManager) activityService).isLowRamDevice()) {
                            percent = 0.15d;
                        }
                    } catch (Exception ignored) {
                    }
                    if (0.0d > percent || percent > 1.0d) {
                        f50.g("percent must be in the range [0.0, 1.0].");
                        return null;
                    }
                    vs sharedCache = new vs((byte) 5);
                    // 256 MiB is used when the memory class cannot be read.
                    int memoryClass = 256;
                    try {
                        Object memoryService = cacheContext.getSystemService(ActivityManager.class);
                        memoryService.getClass();
                        ActivityManager activityManager = (ActivityManager) memoryService;
                        // Apps with a large heap get the large memory class.
                        if ((cacheContext.getApplicationInfo().flags & 1048576) != 0) {
                            memoryClass = activityManager.getLargeMemoryClass();
                        } else {
                            memoryClass = activityManager.getMemoryClass();
                        }
                    } catch (Exception ignored) {
                    }
                    // The memory class is in MiB, so it is shifted left by 20 to get bytes; 256 at
                    // 20% gives 53687091 bytes. The same vs instance is shared by the CacheWrapper and the
                    // hh1.
                    return new hh1(new CacheWrapper((long) (percent * ((long) memoryClass << 20)), sharedCache), sharedCache);
                case 13:
                    gl1 state = ((qn0) target).a;
                    // True when state.g() is false or state.i() is true.
                    return Boolean.valueOf(!state.g() || state.i());
                case 14:
                    return (zg1) ((CacheHandle) target).options.diskCacheLazy.getValue();
                case 15:
                    vh flagValue = (vh) ((FeatureFlagRequest) target).invoke();
                    return new xh(flagValue);
                case 16:
                    tr1 driverHolder = ((e81) target).m;
                    String requestedName = ((e81) target).n;
                    wx1 databaseHelper = (wx1) driverHolder.n;
                    String databaseName = databaseHelper.getDatabaseName();
                    if (databaseName == null) {
                        // A helper with no database name is in-memory and accepts only ":memory:";
                        // any other name goes to f50.d and gives null.
                        if (!requestedName.equals(":memory:")) {
                            f50.d(zs1.m("This driver is configured to open an in-memory database but a file-based named '", requestedName, "' was requested."));
                            return null;
                        }
                    } else if (!databaseName.equals(requestedName) && !StringsKt.substringAfterLast(databaseName, '/', databaseName).equals(StringsKt.substringAfterLast(requestedName, '/', requestedName))) {
                        throw new IllegalArgumentException(("This driver is configured to open a database named '" + databaseHelper.getDatabaseName() + "' but '" + requestedName + "' was requested.").toString());
                    }
                    return new vx1(databaseHelper.A());
                case 17:
                    return new Handler(((PlaybackDebugLogger) target).player.l.u);
                case 18:
                    PlayerActivity playerActivity = (PlayerActivity) target;
                    // The activity finishes only when returnResult is set and P0 holds TRUE.
                    if (playerActivity.returnResult && nn0.b(playerActivity.getViewModel().P0.d(), Boolean.TRUE)) {
                        playerActivity.finish();
                    }
                    return unit;
                case 19:
                    sw0 currentItem = ((d70) target).m();
                    mw0 streamSource = null;
                    // With no current item, getStreamType receives null.
                    if (currentItem != null) {
                        streamSource = currentItem.b;
                    }
                    return PlayerController.getStreamType(streamSource);
                case 20:
                    jk1 resourceFileSystem = (jk1) target;
                    ClassLoader classLoader = resourceFileSystem.o;
                    p80 system = resourceFileSystem.p;
                    // Resources for "" are the classpath roots; only file: URLs are kept, as
                    // directory roots.
                    Enumeration<URL> resources = classLoader.getResources("");
                    resources.getClass();
                    ArrayList rootUrls = Collections.list(resources);
                    rootUrls.getClass();
                    ArrayList fileRoots = new ArrayList();
                    for (Object rootEntry : rootUrls) {
                        URL rootUrl = (URL) rootEntry;
                        rootUrl.getClass();
                        Pair fileRoot = nn0.b(rootUrl.getProtocol(), "file") ? new Pair(system, ru0.E(new File(rootUrl.toURI()).toString())) : null;
                        if (fileRoot != null) {
                            fileRoots.add(fileRoot);
                        }
                    }
                    // Each jar on the classpath is found through its manifest URL.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    manifests.getClass();
                    ArrayList manifestUrls = Collections.list(manifests);
                    manifestUrls.getClass();
                    ArrayList jarRoots = new ArrayList();
                    for (Object manifestEntry : manifestUrls) {
                        URL manifestUrl = (URL) manifestEntry;
                        manifestUrl.getClass();
                        String location = manifestUrl.toString();
                        location.getClass();
                        Pair jarRoot = null;
                        if (StringsKt.startsWith(location, "jar:file:", false)) {
                            int separatorIndex = StringsKt.lastIndexOf(location, "!", StringsKt.getLastIndex(location), false);
                            if (separatorIndex != -1) {
                                // substring(4, separatorIndex) removes "jar:" and everything from
                                // "!", so "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes
                                // "file:/a/b.jar".
                                jarRoot = new Pair(v22.S(ru0.E(new File(URI.create(location.substring(4, separatorIndex))).toString()), system, new mq((byte) 15)), jk1.r);
                            }
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // The directory roots and the jar roots are joined by plus.
                    return CollectionsKt.plus(fileRoots, jarRoots);
                case 21:
                    return c71.x((i72) target);
                case 22:
                    ((co1) target).f().a(new oh1((mp0) target, (byte) 0));
                    return unit;
                default:
                    // The Throwable is returned, not thrown.
                    return (Throwable) target;
            }
        } catch (Throwable thrown) {
            // Rethrows as it is, including checked exceptions, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor; kind chooses the branch that invoke() runs on payload.
     */
    public ReportScheduler(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...), and no value is ever returned.
        throw (T) thrown;
    }
}
