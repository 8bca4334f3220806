/*
 * Maps ASCII codes to digit values: '0' to '9' give 0 to 9, letters in either case give 10 to 35,
 * and everything else gives -1.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexDigits {
	public static final byte[] HEX_VALUES = new byte[128]; static {
		Arrays.fill(HEX_VALUES, (byte)-1);

		for(int i = 0; i < 10; i++) {
			HEX_VALUES[48 + i] = (byte)i;
		}
		for(int i = 0; i < 26; i++) {
			HEX_VALUES[i + 65] = (byte)(10 + i);
			HEX_VALUES[97 + i] = (byte)(10 + i);
		}
	}
}
