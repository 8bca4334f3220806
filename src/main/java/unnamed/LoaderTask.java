/*
 * When which is 0, finish is called; any other value calls load(false), and any Exception it
 * throws is wrapped in IOException and stored in the loader's error field instead of propagating.
 */
package unnamed;

import java.io.IOException;

public final class LoaderTask implements Runnable {
	public LoaderTask(ContentLoader loader, byte which) {
		this.which = which;
		this.loader = loader;
	}

	@Override
	public final void run() {
		int i = which;
		ContentLoader p = loader;
		switch(i) {
			case 0:
				p.finish();
				break;
			default: {
				try {
					p.load(false);
				} catch(Exception e) {
					p.error = new IOException(e);
				}

				break;
			}
		}
	}

	public final byte which;
	public final ContentLoader loader;
}
