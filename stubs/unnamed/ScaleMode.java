// Stand-in for the scale mode of a VideoSettings value, written from its callers: an object
// compared with equals and hashed.
package unnamed;

public final class ScaleMode {
}
