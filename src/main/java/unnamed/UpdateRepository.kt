/*
 * Reads a JSON update manifest, downloads an APK and checks it against both the manifest and the
 * installed app. fetchManifest, checkUpdate and downloadApk each run a task object on bw.o via
 * withContext. verifyApk runs a task object on bw.o and then one on rs0.a. checkUpdate,
 * downloadApk and verifyApk hold the companion downloadMutex for the whole task, and that mutex is
 * shared by every instance. parseManifest turns manifest text into UpdateInfo. validateApk
 * compares the downloaded archive's package, version and signers with the manifest and the
 * installed package.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.net.URI
import java.util.regex.Pattern

class UpdateRepository(@JvmField val context: Context) {
    val manifestUrl = "https://updates.example/latest.json"

    val httpClient: k61 = k61(j61().apply {
        x = za2.b(15L)
        y = za2.b(60L)
    })

    /**
     * Unlike the other task wrappers, fetchManifest does not touch downloadMutex.
     */
    suspend fun fetchManifest(): UpdateInfo? =
        withContext(bw.o, ManifestFetchTask(this, null, 3) as suspend CoroutineScope.() -> UpdateInfo?)

    suspend fun checkUpdate(): Boolean {
        // d() is called before the try and e(null) sits in finally, so e runs even when the task
        // throws or is cancelled.
        downloadMutex.d()

        return try {
            withContext(bw.o, ApkInstallAction(this, null, 0) as suspend CoroutineScope.() -> Boolean)
        } finally {
            downloadMutex.e(null)
        }
    }

    /**
     * The update file always has the same name; if external storage is unavailable,
     * getExternalFilesDir returns null and an internal "updates" folder is used.
     */
    fun cachedApkFile(): File = getApkFile()
    fun recordDownload(file: File, info: UpdateInfo) = validateApk(file, info)
    fun getApkFile(): File {
        val downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(context.filesDir, "updates")
        return File(downloadDir, "update.apk")
    }

    suspend fun downloadApk(info: UpdateInfo, onProgress: DatabaseQuery): File {
        downloadMutex.d()

        return try {
            withContext(
                bw.o,
                UpdateCoroutine(info, this, onProgress, null, 2) as suspend CoroutineScope.() -> File
            )
        } finally {
            downloadMutex.e(null)
        }
    }

    /**
     * Each check throws an IOException at the first failure. A missing required key makes the
     * org.json getters throw JSONException, and a malformed apkUrl makes URI throw.
     */
    fun parseManifest(json: String): UpdateInfo? {
        val currentPackage = context.packageName
        val metadata = JSONObject(json)

        if (metadata.getInt("schemaVersion") != 1) {
            ThrowHelpers.throwIoException("Unsupported update manifest")
            return null
        }

        val applicationId = metadata.getString("applicationId")
        if (applicationId != currentPackage) {
            ThrowHelpers.throwIoException("Update belongs to another application")
            return null
        }

        val rawVersionCode = metadata.get("versionCode")
        // The raw value must be a JSON number and its string form must also pass toLongOrNull before
        // getLong is trusted.
        if (rawVersionCode !is Number || rawVersionCode.toString().toLongOrNull() == null) {
            ThrowHelpers.throwIoException("Version must be an integer")
            return null
        }
        val versionCode = metadata.getLong("versionCode")
        // The upper bound keeps the code within Int range, so 2147483648 is rejected.
        if (versionCode !in 1L..Int.MAX_VALUE.toLong()) {
            ThrowHelpers.throwIoException("Invalid update version")
            return null
        }
        val versionName = metadata.getString("versionName")
        if (versionName.isBlank()) {
            ThrowHelpers.throwIoException("Missing version name")
            return null
        }
        val rawSize = metadata.get("size")
        if (rawSize !is Number || rawSize.toString().toLongOrNull() == null) {
            ThrowHelpers.throwIoException("Size must be an integer")
            return null
        }
        val size = metadata.getLong("size")
        // The limit is 256 × 1024 × 1024 = 268435456.
        if (size !in 1L..(256L * 1024 * 1024)) {
            ThrowHelpers.throwIoException("Invalid APK size")
            return null
        }
        // Lowercasing first lets uppercase hex pass. The pattern requires exactly 64 hex digits,
        // the length of a SHA-256 digest.
        val checksum = metadata.getString("sha256").lowercase()
        if (!Pattern.compile("[0-9a-f]{64}").matcher(checksum).matches()) {
            ThrowHelpers.throwIoException("Invalid APK checksum")
            return null
        }

        val url = metadata.getString("apkUrl")
        val parsedUrl = URI(url)
        // Besides the scheme, a blank host and any user-info part are rejected.
        if (parsedUrl.scheme != "https" || parsedUrl.host.isNullOrBlank() || parsedUrl.userInfo != null) {
            ThrowHelpers.throwIoException("APK download must use HTTPS")
            return null
        }

        return UpdateInfo(
            versionName,
            versionCode,
            applicationId,
            metadata.optString("description"),
            url,
            size,
            checksum
        )
    }

    /**
     * The ApkVerifyTask result is discarded; the Boolean comes from the second task, and both run
     * under one hold of the mutex.
     */
    suspend fun verifyApk(info: UpdateInfo): Boolean {
        downloadMutex.d()
        return try {
            withContext(bw.o, ApkVerifyTask(info, this, null, 6) as suspend CoroutineScope.() -> Any?)
            withContext(rs0.a, ApkInstallAction(this, null, 1) as suspend CoroutineScope.() -> Boolean)
        } finally {
            downloadMutex.e(null)
        }
    }

    /**
     * Returns Unit in every case; each failed check calls Failures.i and returns early, while
     * getPackageInfo may throw NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun validateApk(file: File, info: UpdateInfo) {
        val flags = if (Build.VERSION.SDK_INT >= 28) {
            PackageManager.GET_SIGNING_CERTIFICATES
        } else {
            @Suppress("DEPRECATION")
            PackageManager.GET_SIGNATURES
        }

        @Suppress("DEPRECATION")
        val packageInfo = context.packageManager.getPackageArchiveInfo(file.path, flags)
            ?: run {
                Failures.i("Downloaded file is not an APK")
                return
            }
        @Suppress("DEPRECATION")
        val installed = context.packageManager.getPackageInfo(context.packageName, flags)

        @Suppress("DEPRECATION")
        val archiveVersion =
            if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()

        // The archive package, the manifest applicationId and the archive version must all match
        // the running app and the manifest.
        if (packageInfo.packageName != context.packageName
            || info.applicationId != context.packageName
            || archiveVersion != info.versionCode) {
            Failures.i("APK package or version differs from manifest")
            return
        }

        @Suppress("DEPRECATION")
        val installedVersion =
            if (Build.VERSION.SDK_INT >= 28) installed.longVersionCode else installed.versionCode.toLong()
        // Equal versions are rejected too: installed 42 and archive 42 fails.
        if (archiveVersion <= installedVersion) {
            Failures.i("APK is not newer than the installed application")
            return
        }

        @Suppress("DEPRECATION")
        val archiveSignatures = if (Build.VERSION.SDK_INT >= 28) {
            packageInfo.signingInfo?.apkContentsSigners
        } else {
            packageInfo.signatures
        }
        @Suppress("DEPRECATION")
        val installedSignatures = if (Build.VERSION.SDK_INT >= 28) {
            installed.signingInfo?.apkContentsSigners
        } else {
            installed.signatures
        }

        // Empty or missing signer arrays on either side fail before toSet is applied to compare
        // them.
        if (archiveSignatures.isNullOrEmpty()
            || installedSignatures.isNullOrEmpty()
            || archiveSignatures.toSet() != installedSignatures.toSet()) {
            Failures.i("APK signing certificate differs from installed application")
            return
        }
    }

    companion object {
        /**
         * Living in the companion object means the mutex is shared by every UpdateRepository
         * instance.
         */
        val downloadMutex = d41()
    }
}
