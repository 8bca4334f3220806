/*
 * Visits MP4 atoms by type. An mdia atom sends its children to a TaskDispatcher, and a udta atom
 * sends its children to a TaskInvoker. A tkhd atom is parsed for the track id, which is stored in
 * trackBuilder. Other types are ignored. Every path returns the unit value except a tkhd with an
 * unsupported version, which throws an IOException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class Mp4BoxHandler implements Function1 {
   public final BoxReader reader;
   public final Ref.ObjectRef trackBuilder;
   public final Ref.ObjectRef mdiaBuilder;
   public final Ref.ObjectRef minfBuilder;
   public final Ref.ObjectRef udtaBuilder;

   public Mp4BoxHandler(BoxReader reader, Ref.ObjectRef trackBuilder, Ref.ObjectRef mdiaBuilder, Ref.ObjectRef minfBuilder, Ref.ObjectRef udtaBuilder) {
      this.reader = reader;
      this.trackBuilder = trackBuilder;
      this.mdiaBuilder = mdiaBuilder;
      this.minfBuilder = minfBuilder;
      this.udtaBuilder = udtaBuilder;
   }

   @Override
   public final Object invoke(Object value) {
      Atom node = (Atom)value;
      Long startPos = node.offset;
      String type = node.type;
      // The switch uses hashCode and each case then confirms with equals, so a different type with
      // a colliding hash falls through to the final return.
      switch (type.hashCode()) {
         case 3346671:
            if (type.equals("mdia")) {
               // The children of mdia go to a TaskDispatcher that carries the mdia and minf
               // builders and the same reader.
               this.reader.readBoxes(startPos, new TaskDispatcher(this.mdiaBuilder, this.reader, this.minfBuilder, (byte) 2));
            }
            break;
         case 3561907:
            if (type.equals("tkhd")) {
               // Loads 4 bytes first so the version byte and the three flag bytes are available.
               this.reader.validateFieldSize(node, 4);
               ByteReader buffer = this.reader.reader;
               int version = buffer.readUnsignedByte();
               if (version >= 0 && version < 2) {
                  // The track id follows the version-dependent time fields.
                  this.reader.validateFieldSize(node, version == 1 ? 23 : 15);
                  // Version 0 skips 11 bytes: three flag bytes plus two 4-byte times. Version 1
                  // skips 19 because its two times are 8 bytes each.
                  buffer.skip((long)(version == 1 ? 19 : 11));
                  long trackId = buffer.readUnsigned(4);
                  Long boxedId = trackId;
                  // Ids outside 1 to 2147483647 become null, so a zero id, or one too large for an
                  // int, is recorded as absent instead of wrapping negative.
                  if (1L > trackId || trackId >= 2147483648L) {
                     boxedId = null;
                  }

                  Integer result;
                  if (boxedId != null) {
                     result = (int)boxedId.longValue();
                  } else {
                     result = null;
                  }

                  // The value is overwritten on each visit, so the last tkhd visited sets
                  // trackBuilder.
                  this.trackBuilder.element = result;
                  break;
               }

               // Versions other than 0 and 1 throw an IOException.
               ThrowHelpers.throwIoException("Unsupported tkhd version");
               return null;
            }
            break;
         case 3585340:
            if (type.equals("udta")) {
               this.reader.readBoxes(startPos, new TaskInvoker(this.udtaBuilder, this.reader, (byte) 6));
               return UnitValue.INSTANCE;
            }
      }

      return UnitValue.INSTANCE;
   }
}
