// Stand-in for the FLAC stream host, written from its callers.
// The FLAC stream metadata given to the Ogg/FLAC seeker.
package unnamed;

public final class Host {
}
