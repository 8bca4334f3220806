// Stand-in for the media3 BaseRenderer, written from its callers.
/* A renderer the player holds (d70.g); n is its track type as a byte. Renders nothing: a device. */
package unnamed;

public abstract class qe extends Renderer {
    public final byte n;

    private static final java.util.HashMap<String, Boolean> loaded = new java.util.HashMap<>();

    /**
     * Loads a decoder extension's native library once. None is part of this build, so loading
     * fails as on a device without it: logged, false, and the extension supports no format.
     */
    public static synchronized boolean loadNative(String name) {
        Boolean ok = loaded.get(name);
        if (ok == null) {
            try {
                System.loadLibrary(name);
                ok = true;
            } catch (UnsatisfiedLinkError e) {
                android.util.Log.w("LibraryLoader", "Failed to load [" + name + "]");
                ok = false;
            }
            loaded.put(name, ok);
        }
        return ok;
    }

    public qe(int trackType) {
        super(trackType);
        this.n = (byte) trackType;
    }
}
