/*
 * Decrypts an upstream DataSource as it is read, using AES in CBC mode with a fixed key and IV.
 * open builds the cipher, wraps the upstream in a DataStream and a CipherInputStream, and opens
 * the upstream right away. read then pulls decrypted bytes through that stream, and close drops
 * the stream and closes the upstream. The URI, response headers and transfer listeners all pass
 * straight through to the upstream.
 */
package unnamed;

import android.net.Uri;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DecryptingDataSource implements DataSource {
    public final DataSource upstream;

    public final byte[] key;
    public final byte[] iv;

    /**
     * Null until open runs. read dereferences it, so calling read before open fails with a
     * NullPointerException, and close uses it as its opened flag.
     */
    public CipherInputStream cipherStream;

    public DecryptingDataSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }

        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);

        try {
            // Checked key and IV errors, such as a key of the wrong length, come out of open as an
            // unchecked RuntimeException.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }

        DataStream dataStream = new DataStream(upstream, dataSpec);
        this.cipherStream = new CipherInputStream(dataStream, cipher);

        // Open the upstream right away instead of on the first read
        if (!dataStream.opened) {
            dataStream.dataSource.open(dataStream.dataSpec);
            dataStream.opened = true;
        }

        // The reported length is always -1, and the value returned by the upstream open is
        // discarded.
        return -1L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        try {
            this.cipherStream.getClass();
            int bytesRead = this.cipherStream.read(buffer, offset, readLength);
            // Any negative count from the cipher stream becomes -1.
            if (bytesRead < 0) return -1;
            return bytesRead;
        } catch (Throwable throwable) {
            // Checked exceptions such as IOException escape unchanged, even though read declares
            // none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void close() {
        // Close does nothing if open never ran or close already ran, because the stream reference
        // is cleared here.
        if (this.cipherStream != null) {
            this.cipherStream = null;
            this.upstream.close();
        }
    }

    // Rethrows the original throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
