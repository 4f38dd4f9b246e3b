/*
 * Wraps an input stream so that close() only detaches the wrapper and leaves the underlying stream
 * open for whoever owns it. After detaching, the read, skip, available and reset methods throw
 * IOException through checkClose, while mark does nothing and markSupported returns false.
 */
package de.vw.exam.client.utilities.util.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * This utility prevent a stream to be close. It does not close the wrapped stream when "close()" op is called.
 */
public class UnclosableStream extends InputStream {

    private InputStream is;

    public UnclosableStream(InputStream is) {
        this.is = is;
    }

    @Override
    public int read() throws IOException {
        checkClose();

        return is.read();
    }

    @Override
    public void close() throws IOException {
        // The wrapped stream is dropped rather than closed. Calling close again does no harm.
        this.is = null;
    }

    private void checkClose() throws IOException {
        if (this.is == null) {
            throw new IOException("Stream is closed");
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        checkClose();

        return is.read(b);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        checkClose();

        return is.read(b, off, len);
    }

    @Override
    public long skip(long n) throws IOException {
        checkClose();

        return is.skip(n);
    }

    @Override
    public int available() throws IOException {
        checkClose();

        return is.available();
    }

    @Override
    public synchronized void mark(int readlimit) {
        // mark cannot declare IOException, so after close it returns quietly instead of calling
        // checkClose.
        if (is != null) {
            is.mark(readlimit);
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        checkClose();

        is.reset();
    }

    @Override
    public boolean markSupported() {
        if (is != null) {
            return is.markSupported();
        }
        return false;
    }
}
