/*
 * Gives every call lifecycle hook an empty default, so subclasses override only the events they
 * need.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

/** Hooks for call lifecycle events; each one does nothing unless overridden. */
public abstract class CallEventListener {
  /** Shared listener that ignores every event. */
  public static final PlaceholderFragment NO_OP = new PlaceholderFragment();

  public void callStart(ug1 call) {}

  public void dnsStart(ug1 call, String domainName) {}

  /**
   * This default calls getClass on both arguments, so a null address or proxy throws
   * NullPointerException. connectionAcquired and requestHeadersStart do the same with their last
   * argument.
   */
  public void connectStart(ug1 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    inetSocketAddress.getClass();
    proxy.getClass();
  }

  public void secureConnectEnd(ug1 call, sk1 handshake) {}

  public void connectionAcquired(ug1 call, vg1 connection) {
    connection.getClass();
  }

  public void requestHeadersStart(ug1 call, RequestBuilderWrapper request) {
    request.getClass();
  }

  public void bodyEnd(ug1 call, long byteCount) {}

  public void connectionReleased(ug1 call) {}

  public void responseHeadersStart(ug1 call) {}

  public void callEnd(ug1 call) {}

  public void callFailed(ug1 call, IOException e) {}

  public void callCanceled(ug1 call) {}
}
