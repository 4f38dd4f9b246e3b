/*
 * Tests the gzip helpers in CompressData. It checks round trips through files, strings, byte
 * arrays and a Blob. It checks that an IOException is raised when the compressed output cannot be
 * finished, and that input which is not gzip is refused. Files are created in a JUnit temporary
 * directory.
 */
package de.vw.exam.client.utilities.util.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.sql.rowset.serial.SerialBlob;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 9: compression. */
public class CompressDataTest {

	/**
	 * The non-ASCII characters show that text goes through UTF-8 on both sides, because the size
	 * check below compares with the UTF-8 byte count.
	 */
	private static final String TEXT = "Grüße aus Wolfsburg – äöüß €";

	@TempDir
	Path dir;

	@Test
	public void fileAndStringRoundTrip() throws Exception {
		Path source = dir.resolve("source.txt");
		// Repeated to give input well beyond one short string.
		Files.writeString(source, TEXT.repeat(1000));
		Path gz = dir.resolve("source.gz");
		Path back = dir.resolve("back.txt");
		CompressData.doCompressFile(source.toString(), gz.toString());
		try (InputStream in = new FileInputStream(gz.toFile())) {
			CompressData.doUncompressToFile(in, back.toString());
		}
		assertArrayEquals(Files.readAllBytes(source), Files.readAllBytes(back));

		byte[] compressed = CompressData.doCompressStringToBytes(TEXT);
		assertEquals(TEXT, CompressData.doUncompressToString(new ByteArrayInputStream(compressed)));
		assertEquals(TEXT, CompressData.doUncompressToString(CompressData.doCompressString(TEXT)));
		// The Blob size is the byte count of the UTF-8 text, not its character count.
		assertEquals(TEXT.getBytes(StandardCharsets.UTF_8).length, CompressData.getUncompressedSize(new SerialBlob(compressed)));
	}

	@Test
	public void failedTrailerWriteIsReported() throws Exception {
		// two pipes: the reader of the target leaves after the gzip header, before the source ends
		Path source = dir.resolve("source.pipe");
		Path target = dir.resolve("target.pipe");
		// mkfifo needs a POSIX system. Exit code 0 means both pipes were created.
		assertEquals(0, new ProcessBuilder("mkfifo", source.toString(), target.toString()).start().waitFor());
		// Runs in its own thread, because opening a FIFO blocks until its other end is opened too.
		FutureTask<Void> compress = new FutureTask<>(() -> {
			CompressData.doCompressFile(source.toString(), target.toString());
			return null;
		});
		new Thread(compress).start();
		try (InputStream in = Files.newInputStream(target)) {
			// The fixed gzip header is 10 bytes. Closing the reader after it makes later writes to
			// the target pipe fail.
			assertEquals(10, in.readNBytes(10).length);
		}
		// Writing and closing the source lets the compressor reach the end of its input and write
		// the rest of the stream. That write fails, and the failure must surface as an IOException
		// within 10 seconds.
		try (OutputStream out = Files.newOutputStream(source)) {
			out.write(TEXT.getBytes(StandardCharsets.UTF_8));
		}
		ExecutionException e = assertThrows(ExecutionException.class, () -> compress.get(10, TimeUnit.SECONDS));
		assertInstanceOf(IOException.class, e.getCause());
	}

	@Test
	public void notGzipIsRefused() {
		// Plain UTF-8 bytes lack the gzip header, so both uncompress methods throw IOException.
		byte[] plain = TEXT.getBytes(StandardCharsets.UTF_8);
		assertThrows(IOException.class, () -> CompressData.doUncompressToString(new ByteArrayInputStream(plain)));
		assertThrows(IOException.class, () -> CompressData.doUncompressToFile(new ByteArrayInputStream(plain), dir.resolve("x").toString()));
	}
}
