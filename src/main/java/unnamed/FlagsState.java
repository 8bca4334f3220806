/*
 * Immutable pair of booleans that is written to a Bundle tagged with state type 3. The no-argument
 * constructor gives the unset state with both flags false. The one-argument constructor always
 * marks the state as set and records only the second flag.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class FlagsState extends BundleableState {
   public static final String KEY_FIRST_FLAG;
   public static final String KEY_SECOND_FLAG;
   public final boolean firstFlag;
   public final boolean secondFlag;

   static {
      String platform = PlatformInfo.name;
      KEY_FIRST_FLAG = "1";
      KEY_SECOND_FLAG = "2";
   }

   public FlagsState() {
      this.firstFlag = false;
      this.secondFlag = false;
   }

   @Override
   public final boolean isSet() {
      // Set means firstFlag is true, and only the one-argument constructor makes it true.
      return this.firstFlag;
   }

   @Override
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      // The type tag is stored under the key shared by all BundleableState kinds, next to the two
      // flag keys.
      bundle.putInt(BundleableState.KEY_STATE_TYPE, 3);
      bundle.putBoolean(KEY_FIRST_FLAG, this.firstFlag);
      bundle.putBoolean(KEY_SECOND_FLAG, this.secondFlag);
      return bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof FlagsState)) {
         return false;
      } else {
         FlagsState that = (FlagsState)other;
         return this.secondFlag == that.secondFlag && this.firstFlag == that.firstFlag;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same two fields that equals compares, so equal states get equal hashes.
      return Objects.hash(this.firstFlag, this.secondFlag);
   }

   public FlagsState(boolean secondFlag) {
      this.firstFlag = true;
      this.secondFlag = secondFlag;
   }
}
