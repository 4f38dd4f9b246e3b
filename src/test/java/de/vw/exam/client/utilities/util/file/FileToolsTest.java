/*
 * Exercises FileTools in a temporary directory. It writes and reads text and serialized objects,
 * copies a directory tree with and without overwriting, and deletes it. It also works out
 * extensions and file types, makes names unique against the file system or a set, and creates
 * entries in the system temp directory.
 */
package de.vw.exam.client.utilities.util.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.client.utilities.util.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 7: files. */
public class FileToolsTest {

	private static final Logger LOG = Log.logger(FileToolsTest.class);

	@TempDir
	Path dir;

	@Test
	public void writeReadCopyAndDelete() throws Exception {
		File text = dir.resolve("a.txt").toFile();
		// Text written with "\n" comes back from readTextFile joined by the platform
		// LINE_SEPARATOR. readLinesFile returns the lines without separators.
		FileTools.writeStringInFile(text, "line1\nline2", false, LOG);
		assertEquals("line1" + FileTools.LINE_SEPARATOR + "line2", FileTools.readTextFile(text.getPath()));
		assertEquals(List.of("line1", "line2"), FileTools.readLinesFile(text.getPath()));
		// Non-ASCII characters must survive the write, and read returns the content with its "\n"
		// kept as written.
		FileTools.writeStringInFile(text, "Maß 1\nÖl 2", false, LOG);
		assertEquals("Maß 1\nÖl 2", FileTools.read(text, LOG));

		File object = dir.resolve("o.bin").toFile();
		FileTools.writeObjectToFile(object, new HashSet<>(Set.of("x")), false, LOG);
		// The file is read with a plain ObjectInputStream, so writeObjectToFile must write
		// standard Java serialization with nothing before it.
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(object))) {
			assertEquals(Set.of("x"), in.readObject());
		}

		File source = dir.resolve("source").toFile();
		Files.createDirectories(source.toPath().resolve("sub"));
		Files.writeString(source.toPath().resolve("sub/f.txt"), "new");
		File target = dir.resolve("target").toFile();
		Files.createDirectories(target.toPath().resolve("sub"));
		Files.writeString(target.toPath().resolve("sub/f.txt"), "old");
		// With overwrite false the existing "old" file is kept. The call with true then replaces
		// it with "new".
		FileTools.copyDirectory(source, target, false);
		assertEquals("old", Files.readString(target.toPath().resolve("sub/f.txt")));
		FileTools.copyDirectory(source, target, true);
		assertEquals("new", Files.readString(target.toPath().resolve("sub/f.txt")));

		// The tree is not empty (sub/f.txt), yet deleteDirectory removes all of it and returns
		// true.
		assertTrue(FileTools.deleteDirectory(target));
		assertFalse(target.exists());
	}

	@Test
	public void extensionsAndNames() {
		// Only the part after the last dot counts, so "name.tar.gz" gives "gz".
		assertEquals("gz", FileTools.getFileExtension("dir/name.tar.gz"));
		// A dot in a directory name is ignored, with a backslash as the separator as well.
		assertEquals("", FileTools.getFileExtension("dir.d\\name"));
		// Likewise, "conf.d" does not give Makefile a type.
		assertEquals(FileTools.FILE_TYPE_UNKNOWN, FileTools.getFileType("/tmp/x/conf.d/Makefile"));
		assertEquals(FileTools.FILE_TYPE_UNKNOWN, FileTools.getFileType("name"));
		assertEquals(".txt", FileTools.formatFileExtension("txt", false));
		// With true, the extension "Unknown" becomes empty. With false it gets a leading dot like
		// any other extension.
		assertEquals("", FileTools.formatFileExtension("Unknown", true));
		assertEquals(".Unknown", FileTools.formatFileExtension("Unknown", false));
		// Each ':' and '*' becomes '_'.
		assertEquals("a_b_c", FileTools.replaceWindowsReservedChars("a:b*c"));
	}

	@Test
	public void uniqueNames() throws Exception {
		Files.writeString(dir.resolve("ABC.txt"), "");
		// A taken name gets "-1" before its extension. Once "ABC-1.txt" exists too, the next free
		// number is 2.
		assertEquals("ABC-1.txt", FileTools.getUniqueFilename(dir.toString(), "ABC.txt"));
		Files.writeString(dir.resolve("ABC-1.txt"), "");
		assertEquals("ABC-2.txt", new FileSystemNameUnique(dir.toString()).getUnique("ABC.txt"));
		assertEquals("free.txt", new FileSystemNameUnique(dir.toString()).getUnique("free.txt"));
		Set<String> names = new HashSet<>(Arrays.asList("ABC", "ABC-1"));
		// The same numbering works against a set of names that have no extension.
		assertEquals("ABC-2", new FileNameUniqueInSet(names).getUnique("ABC"));
	}

	@Test
	public void tempEntries() {
		// The nanoTime suffix makes it unlikely that an entry left by an earlier run exists, so
		// the first lookup should return null.
		String name = "fileToolsTest" + System.nanoTime();
		// getSystemTempEntry only looks the entry up and creates nothing. It returns null when the
		// entry is missing.
		assertEquals(null, FileTools.getSystemTempEntry(name));
		File created = FileTools.getOrCreateSystemTempEntry(name);
		assertTrue(created.isDirectory());
		assertEquals(created, FileTools.getSystemTempEntry(name));
		assertTrue(FileTools.deleteDirectory(created));
	}
}
