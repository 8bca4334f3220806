// Stand-in for the media3 Player.Listener as the view model's handler implements it, written from its callers.
/* The listener type ViewModelPlayerListener implements; its callbacks are pd1's. */
package unnamed;

public interface ha1 extends pd1 {
}
