// Stand-in for TODO, written from its callers.
package unnamed;

public class AudioInfo {
}
