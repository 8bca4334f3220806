package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class BoxReader {
   public final ByteReader reader;

   public BoxReader(ByteReader reader) {
      this.reader = reader;
   }

   public final Atom readBoxHeader(Long parentEnd) {
      try {
         ByteReader byteReader;
         if (parentEnd != null) {
            byteReader = this.reader;
            if (byteReader.position == parentEnd.longValue()) {
               return null;
            }

            if (parentEnd - byteReader.position < 8) {
               ThrowHelpers.throwIoException("Truncated MP4 box header");
               return null;
            }
         }

         byteReader = this.reader;
         long boxStart = byteReader.position;
         Integer firstByte = byteReader.readByteOrNull();
         if (firstByte == null) {
            if (parentEnd != null) {
               throw new EOFException();
            }

            return null;
         }

         long boxSize = byteReader.readUnsigned(3) | (long)firstByte << 24;
         String boxType = new String(this.reader.readBytes(4L), Charsets.US_ASCII);
         long headerSize = 8L;
         if (boxSize == 1L) {
            if (parentEnd != null) {
               if (parentEnd - this.reader.position < 8) {
                  ThrowHelpers.throwIoException("Truncated extended MP4 header");
                  return null;
               }
            }

            boxSize = this.reader.readUnsigned(8);
            headerSize = 16L;
         }

         // A size of zero extends the box to the end of its parent
         if (boxSize == 0L) {
            return new Atom(boxType, parentEnd);
         }

         if (boxSize >= headerSize && boxSize <= 52428800L - boxStart) {
            long boxEnd = boxStart + boxSize;
            if (parentEnd != null && boxEnd > parentEnd) {
               ThrowHelpers.throwIoException("MP4 box exceeds its parent");
               return null;
            }

            return new Atom(boxType, boxEnd);
         }

         ThrowHelpers.throwIoException("Invalid MP4 box size");
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void validateFieldSize(Atom atom, int bytes) {
      Long boxEnd = atom.end;
      if (boxEnd != null) {
         if (boxEnd - this.reader.position < bytes) {
            ThrowHelpers.throwIoException("Truncated MP4 field");
         }
      }
   }

   public final String readString(long utf8Length) {
      return StringsKt.trim(new String(this.reader.readBytes(utf8Length), Charsets.UTF_8), new char[] {'\u0000'});
   }

   public final void readBoxes(Long boxEnd, Function1 mapper) {
      for (Atom box = this.readBoxHeader(boxEnd); box != null; box = this.readBoxHeader(boxEnd)) {
         mapper.invoke(box);
         if (box.end == null) {
            return;
         }

         this.reader.seekTo(box.end);
      }
   }

   public final EbmlHeader readEbmlElement(Long parentEnd) throws IOException {
      ByteReader byteReader = this.reader;
      // Nothing to read when the parent element is exhausted
      if (parentEnd == null || byteReader.position != parentEnd) {
         byteReader = this.reader;
         // Read the first byte of the element ID
         Integer idFirstByte = byteReader.readByteOrNull();
         if (idFirstByte != null) {
            long id = this.readVarint(idFirstByte, 4, true);
            if (parentEnd != null && this.reader.position >= parentEnd) {
               ThrowHelpers.throwIoException("Truncated EBML element");
               return null;
            }

            // Read the element size
            long size = this.readVarint(this.reader.readByte(), 8, false);
            // Unknown size
            if (size == -1L) {
               return new EbmlHeader(id, (Long) null);
            }

            ByteReader sizeReader = this.reader;
            long headerEnd = sizeReader.position;
            // Only the Segment may exceed the metadata budget
            if (size > 52428800L - headerEnd && id != 408125543L) {
               ThrowHelpers.throwIoException("EBML element exceeds metadata budget");
               return null;
            }
            // Guard against overflow of the element end
            if (size > Long.MAX_VALUE - headerEnd) {
               ThrowHelpers.throwIoException("Invalid EBML size");
               return null;
            }

            long end = headerEnd + size;
            if (parentEnd != null && end > parentEnd) {
               ThrowHelpers.throwIoException("EBML element exceeds its parent");
               return null;
            }

            return new EbmlHeader(id, end);
         }
         // End of input inside a parent element
         if (parentEnd != null) {
            throw new EOFException();
         }
      }
      return null;
   }

   public final long readVarint(int firstByte, int maxLength, boolean keepMarker) {
      if (firstByte == 0) {
         ThrowHelpers.throwIoException("Invalid EBML VINT");
         return 0L;
      }

      int mask = 128;
      int length = 1;
      // The position of the leading 1-bit gives the length
      while((firstByte & mask) == 0) {
         mask >>= 1;
         ++length;
      }

      if (length > maxLength) {
         ThrowHelpers.throwIoException("EBML VINT is too long");
         return 0L;
      }

      long value;
      if (keepMarker) {
         value = (long)firstByte;
      } else {
         value = (long)firstByte & (long)(mask - 1);
      }

      int remaining = length - 1;

      for(int i = 0; i < remaining; ++i) {
         value = value << 8 | (long)this.reader.readByte();
      }

      // All value bits set means unknown size
      return !keepMarker && value == (1L << length * 7) - 1L ? -1L : value;
   }

   public final List readTracks() throws IOException {
      EbmlHeader headerElement = this.readEbmlElement((Long)null);
      // Expect the EBML header element first

      if (headerElement != null && headerElement.id == 440786851L) {
         // Skip over the EBML header
         this.reader.seekTo(elementSize(headerElement));
         // Look for the Segment among the top-level elements
         while(true) {
            EbmlHeader segmentHeaderElement = this.readEbmlElement((Long)null);
            if (segmentHeaderElement == null) {
               // Meta-data not found
               break;
            }
            // Segment element
            if (segmentHeaderElement.id == 408125543L) {
               Long segmentSize = segmentHeaderElement.end;
               // Scan at most 512 KiB into the segment, bounded by its end or the metadata budget
               long metaLimit = Math.min(segmentSize != null ? segmentSize : 52428800L, this.reader.position + 524288L);

               // Parse EBML elements within the segment
               while(this.reader.position < metaLimit) {
                  // Read the next EBML element header within the Segment's size
                  EbmlHeader segmentChild = this.readEbmlElement(segmentSize);
                  if (segmentChild == null) {
                     break;
                  }
                  // Tracks element found?
                  if (segmentChild.id == 374648427L) {
                     long tracksEnd = elementSize(segmentChild);
                     // Initialize the tracks list
                     ArrayList tracks = new ArrayList();

                     // Parse till the tracks' end or 128 track entries have been found
                     while(this.reader.position < tracksEnd && tracks.size() < 128) {
                        // Read each track entry
                        EbmlHeader trackEntry = this.readEbmlElement(tracksEnd);
                        if (trackEntry == null) {
                           break;
                        }
                        long trackEntryEnd = elementSize(trackEntry);
                        // TrackEntry element
                        if (trackEntry.id == 174L) {
                           // Parse this track's entry meta-properties
                           TrackType type = TrackType.UNKNOWN;
                           Number number = null;
                           String trackName = null;
                           String trackLanguage = "und";

                           String trackMetaLanguage = null;
                           while(true) {
                              if (this.reader.position < trackEntryEnd) {
                                 // Read next track entry header
                                 EbmlHeader payload = this.readEbmlElement(trackEntryEnd);
                                 if (payload != null) {
                                    long payloadSize = elementSize(payload);
                                    long dataBytes = payloadSize - this.reader.position;
                                    long id = payload.id;
                                    if (id == 215L) {
                                       // TrackNumber element with the payload size containing the field value
                                       long value = this.reader.readUnsigned((int)dataBytes);
                                       // Track numbers outside 1..2^31-1 are dropped
                                       Long checkedNumber = null;
                                       if (1 <= value && value < 2147483648L) {
                                          checkedNumber = value;
                                       }
                                       if (checkedNumber != null) {
                                          number = Integer.valueOf((int)value);
                                       } else {
                                          number = null;
                                       }
                                    } else if (id == 21358L) {
                                       trackName = this.readString(dataBytes);
                                    } else if (id == 2274716L) {
                                       trackLanguage = this.readString(dataBytes);
                                    } else if (id == 2274717L) {
                                       trackMetaLanguage = this.readString(dataBytes);
                                    } else if (id == 131L) {
                                       long value = this.reader.readUnsigned((int)dataBytes);
                                       // Track types: 1 video, 2 audio, 17 subtitle
                                       if (value == 1L) {
                                          type = TrackType.VIDEO;
                                       } else if (value == 2L) {
                                          type = TrackType.AUDIO;
                                       } else if (value == 17L) {
                                          type = TrackType.SUBTITLE;
                                       } else {
                                          type = TrackType.UNKNOWN;
                                       }
                                    }
                                    // Skip to the end of the child element
                                    this.reader.seekTo(payloadSize);
                                    continue;
                                 }
                              }
                              // End of the track entry
                              TrackInfo trackInfo;
                              if (number != null) {
                                 int trackNumber = number.intValue();
                                 // Fall back to the plain language field
                                 if (trackMetaLanguage == null) {
                                    trackMetaLanguage = trackLanguage;
                                 }
                                 trackInfo = new TrackInfo(trackNumber, trackName, trackMetaLanguage, type);
                              } else {
                                 trackInfo = null;
                              }

                              if (trackInfo != null) {
                                 tracks.add(trackInfo);
                              }
                              break;
                           }
                        }
                        // Skip to the end of the track entry
                        this.reader.seekTo(trackEntryEnd);
                     }

                     return tracks;
                  }
                  Long segmentChildSize = segmentChild.end;
                  // Stop at a child of unknown size
                  if (segmentChildSize == null) {
                     break;
                  }
                  long durationBytes = segmentChildSize - this.reader.position;

                  // Do not read beyond the allowed budget of max metaLimit
                  if (this.reader.position + durationBytes > metaLimit) {
                     break;
                  }

                  // Skip to the Segment child item's end
                  this.reader.seekTo(segmentChildSize);
               }
               break;
            }
            // Skip other top-level elements
            this.reader.seekTo(elementSize(segmentHeaderElement));
         }
      }
      List emptyTracks = CollectionsKt.emptyList();
      return emptyTracks;
   }

   public static final long elementSize(EbmlHeader header) {
      Long sizeInHead = header.end;
      if (sizeInHead != null) {
         return sizeInHead.longValue();
      } else {
         ThrowHelpers.throwIoException("Unbounded EBML metadata element");
         return 0L;
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
