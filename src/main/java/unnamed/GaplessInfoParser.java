/*
 * Extracts encoder delay and padding from iTunSMPB-style text in media metadata. Described frames
 * whose description is iTunSMPB are tried first. Internal frames accepted by FramePredicate(2) are
 * tried only if none of those yields a value. Each candidate text goes through parseAndApply, and
 * the first one that sets values ends the search.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    /**
     * A leading space and one ignored 8-digit hex field, then the delay and padding fields, each
     * exactly 8 hex digits.
     */
    public static final Pattern GAPLESS_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    /**
     * -1 in both fields means no gapless info has been found.
     */
    public int encoderDelay = -1;
    public int encoderPadding = -1;

    public final void applyGaplessInfo(Metadata metadata) {
        FixedListBuilder describedFrames = FixedList.builder();
        for (MetadataEntry entry : metadata.entries) {
            if (DescribedFrame.class.isAssignableFrom(entry.getClass())) {
                MetadataEntry frame = (MetadataEntry) DescribedFrame.class.cast(entry);
                if (((DescribedFrame) frame).description.equals("iTunSMPB")) {
                    describedFrames.add(frame);
                }
            }
        }
        ReadOnlyListIterator it = describedFrames.build().listIterator(0);
        while (it.hasNext()) {
            if (parseAndApply(((DescribedFrame) it.next()).text)) {
                return;
            }
        }
        Filter filter = new FramePredicate((byte) 2);
        FixedListBuilder internalFrames = FixedList.builder();
        for (MetadataEntry entry2 : metadata.entries) {
            if (InternalFrame.class.isAssignableFrom(entry2.getClass())) {
                MetadataEntry frame2 = (MetadataEntry) InternalFrame.class.cast(entry2);
                if (filter.apply(frame2)) {
                    internalFrames.add(frame2);
                }
            }
        }
        ReadOnlyListIterator it2 = internalFrames.build().listIterator(0);
        while (it2.hasNext() && !parseAndApply(((InternalFrame) it2.next()).text)) {
        }
    }

    public final boolean parseAndApply(String str) {
        Matcher matcher = GAPLESS_PATTERN.matcher(str);
        if (matcher.find()) {
            try {
                String group = matcher.group(1);
                String tag = MediaUtil.TAG;
                // Values above 7FFFFFFF overflow int and throw NumberFormatException, so such a
                // line counts as no match.
                int iParseInt = Integer.parseInt(group, 16);
                int iParseInt2 = Integer.parseInt(matcher.group(2), 16);
                // A line with both values zero counts as no info, so the search goes on; "
                // 00000000 00000840 000001CA" gives delay 2112 and padding 458.
                if (iParseInt > 0 || iParseInt2 > 0) {
                    this.encoderDelay = iParseInt;
                    this.encoderPadding = iParseInt2;
                    return true;
                }
            } catch (NumberFormatException e) {
                // Malformed values are ignored.
            }
        }
        return false;
    }
}
