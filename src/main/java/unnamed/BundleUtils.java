/*
 * Turns loosely typed Bundle extras into checked values: lists, header maps, subtitle tracks, a
 * position, non-blank strings and Uris. Every read passes through getExtra, so a failing lookup
 * becomes null and each helper falls back to null, an empty collection or zero.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.renlevan.pawplay.App;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/** @noinspection unchecked*/
public abstract class BundleUtils {
	/**
	 * An Object array is converted through ArrayUtils.toList and a List is returned as the same
	 * instance; a missing key or any other type yields null.
	 */
	public static List getListExtra(String key, Bundle args) {
		final Object extra = getExtra(key, args);

		if(extra instanceof Object[]) {
			return ArrayUtils.toList((Object[])extra);
		} else if(extra instanceof List) {
			return (List)extra;
		} else {
			return null;
		}
	}

	/**
	 * "headers" holds alternating names and values; with ["Accept", "text/html", "X-Id", "a\nb"]
	 * only Accept is kept, because a value may contain only tabs and the printable ASCII
	 * characters 32 to 126. Blank names, non-String values and names failing TOKEN_PATTERN also
	 * drop their pair.
	 */
	public static Map getHeaders(Bundle args) {
		final List list = getListExtra("headers", args);
		if(list == null) return MapsKt.emptyMap();

		// A repeated name replaces the earlier value but keeps the position where that name first
		// appeared.
		final Map map = new LinkedHashMap();
		for(int i = 0, n = list.size(); i + 1 < n; i += 2) {
			String key = toNonBlankString(list.get(i));
			if(key == null) continue;

			Object value = list.get(i + 1);
			String v;
			if(value instanceof String) {
				v = (String)value;
			} else {
				v = null;
			}
			if(v == null) continue;
			if(!TOKEN_PATTERN.matches(key)) continue;

			boolean ok = true;

			for(int j = 0, n2 = v.length(); j < n2; j++) {
				char c = v.charAt(j);
				if(c != '\t' && (' ' > c || c >= 127)) {
					ok = false;
					break;
				}
			}

			if(ok) {
				map.put(key, v);
			}
		}

		return map;
	}

	public static final Regex TOKEN_PATTERN = new Regex("[!#$%&'*+.^_`|~0-9A-Za-z-]+");

	/**
	 * URIs, languages and labels, the labels stored under keySubs plus ".filename", are matched to
	 * each other by position.
	 */
	public static List getSubtitles(Bundle args, String keySubs, String keyLang) {
		final Iterable list = getListExtra(keySubs, args);
		if(list == null) return CollectionsKt.emptyList();

		final List langs = getListExtra(keyLang, args);
		final List labels = getListExtra(keySubs.concat(".filename"), args);

		final List tracks = new ArrayList();

		int i = 0;
		for(Object obj : list) {
			// The counter advances even for entries skipped as non-Uri, which keeps the lists
			// aligned: URIs [null, "a.vtt"] with languages ["fr", "en"] give one track with "en".
			final int i2 = i;
			i++;
			if(i2 < 0) {
				CollectionsKt.throwIndexOverflow();
			}

			Uri uri = toUri(obj);

			SubtitleTrack track;
			if(uri != null) {
				Object tmp;
				if(langs != null) {
					tmp = CollectionsKt.getOrNull(langs, i2);
				} else {
					tmp = null;
				}
				String lang = toNonBlankString(tmp);

				if(labels != null) {
					tmp = CollectionsKt.getOrNull(labels, i2);
				} else {
					tmp = null;
				}
				String label = toNonBlankString(tmp);


				String mimeType = null;

				// The extension after the dot is lowercased with Locale.ROOT, so "SRT" maps to
				// application/x-subrip on any device locale. A trailing dot or an unknown
				// extension gives "text/x-unknown", and a null path leaves the type null.
				String path = uri.getPath();
				if(path != null) {
					String ext;
					int index = path.lastIndexOf('.');
					if(index != -1 && index < path.length() - 1) {
						String fragment = path.substring(index + 1);
						ext = fragment.toLowerCase(Locale.ROOT);
					} else {
						ext = null;
					}

					if(ext != null) {
						switch(ext) {
							case "ttml":
							case "dfxp":
							case "xml":
							case "tt":
								mimeType = "application/ttml+xml";
								break;
							case "vtt":
								mimeType = "text/vtt";
								break;
							case "srt":
								mimeType = "application/x-subrip";
								break;
							case "ssa":
							case "ass":
								mimeType = "text/x-ssa";
								break;
							case "tx3g":
								mimeType = "application/x-quicktime-tx3g";
								break;
							case "sub":
								mimeType = "application/vobsub";
								break;
							case "sup":
								mimeType = "application/pgs";
								break;
							case "dvbsub":
							case "dvbsubs":
								mimeType = "application/dvbsubs";
								break;
							case "mp4vtt":
								mimeType = "application/x-mp4-vtt";
								break;
							case "mp4cea608":
								mimeType = "application/x-mp4-cea-608";
								break;
							case "cdg":
							case "dks":
							case "idx":
							case "mks":
							case "pac":
							case "scr":
								// Known extensions that get no MIME type
								break;
							case "rawcc":
								mimeType = "application/x-rawcc";
								break;
							default:
								mimeType = "text/x-unknown";
						}
					} else {
						mimeType = "text/x-unknown";
					}
				}

				track = new SubtitleTrack(uri, lang, label, mimeType);
			} else {
				track = null;
			}

			if(track != null) tracks.add(track);
		}

		return tracks;
	}

	/**
	 * Only a non-negative Long or Integer counts; anything else, including a Double or a missing
	 * key, gives 0.
	 */
	public static long getPosition(Bundle args) {
		final Object obj = getExtra("position", args);

		long ret = 0;

		if(obj instanceof Long) {
			long value = ((Number)obj).longValue();
			if(value >= 0) {
				ret = value;
			}
		} else if(obj instanceof Integer) {
			int value = ((Number)obj).intValue();
			if(value >= 0) {
				ret = value;
			}
		}

		return ret;
	}

	/**
	 * Blank or non-CharSequence input gives null, so callers need only one check.
	 */
	public static String toNonBlankString(Object obj) {
		CharSequence s;
		if(obj instanceof CharSequence) {
			s = (CharSequence)obj;
		} else {
			s = null;
		}

		String ret;
		if(s != null) {
			ret = s.toString();
			if(ret != null && StringsKt.isBlank(ret)) ret = null;
		} else {
			ret = null;
		}

		return ret;
	}

	public static Uri toUri(Object obj) {
		if(obj instanceof Uri) {
			return !StringsKt.isBlank(((Uri)obj).toString()) ? (Uri)obj : null;
		} else if(obj instanceof CharSequence) {
			String s = obj.toString();
			return !StringsKt.isBlank(s) ? Uri.parse(s) : null;
		} else {
			return null;
		}
	}

	/**
	 * Catches exceptions thrown by Bundle.get, including a NullPointerException when args is null.
	 * The failure goes to the ErrorReporter when App.instance and its scope exist, and the caller
	 * gets null.
	 */
	public static Object getExtra(String key, Bundle args) {
		try {
			return args.get(key);
		} catch(RuntimeException e) {
			String text = "Extra: ".concat(key);

			final App cc = App.instance;
			if(cc != null) {
				final ErrorReporter errorReporter = cc.getAppScope();
				if(errorReporter != null) {
					errorReporter.submitReport("Intent.extra", text, e);
				}
			}

			return null;
		}
	}
}
