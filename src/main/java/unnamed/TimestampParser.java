/*
 * Reads the first UTF-8 line of a stream as a timestamp of the form yyyy-MM-ddTHH:mm:ss, followed
 * by Z or a signed hour offset with optional minutes, and returns UTC epoch milliseconds as a
 * boxed Long.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TimestampParser implements Parser {
    /**
     * Group 1 is the lazy date-time text, group 2 the zone, group 4 the sign (plus, hyphen or
     * Unicode minus), group 5 the hours and group 7 the optional minutes.
     */
    public static final Pattern timestampPattern = Pattern.compile("(.+?)(Z|((\\+|-|−)(\\d\\d)(:?(\\d\\d))?))");

    @Override
    public final Object parse(Uri uri, DataStream dataStream) throws ParserException {
        String line;
        try {
            line = new BufferedReader(new InputStreamReader(dataStream, StandardCharsets.UTF_8)).readLine();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        try {
            Matcher matcher = timestampPattern.matcher(line);
            if (!matcher.matches()) {
                throw ParserException.of(
                        "Couldn't parse timestamp: " + line, null);
            }
            String dateTime = matcher.group(1);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // parse(String) need not consume all of group 1, so trailing text such as fractional
            // seconds is ignored.
            long time = simpleDateFormat.parse(dateTime).getTime();
            if (!"Z".equals(matcher.group(2))) {
                // Only an ASCII plus counts as positive, so a hyphen and a Unicode minus both give
                // -1.
                long sign = "+".equals(matcher.group(4)) ? 1L : -1L;
                long hours = Long.parseLong(matcher.group(5));
                String minutesGroup = matcher.group(7);
                long offsetMinutes =
                        (TextUtils.isEmpty(minutesGroup) ? 0L : Long.parseLong(minutesGroup)) + (hours * 60);
                // Local time minus the offset gives UTC: +05:30 is 330 minutes, so 19,800,000 ms
                // is subtracted.
                time -= sign * offsetMinutes * 60000;
            }
            return time;
        } catch (ParseException e) {
            throw ParserException.of(null, e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
