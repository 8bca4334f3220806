/*
 * Builds a plain-text diagnostic report: device model, Android release and SDK, ABIs, a fixed app
 * version, a titled section, optional details and an optional throwable. redact then processes the
 * whole report. It truncates it, masks sensitive headers, masks secret values, and finally replaces
 * URIs and then storage paths with placeholders.
 */
package unnamed;

import android.os.Build;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class DebugInfoRedactor {
    public static final Regex urlPattern;
    public static final Regex mediaPathPattern;
    public static final Regex sensitiveHeaderPattern;
    public static final Regex secretValuePattern;

    /**
     * The bit valued 4 clears the details and the bit valued 2 drops the throwable, so defaults of
     * 6 leave only device info and the section header.
     */
    public static String buildReportWithOptions(int defaults, String section, String details, Throwable throwable) {
        if ((defaults & 4) != 0) {
            details = "";
        }
        if ((defaults & 2) != 0) {
            throwable = null;
        }
        return buildReport(section, details, throwable);
    }

    public static String buildReport(String section, String details, Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        sb.append("--- Device Info ---\n");
        sb.append("Model: " + Build.MANUFACTURER + " " + Build.MODEL + "\n");
        sb.append("Android: " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")\n");
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        StringBuilder abis = new StringBuilder();
        abis.append((CharSequence) "");
        int count = 0;
        for (String abi : supportedAbis) {
            count++;
            // A separator goes before every ABI except the first, so arm64-v8a and armeabi-v7a
            // become "arm64-v8a, armeabi-v7a".
            if (count > 1) {
                abis.append((CharSequence) ", ");
            }
            ag.e(abis, abi, null);
        }
        abis.append((CharSequence) "");
        String abiList = abis.toString();
        sb.append("ABIs: " + abiList + "\n");
        sb.append("App Version: 1.2.4-example.40 (1040)\n\n");
        sb.append("--- " + section + " ---\n");
        if (!StringsKt.isBlank(details)) {
            sb.append(details);
            sb.append('\n');
        }
        if (throwable != null) {
            sb.append(ag.I(throwable));
        }
        String report = sb.toString();
        return redact(report);
    }

    public static String redact(String input) {
        String truncated = StringsKt.take(input, 49152);
        // Header lines are handled first with transform mode 1, then key/value secrets with mode
        // 2, so a header line has already been rewritten before the broader secret pattern scans
        // it.
        String headersRedacted = sensitiveHeaderPattern.replace(truncated, new RedactionTransform((byte) 1));
        String valueString = secretValuePattern.replace(headersRedacted, new RedactionTransform((byte) 2));
        // URIs are replaced before paths, so a file URI pointing into storage becomes one "[media
        // URI]" placeholder instead of a scheme followed by "[media path]".
        String replaced = urlPattern.toPattern().matcher(valueString).replaceAll("[media URI]");
        String path = mediaPathPattern.toPattern().matcher(replaced).replaceAll("[media path]");
        return path;
    }

    static {
        // The URI pattern matches any scheme followed by :// up to whitespace or a closing
        // parenthesis. The path pattern runs to the end of the line.
        urlPattern = new Regex("(?i)\\b[a-z][a-z0-9+.-]*://[^\\s)]+");
        mediaPathPattern = new Regex("/(?:storage|sdcard|data/(?:user|data)|mnt/media_rw)/[^\\r\\n]+");
        sensitiveHeaderPattern = new Regex("(?im)\\b(authorization|proxy-authorization|cookie|set-cookie|x-api-key)\\s*[:=][^\\r\\n]*");
        // A key may be followed by a quote and then : or =. The value is a double-quoted or
        // single-quoted string, where the closing quote may be missing. Otherwise it is bare text
        // up to &, comma, semicolon or the end of the line.
        secretValuePattern = new Regex("(?i)\\b(token|password|secret|api[_-]?key)[\"']?\\s*[:=]\\s*(?:\"(?:\\\\.|[^\"\\\\\\r\\n])*\"?|'(?:\\\\.|[^'\\\\\\r\\n])*'?|[^&,;\\r\\n]+)");
    }
}
