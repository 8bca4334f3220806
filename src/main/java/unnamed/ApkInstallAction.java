/*
 * Runs as a coroutine body with two jobs picked by mode. Mode 0 deletes the downloaded APK and its
 * sibling update-download.apk, and mode 1 starts installing the APK. invoke goes through create,
 * which builds a fresh instance with the same updater and mode bound to the given continuation,
 * and then runs invokeSuspend on it. The install path either sends the user to the unknown-sources
 * setting, or builds a content URI for the APK and opens it as a package archive.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlinx.coroutines.CoroutineScope;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class ApkInstallAction extends SuspendBlock implements BinaryFunction {
  public final byte mode;
  public final UpdateRepository updater;

  public ApkInstallAction(UpdateRepository updater, ContinuationHandle continuation, byte mode) {
    super(2, continuation);
    this.mode = mode;
    this.updater = updater;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    UnitValue unit = UnitValue.INSTANCE;
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    ContinuationHandle handle = (ContinuationHandle) continuation;
    switch (this.mode) {
      case 0:
        // Both branches are identical because the mode travels through create, not through this
        // switch.
        return ((ApkInstallAction) create(handle, coroutineScope)).invokeSuspend(unit);
      default:
        return ((ApkInstallAction) create(handle, coroutineScope)).invokeSuspend(unit);
    }
  }

  @Override
  public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
    switch (this.mode) {
      case 0:
        return new ApkInstallAction(this.updater, continuation, (byte) 0);
      default:
        return new ApkInstallAction(this.updater, continuation, (byte) 1);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch (this.mode) {
      case 0:
        {
          ResultChecks.throwOnFailure(result);
          UpdateRepository.Companion companion = UpdateRepository.Companion;
          this.updater.getApkFile().delete();
          // Only the second delete's result is returned, and the first delete's result is dropped.
          return new File(this.updater.getApkFile().getParentFile(), "update-download.apk").delete();
        }
      default:
        {
          Context context = this.updater.context;
          ResultChecks.throwOnFailure(result);
          int sdk = Build.VERSION.SDK_INT;
          boolean started = false;
          Boolean installed;
          // From API 26 the app needs permission to request installs. Without it the settings
          // screen opens and the result is false.
          if (sdk >= 26 && !context.getPackageManager().canRequestPackageInstalls()) {
            // Ask the user to allow installs from this app first
            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
            Uri uri = Uri.parse("package:" + context.getPackageName());
            intent.setData(uri);
            // FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(268435456);
            // A Context that is not an Activity can only start an activity with the new-task flag.
            context.startActivity(intent);
          } else {
            String authority = context.getPackageName() + ".provider";
            File file = this.updater.getApkFile();
            ProviderPathStrategy strategy = FileProvider.b(context, authority, 0);
            // Both failure paths below return this null, which callers can tell apart from true
            // and false.
            installed = null;
            String canonicalPath;
            try {
              canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
              Failures.report(file, "Failed to resolve canonical path for ");
              return installed;
            }
            // Pick the configured root with the longest path that contains the file
            Map.Entry root = null;
            for (Map.Entry candidate : (Set<Map.Entry>) strategy.roots.entrySet()) {
              String path = ((File) candidate.getValue()).getPath();
              // The added slash stops a root such as /files from matching /files2/app.apk. The
              // longer-path test makes a nested root win over its parent.
              if (FileProvider.d(canonicalPath).startsWith(FileProvider.d(path).concat("/"))
                  && (root == null || path.length() > ((File) root.getValue()).getPath().length())) {
                root = candidate;
              }
            }
            if (root == null) {
              Failures.report(canonicalPath, "Failed to find configured root that contains ");
              return installed;
            }
            String rootPath = ((File) root.getValue()).getPath();
            // Example: root /data/x/cache with key updates and file /data/x/cache/a b.apk gives
            // the relative path a b.apk and the encoded path updates/a%20b.apk. Passing the slash
            // to encode keeps separators intact in deeper paths.
            String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                : canonicalPath.substring(rootPath.length() + 1);
            String encodedPath = Uri.encode((String) root.getKey()) + "/" + Uri.encode(relativePath, "/");
            Uri uri = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build();
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // FLAG_ACTIVITY_NEW_TASK | FLAG_GRANT_READ_URI_PERMISSION
            intent.addFlags(268435457);
            // The read grant lets the receiving app open the content URI.
            context.startActivity(intent);
            started = true;
          }
          installed = started;
          return installed;
        }
    }
  }
}
