package com.renlevan.pawplay;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.io.CloseableKt;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import unnamed.AnimUtils;
import unnamed.AppActionCoroutine;
import unnamed.AppLazyInitializer;
import unnamed.AppLifecycleCallbacks;
import unnamed.AppLocale;
import unnamed.CacheHandle;
import unnamed.CacheKey;
import unnamed.CacheRegistry;
import unnamed.ClassRefs;
import unnamed.ComponentRegistry;
import unnamed.CoroutineScopeHolder;
import unnamed.CrashHandler;
import unnamed.DatabaseTransactionRunner;
import unnamed.ErrorLogCleaner;
import unnamed.ErrorReporter;
import unnamed.ImageLoaderBuilder;
import unnamed.FeatureFlagRequest;
import unnamed.ImageLoaderProvider;
import unnamed.KeyText;
import unnamed.LoadTask;
import unnamed.LocaleManager;
import unnamed.MathUtil;
import unnamed.MemoryCacheFactory;
import unnamed.MemoryStore;
import unnamed.NetworkConnectionCallback;
import unnamed.PreloadAction;
import unnamed.PreloadRegistry;
import unnamed.PrefsHolder;
import unnamed.ReportScheduler;
import unnamed.SyncLazy;
import unnamed.TaskProvider;
import unnamed.TaskQueue;
import unnamed.TaskQueueAction;

public final class App extends Application implements ImageLoaderProvider {

    public static App instance;
    public final SyncLazy primaryLazy = new SyncLazy(new AppLazyInitializer(this, (byte) 0));
    public final SyncLazy scopeLazy = new SyncLazy(new AppLazyInitializer(this, (byte) 1));
    public final SyncLazy workerLazy = new SyncLazy(new AppLazyInitializer(this, (byte) 2));
    public final SyncLazy serviceWorkerManagerLazy = new SyncLazy(new AppLazyInitializer(this, (byte) 3));
    public final SyncLazy coroutineScopeLazy = new SyncLazy(new AppLazyInitializer(this, (byte) 4));

    @Override
    public final CacheHandle buildImageLoader(Context context) {
        Object systemservice = context.getSystemService("activity");
        systemservice.getClass();
        ActivityManager obj = (ActivityManager) systemservice;
        long cacheSize = ((long) MathUtil.clamp(obj.getMemoryClass() / 16, 4, 16) << 20);
        ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
        MemoryCacheFactory explicitCache =
                new MemoryCacheFactory(cacheSize);
        builder.cache = new SyncLazy(explicitCache);
        ArrayList list1 = new ArrayList();
        ArrayList list2 = new ArrayList();
        ArrayList list3 = new ArrayList();
        ArrayList list4 = new ArrayList();
        ArrayList list5 = new ArrayList();
        FeatureFlagRequest factory = new FeatureFlagRequest((byte) 0);
        ReportScheduler componentFactory = new ReportScheduler(factory, (byte) 15);
        KClass jobClass = ClassRefs.of(LoadTask.class);
        TaskProvider provider = new TaskProvider(componentFactory);
        list4.add(new ErrorLogCleaner(provider, jobClass, (byte) 0));
        builder.components = new ComponentRegistry(
                DatabaseTransactionRunner.immutableCopy(list1),
                DatabaseTransactionRunner.immutableCopy(list2),
                DatabaseTransactionRunner.immutableCopy(list3),
                DatabaseTransactionRunner.immutableCopy(list4),
                DatabaseTransactionRunner.immutableCopy(list5)
        );
        MemoryStore memoryCache = new MemoryStore(200);
        CacheRegistry cacheRegistry = (CacheRegistry) builder.registry;
        CacheKey memoryCacheKey = NetworkConnectionCallback.memory;
        cacheRegistry.map.put(memoryCacheKey, memoryCache);
        return builder.build();
    }

    public final ErrorReporter getAppScope() {
        return (ErrorReporter) scopeLazy.getValue();
    }

    public final CoroutineScopeHolder getAppCoroutineScope() {
        return (CoroutineScopeHolder) coroutineScopeLazy.getValue();
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            instance = this;
            String processName;
            if (Build.VERSION.SDK_INT >= 28) {
                processName = getProcessName();
            } else {
                File file = new File("/proc/self/cmdline");
                Charset charset = Charsets.UTF_8;
                charset.getClass();
                InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
                String result;
                try {
                    StringWriter writer = new StringWriter();
                    char[] buffer = new char[8192];
                    int read = reader.read(buffer);
                    while (read >= 0) {
                        writer.write(buffer, 0, read);
                        read = reader.read(buffer);
                    }
                    result = writer.toString();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(reader, e);
                    }
                }
                reader.close();
                processName = StringsKt.substringBefore(result, '\u0000', result);
            }
            processName.getClass();
            if (processName.endsWith(":reports")) {
                return;
            }
            boolean isCrash = processName.endsWith(":crash");
            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            CrashHandler handler1 = new CrashHandler(!isCrash, this, defaultHandler);
            Thread.setDefaultUncaughtExceptionHandler(handler1);
            ErrorReporter appScope = getAppScope();
            KeyText keyText = new KeyText(appScope, null, (byte) 1);
            AnimUtils.launch(appScope.getSaveScope(), null, keyText, 3);
            if (!isCrash) {
                String mainProcessName = getPackageName();
                if (processName.equals(mainProcessName)) {
                    HashSet preloaded = PreloadRegistry.preloaded;
                    Context appContext = getApplicationContext();
                    PreloadAction action = new PreloadAction(appContext, null, (byte) 2);
                    AnimUtils.launch(PreloadRegistry.scope, null, action, 3);
                }
                ErrorReporter appScope2 = getAppScope();
                appScope2.getClass();
                if (Build.VERSION.SDK_INT >= 30) {
                    AppActionCoroutine reporterAction = new AppActionCoroutine(this, appScope2, null, (byte) 3);
                    AnimUtils.launch(appScope2.getSaveScope(), null, reporterAction, 3);
                }
                TaskQueue worker = (TaskQueue) workerLazy.getValue();
                TaskQueueAction pollingAction = new TaskQueueAction(worker, null);
                AnimUtils.launch(worker.scope, null, pollingAction, 3);
                AppLifecycleCallbacks lifecycleCallbacks = new AppLifecycleCallbacks(this);
                registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
            SharedPreferences sharedPrefs = (SharedPreferences) PrefsHolder.provider.get(this).value;
            String localeTag = sharedPrefs.getString("app_language", "system");
            if (localeTag == null) {
                localeTag = "system";
            }
            AppLocale appLocale;
            if (!localeTag.equals("system")) {
                appLocale = AppLocale.forTag(localeTag);
            } else {
                appLocale = AppLocale.SYSTEM;
            }
            appLocale.getClass();
            LocaleManager.applyLocale(appLocale);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
