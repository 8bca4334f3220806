/*
 * Static helpers: the key a chosen audio/subtitle track is saved under (language, label, MIME
 * type and channels) and whether a track matches a saved key or a preferred language; the
 * response-header checks of the HLS cache (a header's value, no-store/no-cache, a strong ETag);
 * and parse, which reads a media type with its parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MediaTypeParser {
    /**
     * The fields are joined by '|' in this order, with null text as empty; for example d "en", b
     * and p null and J 2 give "en|||2".
     */
    public static String trackKey(qa0 format) {
        if (format == null) {
            return null;
        }
        return part(format.d) + "|" + part(format.b) + "|" + part(format.p) + "|" + format.J;
    }

    private static String part(String value) {
        return value == null ? "" : value;
    }

    public static boolean matchesTrackKey(qa0 format, String key) {
        if (format == null || key == null) {
            return false;
        }
        // A key without '|' counts as a bare preferred language and is compared to d alone,
        // ignoring case; a full key must equal trackKey exactly, case included.
        if (key.indexOf('|') < 0) {
            return format.d != null && format.d.equalsIgnoreCase(key);
        }
        return key.equals(trackKey(format));
    }

    public static String headerValue(String name, Map headers) {
        if (headers == null) {
            return null;
        }
        // Header names match ignoring case, and the first matching entry wins.
        for (Object entry : headers.entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            if (header.getKey() != null && name.equalsIgnoreCase(header.getKey().toString())) {
                Object value = header.getValue();
                // A List value yields its first element, or null if the list is empty; any other
                // value is turned into a string.
                if (value instanceof List) {
                    List values = (List) value;
                    return values.isEmpty() ? null : String.valueOf(values.get(0));
                }
                return value == null ? null : value.toString();
            }
        }
        return null;
    }

    public static boolean isUncacheable(Map headers) {
        String control = headerValue("Cache-Control", headers);
        if (control == null) {
            return false;
        }
        String lower = control.toLowerCase(Locale.ROOT);
        // This is a substring test, so "private, no-cache=Set-Cookie" also counts as uncacheable;
        // a missing header counts as cacheable.
        return lower.contains("no-store") || lower.contains("no-cache");
    }

    public static String strongETag(Map headers) {
        String etag = headerValue("ETag", headers);
        // A weak validator (W/ prefix) gives null, the same as a missing ETag.
        return etag == null || etag.startsWith("W/") ? null : etag;
    }

    public static ContentType parse(String text) {
        String[] pieces = text.split(";");
        String type = pieces[0].trim();
        int slash = type.indexOf('/');
        // A non-empty part is needed on each side of the first '/': "text/" and "/plain" throw,
        // while "text/plain" passes.
        if (slash <= 0 || slash == type.length() - 1) {
            throw new IllegalArgumentException("No media type: \"" + text + "\"");
        }
        ArrayList<String> parameters = new ArrayList<>();
        for (int i = 1; i < pieces.length; i++) {
            String piece = pieces[i].trim();
            // Empty pieces, such as the one after a trailing ';', are skipped rather than
            // rejected.
            if (piece.isEmpty()) {
                continue;
            }
            int equals = piece.indexOf('=');
            // A piece with no '=' throws, and so does one that starts with it.
            if (equals <= 0) {
                throw new IllegalArgumentException("Bad parameter \"" + piece + "\" in \"" + text + "\"");
            }
            String value = piece.substring(equals + 1).trim();
            // Only one pair of surrounding quotes is removed; anything inside them is kept as it
            // is.
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // The list is flat, a name followed by its value, so "text/html; charset=\"utf-8\""
            // gives ["charset", "utf-8"].
            parameters.add(piece.substring(0, equals).trim());
            parameters.add(value);
        }
        return new ContentType(text, parameters.toArray(new String[0]));
    }
}
