package unnamed;

import java.io.EOFException;
import java.util.List;

public interface MediaExtractor {
    MediaExtractor duplicate();

    List getTracks();

    int read(ExtractorInput extractorInput, DecoderInput decoderInput) throws EOFException, ParserException;

    void release();

    void seek(long position, long timeUs);

    void setOutput(ExtractorOutput extractorOutput);

    boolean sniff(ExtractorInput extractorInput) throws EOFException;
}
