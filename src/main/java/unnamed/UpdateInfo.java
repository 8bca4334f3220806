/*
 * Holds one update description, converts it to a JSON document, checks a downloaded file against
 * the expected size and SHA-256 digest, and supports value equality. toJson and matchesChecksum only
 * read the final fields, so they can be called in any order.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateInfo {
    public final String version;
    public final long versionCode;
    public final String applicationId;
    public final String description;
    public final String downloadUrl;
    public final long size;
    public final String sha256;

    public UpdateInfo(String version, long versionCode, String applicationId, String description, String downloadUrl, long size, String sha256) {
        // Calling getClass on a null applicationId throws NullPointerException, so construction
        // fails early for that field only. The other references are stored as given.
        applicationId.getClass();
        this.version = version;
        this.versionCode = versionCode;
        this.applicationId = applicationId;
        this.description = description;
        this.downloadUrl = downloadUrl;
        this.size = size;
        this.sha256 = sha256;
    }

    public final String toJson() {
        String result;
        try {
            JSONObject json = new JSONObject();
            // The output keys differ from the field names: version is written as versionName and
            // downloadUrl as apkUrl, under a fixed schemaVersion of 1.
            json.put("schemaVersion", 1);
            json.put("applicationId", this.applicationId);
            json.put("versionCode", this.versionCode);
            json.put("versionName", this.version);
            json.put("description", this.description);
            json.put("apkUrl", this.downloadUrl);
            json.put("size", this.size);
            json.put("sha256", this.sha256);
            result = json.toString();
            result.getClass();
        } catch (JSONException throwable) {
            // The JSONException is rethrown unchecked, so toJson declares no checked exception.
            throw rethrow(throwable);
        }

        return result;
    }

    public final boolean matchesChecksum(File file) throws IOException, NoSuchAlgorithmException {
        file.getClass();
        // The cheap existence and length checks come first, so a missing file, or one whose length
        // differs from size, returns false without being hashed.
        if (file.isFile() && file.length() == this.size) {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            try (FileInputStream stream = new FileInputStream(file)) {
                // The file is streamed in 64 KiB chunks, so memory use does not grow with file
                // size. read returns -1 at end of file, which ends the loop.
                byte[] buf = new byte[65536];

                int n;
                while((n = stream.read(buf)) >= 0) {
                    md.update(buf, 0, n);
                }
            }

            byte[] digest = md.digest();
            StringBuilder hex = new StringBuilder();
            hex.append("");
            int count = 0;
            for (byte value : digest) {
                if (++count > 1) {
                    hex.append("");
                }

                // Each byte becomes two lowercase hex digits, for example -1 gives "ff" and 10
                // gives "0a", so a SHA-256 digest yields 64 characters.
                hex.append(String.format("%02x", Byte.valueOf(value)));
            }

            hex.append("");
            // The comparison is case-sensitive, so a sha256 stored as uppercase hex never matches.
            return hex.toString().equals(this.sha256);
        } else {
            return false;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UpdateInfo) {
                UpdateInfo it = (UpdateInfo)o;
                // Equal only when all seven fields match. applicationId goes through
                // EqualityKt.areEqual, while the other strings use equals directly.
                if (this.version.equals(it.version) && this.versionCode == it.versionCode && EqualityKt.areEqual(this.applicationId, it.applicationId) && this.description.equals(it.description) && this.downloadUrl.equals(it.downloadUrl) && this.size == it.size && this.sha256.equals(it.sha256)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.version.hashCode();
        // Long fields are folded by XORing their high 32 bits into the low 32 bits before mixing,
        // as Long.hashCode does.
        hash = 31 * hash + (int)(this.versionCode ^ this.versionCode >>> 32);
        hash = zs1.g(31 * hash, 31, this.applicationId);
        hash = zs1.g(hash, 31, this.description);
        hash = zs1.g(hash, 31, this.downloadUrl);
        hash = hash + (int)(this.size ^ this.size >>> 32);
        return 31 * hash + this.sha256.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateInfo(version=" + this.version + ", versionCode=" + this.versionCode + ", applicationId=" + this.applicationId + ", description=" + this.description + ", downloadUrl=" + this.downloadUrl + ", size=" + this.size + ", sha256=" + this.sha256 + ")";
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
