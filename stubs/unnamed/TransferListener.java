// Stand-in for the media transfer listener, written from its callers.
// The transfer listener as the decrypting source names it.
package unnamed;

public interface TransferListener extends m12 {
}
